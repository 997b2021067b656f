/*
 * Routes menu-close and submenu-open callbacks to one of three kinds of owner, chosen by the mode
 * passed at construction. Mode 0 treats the owner as a FragmentView that holds panels. Mode 1
 * treats it as a FragmentView with an action menu. Any other mode treats it as a MenuDelegate that
 * forwards to its own callback. The mode decides how the owner is cast, so a mismatched owner and
 * mode fail with ClassCastException on the first callback.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

import android.view.Window;

public final class MenuCallbackWrapper implements MenuCallback {
    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        int mode = this.mode;
        if (mode != 0) {
            if (mode != 1) {
                // A MenuItemWrapper closes its whole root menu first, with false, before the
                // delegate's callback is told.
                if (menu instanceof MenuItemWrapper) {
                    menu.getRootMenu().close(false);
                }
                MenuCallback callback = ((MenuDelegate) this.owner).callback;
                if (callback != null) {
                    callback.onCloseMenu(menu, allMenusAreClosing);
                    return;
                }
            } else {
                ((FragmentView) this.owner).closeActionMenu(menu);
            }
        } else {
            // Panels are looked up by root menu, so closing a submenu still finds the panel that
            // owns it.
            MenuBuilder rootMenu = menu.getRootMenu();
            boolean isSubMenu = rootMenu != menu;
            if (rootMenu == menu) {
                rootMenu = menu;
            }
            FragmentState panel = ((FragmentView) this.owner).findPanel(rootMenu);
            if (panel != null) {
                // A root menu closes its panel with the caller's flag. A submenu first reports the
                // panel closed and then closes it with true.
                if (!isSubMenu) {
                    ((FragmentView) this.owner).closePanel(panel, allMenusAreClosing);
                } else {
                    ((FragmentView) this.owner).onPanelClosed(panel.featureId, panel, rootMenu);
                    ((FragmentView) this.owner).closePanel(panel, true);
                }
            }
        }
    }

    @Override
    public final boolean onOpenSubMenu(MenuBuilder subMenu) {
        int mode = this.mode;
        if (mode != 0) {
            if (mode != 1) {
                // The owner's own menu yields false, and so does a missing callback. Only a
                // different submenu is offered to the delegate's callback.
                if (subMenu != ((MenuItemData) this.owner).menu) {
                    MenuEntry item = ((MenuItemWrapper) subMenu).item;
                    MenuCallback callback = ((MenuDelegate) this.owner).callback;
                    if (callback != null) {
                        return callback.onOpenSubMenu(subMenu);
                    }
                }
                return false;
            } else {
                Window.Callback callback = ((FragmentView) this.owner).getWindowCallback();
                if (callback != null) {
                    callback.onMenuOpened(108, subMenu);
                }
            }
        } else if (subMenu == subMenu.getRootMenu()) {
            FragmentView fragmentView = (FragmentView) this.owner;
            if (fragmentView.hasActionBar) {
                Window.Callback callback = fragmentView.getWindowCallback();
                if (callback != null && !((FragmentView)this.owner).destroyed) {
                    callback.onMenuOpened(108, subMenu);
                }
            }
        }

        return true;
    }

    public MenuCallbackWrapper(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * Chooses the branch each callback takes and the type owner is cast to. It never changes after
     * construction.
     */
    private final int mode;
    /**
     * The object the callbacks act on. Its required type depends on mode.
     */
    final Object owner;
}
