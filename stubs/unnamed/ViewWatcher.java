/*
 * Stand-in for AppCompat's spinner (androidx.appcompat.widget.AppCompatSpinner) as the copied
 * global layout listener (ViewLayoutListener kind 2) reads it: the spinner popup it delegates to
 * and the package-private step that shows that popup, neither reachable on the served class.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public class ViewWatcher extends View {
    /** The spinner's popup; isReady tells whether it is showing. */
    public Popup legacyDelegate;

    public ViewWatcher(Context context) {
        super(context);
    }

    /** Shows the spinner's popup; nothing in the tree shows how. */
    public void openPopup() {
        throw new UnsupportedOperationException("ViewWatcher.openPopup");
    }

    /** The spinner popup's showing state. */
    public interface Popup {
        boolean isReady();
    }
}
