/*
 * Stand-in for AppCompat's spinner dropdown popup (AppCompatSpinner.DropdownPopup, package
 * private in appcompat) as the copied global layout listener (ViewLayoutListener kind 3) reads
 * it: the spinner view it belongs to, the rect its visibility is measured into, its content width
 * step, and showing it again through the list popup window it is.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import androidx.appcompat.widget.ListPopupWindow;

public class VisibilityWatcher extends ListPopupWindow {
    public View view;
    public final Rect visibleRect = new Rect();

    public VisibilityWatcher(Context context) {
        super(context);
    }

    /** Measures the content width again; nothing in the tree shows how. */
    public void refresh() {
        throw new UnsupportedOperationException("VisibilityWatcher.refresh");
    }

    /** Shows the popup again as a list popup window. */
    public static void updateState(VisibilityWatcher watcher) {
        watcher.show();
    }
}
