/*
 * Declares the four callbacks an action mode invokes: item clicks, creation, preparation and
 * destruction, each receiving the androidx ActionMode.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

public interface ActionModeCallback {
    boolean onActionItemClicked(androidx.appcompat.view.ActionMode mode, MenuItem menuItem);

    boolean onCreateActionMode(androidx.appcompat.view.ActionMode mode, Menu menu);

    void onDestroyActionMode(androidx.appcompat.view.ActionMode mode);

    void onPrepareActionMode(androidx.appcompat.view.ActionMode mode, Menu menu);
}
