package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Implementations get a per-source boolean state change and are asked per source whether they are
 * active.
 */
public interface ModemStateListener extends androidx.appcompat.view.menu.MenuPresenter.Callback {
    Logger6 LOG = Logger6.forClassName("com/google/android/apps/scone/satellite/keepalive/listener/impl/ModemStateListener");

    void onSubscriptionChanged(MenuBuilder source, boolean state);

    boolean isActive(MenuBuilder source);

    /** The copied menu code's presenter callback: a menu closing is onSubscriptionChanged. */
    @Override
    default void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        onSubscriptionChanged(menu, allMenusAreClosing);
    }

    /** A submenu opening is isActive. */
    @Override
    default boolean onOpenSubMenu(MenuBuilder subMenu) {
        return isActive(subMenu);
    }
}
