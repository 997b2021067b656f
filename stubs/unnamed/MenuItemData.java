/*
 * Stand-in for the action menu presenter of the bundled AppCompat copy (AppCompat's
 * ActionMenuPresenter, a BaseMenuPresenter) as the menu callback wrapper reads it: the menu it
 * presents. The pending ListMenuPresenter and ActionMenuItemForwarder use the name too.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

public class MenuItemData extends MenuDelegate {
    public MenuBuilder menu;
}
