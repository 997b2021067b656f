package unnamed;

import androidx.appcompat.view.menu.MenuItemImpl;

/**
 * Exposes an enabled state plus a readable, replaceable menu item.
 */
public interface StateHolder {
  boolean isEnabled();
  
  MenuItemImpl getValue();
  
  void setValue(MenuItemImpl newValue);
}
