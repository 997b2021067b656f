/*
 * Supplies an AlarmManager: each call to a() casts the object the context supplier returns and
 * wraps it in a new WrappedState with a null char array.
 */
package unnamed;

import android.app.AlarmManager;

/** Factory that wraps the provided AlarmManager. */
public final class AlarmManagerProvider implements mcg {
  private final mcl contextSupplier;

  public AlarmManagerProvider(mcl contextSupplier) {
    this.contextSupplier = contextSupplier;
  }

  @Override
  public final WrappedState a() {
    AlarmManager manager = (AlarmManager) contextSupplier.a();
    return new WrappedState((Object) manager, (char[]) null);
  }
}
