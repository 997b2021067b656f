package unnamed;

import android.app.job.JobService;

import com.google.android.apps.scone.checkin.CheckinJobService;

import java.util.function.Supplier;

/**
 * JobService superclass for {@link CheckinJobService}.
 *
 * <p>Ensures that the object is injected when the job is created.
 */
public abstract class BaseCheckinJobService extends JobService implements ComponentInjected {
  private final Object lock = new Object();
  private volatile ComponentManager componentHolder;
  private boolean injected = false;

  @Override
  public final ComponentManager componentManager() {
    if (componentHolder == null) {
      synchronized (lock) {
        if (componentHolder == null) {
          componentHolder = new ComponentManager(this);
        }
      }
    }
    return componentHolder;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /** Also injects the instance the first time it is created. */
  @Override
  public final void onCreate() {
    if (!injected) {
      injected = true;
      Object component = generatedComponent();
      // No service extends this base (CheckinJobService extends its twin CheckinJobServiceBase),
      // so the cast goes through Object.
      CheckinJobService checkinJobService = (CheckinJobService) (Object) this;
      checkinJobService.supplier =
          (Supplier) ((ServiceBindings) component).appHolder.gF.get();
      checkinJobService.executor = SatelliteComponent.createExecutor();
    }
    super.onCreate();
  }
}
