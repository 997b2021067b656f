/*
 * Activity base whose first onCreate calls into its component manager before super.onCreate, with
 * the injected flag keeping that call to once per instance. The manager is built lazily by ca()
 * and also supplies the pieces of the object returned across configuration changes.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.apps.scone.coex.DebugActivity;

public class ActivityBase extends Activity implements mcb {
  private final Object lock = new Object();
  private volatile mar componentManager;
  private boolean injected = false;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    if (!injected) {
      injected = true;
      ca().e();
      DebugActivity activity = (DebugActivity) (Object) this;
    }
    super.onCreate(savedInstanceState);
  }

  @Override
  public final Object c() {
    return ca().c();
  }

  @Override
  public final Object onRetainNonConfigurationInstance() {
    mar manager = ca();
    mca retained = manager.b;
    return new RetainedInstance((RetainedComponent) retained.c(), (mah) manager.c.c(), null);
  }

  @Override
  public final mar ca() {
    // Double-checked locking: the volatile field makes a manager built under the lock visible to
    // other threads, so only one manager is created per activity.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new mar(this);
        }
      }
    }
    return componentManager;
  }
}
