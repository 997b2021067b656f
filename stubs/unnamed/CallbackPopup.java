/*
 * Stand-in for AppCompat's menu drop-down list (MenuPopupWindow.MenuDropDownListView) as the
 * bundled copy's menu popup makes it: a drop-down list that knows the popup it belongs to, so
 * hovering an item can reach back to it.
 */
package unnamed;

import android.content.Context;

public class CallbackPopup extends Popup {
    /** The popup that made the list. */
    public PopupCallbacks owner;

    public CallbackPopup(Context context, boolean hijackFocus) {
        super(context, hijackFocus);
    }
}
