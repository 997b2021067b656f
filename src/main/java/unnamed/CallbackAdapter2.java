/*
 * Routes menu close and open events to one of three owners chosen by kind. onSubscriptionChanged
 * handles a closing menu: kind 0 closes the FragmentView panel found for the root menu, kind 1
 * asks the FragmentView to close its action menu, and other kinds close a submenu's root and
 * forward the event to the MenuPresenterBase callback. isActive reports an opening menu: kinds 0
 * and 1 call onMenuOpened with 108 on the window callback and return true, while other kinds
 * forward to the presenter callback.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;

import android.view.Window;

/**
 * kind selects the owner's type. 0 and 1 expect a FragmentView. Any other value expects a
 * MenuPresenterBase.
 */
public final class CallbackAdapter2 implements ModemStateListener {
    private final int kind;
    final Object owner;

    public CallbackAdapter2(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    /**
     * For kind 0 the panel is looked up through the root menu. When menuBuilder is a submenu, the
     * host is first told that the panel closed with the root menu and the panel is then closed
     * with true. When menuBuilder is the root itself, the panel is closed with z. If no panel is
     * found, nothing happens.
     */
    @Override
    public final void onSubscriptionChanged(MenuBuilder menuBuilder, boolean z) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                ((FragmentView) this.owner).closeActionMenu(menuBuilder);
                return;
            }
            // For a submenu, the root menu is closed before the owner's callback sees the event.
            if (menuBuilder instanceof SubMenuBuilder) {
                menuBuilder.getRootMenu().close(false);
            }
            // With no callback set, the event stops here, after any root close has already
            // happened.
            ModemStateListener callback = ((MenuPresenterBase) this.owner).callback;
            if (callback != null) {
                callback.onSubscriptionChanged(menuBuilder, z);
                return;
            }
            return;
        } else {
            MenuBuilder rootMenu = menuBuilder.getRootMenu();
            MenuBuilder target = rootMenu != menuBuilder ? rootMenu : menuBuilder;
            FragmentView host = (FragmentView) this.owner;
            FragmentState panel = host.findPanel(target);
            if (panel != null) {
                if (rootMenu != menuBuilder) {
                    host.onPanelClosed(panel.featureId, panel, rootMenu);
                    host.closePanel(panel, true);
                } else {
                    host.closePanel(panel, z);
                }
            }
        }
    }

    /**
     * For other kinds, the presenter's own menu returns false without forwarding. Any other menu
     * gets its answer from the presenter callback, or false when none is set.
     */
    @Override
    public final boolean isActive(MenuBuilder menuBuilder) {
        Window.Callback callback;
        int i = this.kind;
        if (i != 0) {
            Object obj = this.owner;
            ModemStateListener presenterCallback;
            if (i != 1) {
                if (menuBuilder != ((MenuPresenterBase) obj).menu) {
                    MenuItemImpl item = (MenuItemImpl) ((SubMenuBuilder) menuBuilder).getItem();
                    presenterCallback = ((MenuPresenterBase) obj).callback;
                    if (presenterCallback != null) {
                        return presenterCallback.isActive(menuBuilder);
                    }
                    return false;
                }
                return false;
            }
            // Unlike kind 0, kind 1 notifies the window callback for every menu, submenus
            // included, and returns true even when no callback exists.
            callback = ((FragmentView) obj).getWindowCallback();
            if (callback != null) {
                callback.onMenuOpened(108, menuBuilder);
            }
            return true;
        }
        MenuBuilder rootMenu = menuBuilder.getRootMenu();
        // kind 0 reports only the root menu, and only when host.hasActionBar is set, a Window.Callback
        // exists and host.destroyed is false. It returns true either way.
        if (menuBuilder == rootMenu) {
            FragmentView host = (FragmentView) this.owner;
            if (host.hasActionBar && (callback = host.getWindowCallback()) != null && !host.destroyed) {
                callback.onMenuOpened(108, menuBuilder);
            }
        }
        return true;
    }
}
