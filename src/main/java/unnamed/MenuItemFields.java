package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The copied action provider wrapper (ActionProviderWrapper) tells the menu of a menu item that
 * the item's visibility changed, as the item's own visibility listener does: the served
 * MenuItemImpl keeps its menu package-private as mMenu, and MenuBuilder's onItemVisibleChanged is
 * package-private too.
 */
public final class MenuItemFields {
    private MenuItemFields() {
    }

    public static void onVisibilityChanged(MenuItemImpl item) {
        try {
            Field menuField = MenuItemImpl.class.getDeclaredField("mMenu");
            menuField.setAccessible(true);
            MenuBuilder menu = (MenuBuilder) menuField.get(item);
            Method changed = MenuBuilder.class.getDeclaredMethod("onItemVisibleChanged", MenuItemImpl.class);
            changed.setAccessible(true);
            changed.invoke(menu, item);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
