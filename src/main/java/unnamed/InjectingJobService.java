/*
 * Job service base that lazily creates one ComponentManager per instance with double-checked
 * locking. On the first onCreate it casts itself to OtaUpdateService and sets that service's
 * updater from the application holder's provider and its executor from a new SatelliteComponent
 * executor. Any subclass that isn't an OtaUpdateService fails that cast.
 */
package unnamed;

import android.app.job.JobService;

import com.google.android.apps.scone.fwota.OtaUpdateService;

public abstract class InjectingJobService extends JobService implements ComponentInjected {
  private volatile ComponentManager componentManager;
  private final Object lock = new Object();
  private boolean injected = false;

  @Override
  public final ComponentManager getComponentManager() {
    // The volatile field and the second null check under the lock make concurrent callers share
    // one manager.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object getGeneratedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injects the service's dependencies once, before the service starts.
    if (!injected) {
      // Set before injecting, so a repeated onCreate on the same instance skips the lookups.
      injected = true;
      Object component = getGeneratedComponent();
      OtaUpdateService service = (OtaUpdateService) this;
      service.updater =
          (WifiConfigUpdater) ((ServiceBindings) component).appHolder.gU.get();
      service.executor = SatelliteComponent.createExecutor();
    }
    super.onCreate();
  }
}
