/*
 * Dependency setup base for AwarenessService. ca() builds one mbs per instance on first use via
 * double-checked locking, and c() returns its component. onCreate, only once, builds the screen,
 * battery and thermal controllers from the app context module's a field before calling
 * super.onCreate.
 */
package unnamed;

import android.app.Service;

import com.google.android.apps.scone.awareness.AwarenessService;

/**
 * Injection base for {@link com.google.android.apps.scone.awareness.AwarenessService}.
 */

public abstract class AwarenessServiceBase
    extends Service
    implements mcb {


  @Override
  public final Object c() {
	return ca().c();
  }

  private volatile mbs componentManager;

  private final Object lock = new Object();

  @Override
  public final mbs ca() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new mbs(this);
        }
      }
    }
    return componentManager;
  }

  private boolean initialized = false;

  @Override
  public void onCreate() {
    if (!initialized) {
      initialized = true;

      Object component = c();
      AwarenessService service = (AwarenessService) this;
      AppContextModule clientStats = ((ServiceBindings) component).appHolder.contextHolder;

      // The screen and battery controllers are separate ChallengeParser instances built over the
      // same value.
      service.screenController = new ChallengeParser(clientStats.a);
      service.batteryController = new ChallengeParser(clientStats.a);
      service.thermalController = new ThermalStatsReporter(clientStats.a, null);
    }
    super.onCreate();
  }
}
