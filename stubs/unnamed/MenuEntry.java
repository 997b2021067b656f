/*
 * Stand-in for the menu item of the bundled AppCompat copy (AppCompat's MenuItemImpl) as a submenu
 * holds it (MenuItemWrapper.item); nothing reads a member of it.
 */
package unnamed;

public class MenuEntry {
}
