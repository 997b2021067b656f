package unnamed;

import android.view.MenuItem;

public interface ActionModeCallback2 {

  /**
   * Respond to action items being clicked.
   */
  boolean onActionItemClicked(MenuModel menu, MenuItem item);

  void onDestroyActionMode(MenuModel menu);
}
