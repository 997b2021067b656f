package unnamed;

import android.database.ContentObserver;

final class ManagerChangeObserver extends ContentObserver {
  final ManagerState manager;

  public ManagerChangeObserver(ManagerState state) {
    super(null);
    this.manager = state;
  }

  @Override
  public final void onChange(boolean isSelfChange) {
    // Only raises the flag, whatever isSelfChange is.
    manager.changed.set(true);
  }
}
