/*
 * Stand-in for the action menu presenter of the bundled AppCompat copy (AppCompat's
 * ActionMenuPresenter, a BaseMenuPresenter) as the menu callback wrapper reads it: the menu it
 * presents and the popup of its action button's submenu. The pending ListMenuPresenter and ActionMenuItemForwarder use the name too.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;

public class MenuItemData extends MenuDelegate {
    public MenuBuilder menu;
    /** The popup of the action button's submenu, while one is open (mActionButtonPopup). */
    public MenuPopupHelper popupHelper;
}
