package unnamed;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public interface ActionModeCallback2 {

  /**
   * Respond to action items being clicked.
   */
  boolean onActionItemClicked(MenuBuilder menu, MenuItem item);

  void onDestroyActionMode(MenuBuilder menu);
}
