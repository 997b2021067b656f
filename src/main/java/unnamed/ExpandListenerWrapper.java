/*
 * Adapts an action-expand listener: each collapse or expand event passes its item through
 * host.wrapItem before reaching the wrapped listener, whose result is returned unchanged.
 */
package unnamed;

import android.view.MenuItem;

final class ExpandListenerWrapper implements MenuItem.OnActionExpandListener {
    final MenuWrapper host;
    private final MenuItem.OnActionExpandListener mWrapped;

    public ExpandListenerWrapper(MenuWrapper menuWrapper, MenuItem.OnActionExpandListener onActionExpandListener) {
        this.host = menuWrapper;
        this.mWrapped = onActionExpandListener;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem menuItem) {
        return this.mWrapped.onMenuItemActionCollapse(this.host.wrapItem(menuItem));
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem menuItem) {
        return this.mWrapped.onMenuItemActionExpand(this.host.wrapItem(menuItem));
    }
}
