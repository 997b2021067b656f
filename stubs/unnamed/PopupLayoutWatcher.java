/*
 * Stand-in for AppCompat's standard menu popup (androidx.appcompat.view.menu.StandardMenuPopup,
 * package private in appcompat, so no served class can be named), as the copied global layout
 * listener (ViewLayoutListener kind 0) reads it: its popup window, the anchor it was shown
 * under, whether it is showing, and dismissing it.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.MenuPopupWindow;

public class PopupLayoutWatcher {
    public MenuPopupWindow popup;
    public View anchor;

    /** Whether the popup is showing. */
    public boolean isReady() {
        return popup != null && popup.isShowing();
    }

    public void dismiss() {
        if (popup != null) {
            popup.dismiss();
        }
    }
}
