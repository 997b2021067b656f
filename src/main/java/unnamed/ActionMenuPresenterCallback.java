package unnamed;

import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.view.menu.MenuPresenter;

/**
 * The menu presenter callback of the second toolbar action bar copy (ej), over the served support
 * menu (MenuPanelCallback is the same callback for ToolbarActionBar): closing the menu dismisses
 * the toolbar's popups and closes panel 108, opening a submenu opens it.
 */
final class ActionMenuPresenterCallback implements MenuPresenter.Callback {
    private boolean closing;
    final ej owner;

    ActionMenuPresenterCallback(ej owner) {
        this.owner = owner;
    }

    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        // The closing flag makes any nested call during the close sequence return early.
        if (closing) {
            return;
        }
        closing = true;
        owner.c.dismissPopupMenus();
        // 108 is the support action bar feature id.
        owner.a.onPanelClosed(108, menu);
        closing = false;
    }

    @Override
    public final boolean onOpenSubMenu(MenuBuilder menu) {
        owner.a.onMenuOpened(108, menu);
        return true;
    }
}
