/*
 * Lets a drag that starts on an action menu item view be forwarded to that item's popup menu.
 * getPopup reaches the popup through the view's AwarenessInput and its MenuItemData, and
 * onForwardingStarted allows forwarding only when the view's ForwardingHelper permits it and that
 * popup is already showing.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.view.menu.ShowableListMenu;
import androidx.appcompat.widget.ForwardingListener;

public final class ActionMenuItemForwarder extends ForwardingListener {
    final ActionMenuItemView itemView;

    public ActionMenuItemForwarder(ActionMenuItemView view) {
        super(view);
        this.itemView = view;
    }

    @Override
    public final ShowableListMenu getPopup() {
        MenuPopupHelper actualItemPopupHelper;
        AwarenessInput awarenessInput = this.itemView.c;
        // Returns null, so nothing is forwarded, when the view has no AwarenessInput or the menu
        // item has no popup helper; the cast expects the item to be a MenuItemData.
        if (awarenessInput == null || (actualItemPopupHelper = ((MenuItemData) awarenessInput.menuItem).popupHelper) == null) {
            return null;
        }
        return actualItemPopupHelper.getPopup();
    }

    @Override
    public final boolean onForwardingStarted() {
        ActionMenuItemView actionMenuItemView = this.itemView;
        ForwardingHelper forwardingHelper = actionMenuItemView.b;
        if (forwardingHelper != null && forwardingHelper.canForward(actionMenuItemView.a)) {
            ShowableListMenu popup = getPopup();
            return popup != null && popup.isShowing();
        }
        return false;
    }
}
