/*
 * JobService base that lazily creates a ComponentInjector2 and, on the first onCreate, fills the
 * fields of PostSuwGracePeriodExpiredJobService from the app component before the framework's
 * onCreate runs.
 */
package unnamed;

import android.app.job.JobService;

import com.google.android.apps.scone.satellite.configservice.notifications.PostSuwGracePeriodExpiredJobService;

import java.util.concurrent.Executor;

public abstract class InjectableJobService extends JobService implements ComponentManagerHolder {
  private volatile ComponentInjector2 componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  @Override
  public final ComponentInjector2 getComponentManager() {
    // Double-checked locking on a volatile field gives one ComponentInjector2 per service.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ComponentInjector2(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public final void onCreate() {
    // The injected flag keeps injection to a single pass per instance.
    if (!injected) {
      injected = true;
      Object component = generatedComponent();
      // The cast assumes the concrete service is PostSuwGracePeriodExpiredJobService; any other
      // subclass throws ClassCastException here.
      PostSuwGracePeriodExpiredJobService service =
          (PostSuwGracePeriodExpiredJobService) this;
      SatelliteComponent appComponent = ((ServiceBindings) component).appHolder;
      service.scheduler =
          (SatelliteSosAvailabilityNotifier) appComponent.eJ.get();
      service.executor = (Executor) appComponent.dD.get();
    }
    super.onCreate();
  }
}
