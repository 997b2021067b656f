/*
 * Stand-in for AppCompat's MenuBuilder.ItemInvoker as the bundled AppCompat copy names its one
 * method: canForward is invokeItem.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

public interface ForwardingHelper extends MenuBuilder.ItemInvoker {
    default boolean canForward(MenuItemImpl item) {
        return invokeItem(item);
    }
}
