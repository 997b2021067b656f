package unnamed;

import android.os.Bundle;

public class HiltSettingsActivityBase extends cvk
    implements mcb {

  private volatile mar componentManager;
  private final Object lock = new Object();
  public boolean injected = false;

  public HiltSettingsActivityBase() {
    super();
    k(new ContextAvailableInjector(this, 3));
  }

  @Override
  public final bvh J() {
    return mdk.k(this, super.J());
  }

  @Override
  public final Object c() {
    return ca().c();
  }

  @Override
  public final mar ca() {
    // Double-checked locking. The volatile field makes the manager built under the lock visible to
    // other threads.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new mar(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate and is paired with b() after super.onDestroy.
    ca().d();
  }

  @Override
  protected final void onDestroy() {
    super.onDestroy();
    ca().b();
  }
}
