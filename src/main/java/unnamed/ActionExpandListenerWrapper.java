/*
 * Wraps a MenuItem.OnActionExpandListener so that the wrapped listener gets items converted
 * through menuWrapper.getMenuItemWrapper instead of the raw items. Each callback's boolean result
 * is returned unchanged.
 */
package unnamed;

import android.view.MenuItem;

final class ActionExpandListenerWrapper implements MenuItem.OnActionExpandListener {
  final MenuWrapper menuWrapper;
  private final MenuItem.OnActionExpandListener listener;

  public ActionExpandListenerWrapper(MenuWrapper menuWrapper, MenuItem.OnActionExpandListener onActionExpandListener) {
    this.menuWrapper = menuWrapper;
    this.listener = onActionExpandListener;
  }

  /**
   * The wrapped listener's return value decides the outcome, and this wrapper adds no logic of its
   * own to either callback.
   */
  public final boolean onMenuItemActionCollapse(MenuItem menuItem) {
    return this.listener.onMenuItemActionCollapse(this.menuWrapper.getMenuItemWrapper(menuItem));
  }

  public final boolean onMenuItemActionExpand(MenuItem menuItem) {
    return this.listener.onMenuItemActionExpand(this.menuWrapper.getMenuItemWrapper(menuItem));
  }

}
