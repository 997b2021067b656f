package unnamed;

import androidx.appcompat.widget.ForwardingListener;

import android.support.v7.view.menu.ActionMenuItemView;

public final class ActionMenuItemForwarder extends ForwardingListener {
    final ActionMenuItemView itemView;

    public ActionMenuItemForwarder(ActionMenuItemView view) {
        super(view);
        this.itemView = view;
    }

    @Override
    public final PopupWindow2 getPopup() {
        PopupHelper actualItemPopupHelper;
        AwarenessInput awarenessInput = this.itemView.c;
        if (awarenessInput == null || (actualItemPopupHelper = ((MenuItemData) awarenessInput.menuItem).popupHelper) == null) {
            return null;
        }
        return actualItemPopupHelper.getPopupWindow();
    }

    @Override
    public final boolean canForward() {
        ActionMenuItemView actionMenuItemView = this.itemView;
        ForwardingHelper forwardingHelper = actionMenuItemView.b;
        if (forwardingHelper != null && forwardingHelper.canForward(actionMenuItemView.a)) {
            PopupWindow2 popup = getPopup();
            return popup != null && popup.isShowing();
        }
        return false;
    }
}
