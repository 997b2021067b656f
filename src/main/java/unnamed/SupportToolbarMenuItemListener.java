package unnamed;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

/**
 * The menu item listener of the second toolbar action bar copy (ej), over the served support
 * Toolbar: its window callback takes the item (AwarenessInput is the same listener for
 * ToolbarActionBar).
 */
public final class SupportToolbarMenuItemListener implements Toolbar.OnMenuItemClickListener {
    final ej a;

    public SupportToolbarMenuItemListener(ej owner) {
        this.a = owner;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        return this.a.a.onMenuItemSelected(0, item);
    }
}
