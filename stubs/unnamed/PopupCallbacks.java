/*
 * Stand-in for AppCompat's menu item hover listener (androidx.appcompat.widget.MenuItemHoverListener)
 * as the bundled copy's menu popup implements it. No caller shows its hover steps.
 */
package unnamed;

public interface PopupCallbacks {
}
