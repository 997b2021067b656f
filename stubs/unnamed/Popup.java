/*
 * Stand-in for AppCompat's drop-down list (androidx.appcompat.widget.DropDownListView, package-
 * private in the served library) as the bundled copy's popups make it.
 */
package unnamed;

import android.content.Context;
import android.widget.ListView;

public class Popup extends ListView {
    /** Whether the list takes focus from the window it drops down over. */
    public final boolean hijackFocus;

    public Popup(Context context, boolean hijackFocus) {
        super(context);
        this.hijackFocus = hijackFocus;
    }
}
