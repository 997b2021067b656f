/*
 * Stand-in for the submenu of the bundled AppCompat copy (AppCompat's SubMenuBuilder) as the menu
 * callbacks test for it and read the item it opens from: the served submenu with that item.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;

public class MenuItemWrapper extends SubMenuBuilder {
    public MenuEntry item;

    public MenuItemWrapper(Context context, MenuBuilder parentMenu, MenuItemImpl item) {
        super(context, parentMenu, item);
    }
}
