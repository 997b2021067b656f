/*
 * Forwards menu item clicks to a delegate listener. The owning MenuWrapper first maps the raw
 * MenuItem to its wrapped item, and the delegate's boolean result is returned unchanged.
 */
package unnamed;

import android.view.MenuItem;

/** {@link MenuItem.OnMenuItemClickListener} wrapper. */
final class MenuItemClickWrapper implements MenuItem.OnMenuItemClickListener {
  final MenuWrapper owner;
  private final MenuItem.OnMenuItemClickListener delegate;

  public MenuItemClickWrapper(
      MenuWrapper owner,
      MenuItem.OnMenuItemClickListener delegate) {
    this.owner = owner;
    this.delegate = delegate;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    MenuWrapper source = owner;
    return delegate.onMenuItemClick(source.getMenuItemWrapper(item));
  }
}
