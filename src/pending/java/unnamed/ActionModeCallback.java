package unnamed;

import android.view.Menu;
import android.view.MenuItem;

/**
 * Callbacks for an ActionMode2: create, prepare, item click and destroy.
 */
public interface ActionModeCallback {
    boolean onActionItemClicked(ActionMode2 mode, MenuItem menuItem);

    boolean onCreateActionMode(ActionMode2 mode, Menu menu);

    void onDestroyActionMode(ActionMode2 mode);

    void onPrepareActionMode(ActionMode2 mode, Menu menu);
}
