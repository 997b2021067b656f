package unnamed;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public interface ActionModeMenuCallback extends MenuBuilder.Callback {

  /**
   * Respond to action items being clicked.
   */
  boolean onActionItemClicked(MenuBuilder menu, MenuItem item);

  void onDestroyActionMode(MenuBuilder menu);

  /** The copied action modes are their menu's MenuBuilder callback under these names. */
  @Override
  default boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
    return onActionItemClicked(menu, item);
  }

  @Override
  default void onMenuModeChange(MenuBuilder menu) {
    onDestroyActionMode(menu);
  }
}
