/*
 * Stand-in for AndroidX core's ActionProvider (androidx.core.view.ActionProvider) as the bundled
 * AppCompat copy names it: the copy of the menu item wrapper's action provider wrapper builds one
 * with a marker instead of a context and hands it the merged visibility listener type. Only the
 * members that wrapper overrides are here.
 */
package unnamed;

import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public abstract class ActionProviderBase {
    protected ActionProviderBase(byte[] marker) {
    }

    public abstract View onCreateActionView(MenuItem forItem);

    public abstract void onPrepareSubMenu(SubMenu subMenu);

    public abstract boolean hasSubMenu();

    public abstract boolean isVisible();

    public abstract boolean onPerformDefaultAction();

    public abstract boolean overridesItemVisibility();

    public abstract void setVisibilityListener(RecyclerViewDelegate listener);
}
