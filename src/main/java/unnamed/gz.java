package unnamed;

import android.support.v7.view.menu.MenuBuilder;
import android.view.MenuItem;
import android.view.Window;

/**
 * The menu builder callback of the second toolbar action bar copy (ej), over the served support
 * menu: kind 1, the only one made here, is ToolbarMenuCallback's type 1 for ej.
 */
public final class gz implements MenuBuilder.Callback {
    private final int b;
    final ej a;

    public gz(ej owner, int kind) {
        this.a = owner;
        this.b = kind;
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return false;
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menu) {
        // Panel 108 is the support action bar: closed while the overflow menu shows, else opened
        // when the window callback prepares it.
        ej owner = this.a;
        if (owner.c.isOverflowMenuShowing()) {
            owner.a.onPanelClosed(108, menu);
            return;
        }
        Window.Callback callback = owner.a;
        if (callback.onPreparePanel(0, null, menu)) {
            callback.onMenuOpened(108, menu);
        }
    }
}
