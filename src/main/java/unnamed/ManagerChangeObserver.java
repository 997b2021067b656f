/*
 * Content observer that sets the shared reader's changeFlag to 1 on every change notification,
 * whatever the self-change argument is.
 */
package unnamed;

import android.database.ContentObserver;

final class ManagerChangeObserver extends ContentObserver {
  final DefaultFlagReader manager;

  public ManagerChangeObserver(DefaultFlagReader state) {
    super(null);
    this.manager = state;
  }

  @Override
  public final void onChange(boolean isSelfChange) {
    manager.changeFlag = 1;
  }
}
