/*
 * Base job service that fills the manage service and executor of XfinityManageServiceRenewableJob
 * from a lazily created component. Injection runs in onCreate before the platform onCreate, so
 * both fields are set before the job lifecycle starts.
 */
package unnamed;

import android.app.job.JobService;

import com.google.android.apps.scone.speedboost.xfinity.XfinityManageServiceRenewableJob;

import java.util.concurrent.Executor;

public abstract class HiltJobServiceBase extends JobService
    implements mcb {

  private volatile ComponentManager componentManager;
  private final Object lock = new Object();
  private boolean injected = false;

  public HiltJobServiceBase() {
  }

  @Override
  public final ComponentManager ca() {
    // Double-checked locking on the volatile field keeps creation to a single ComponentManager
    // across threads.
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
  public final Object c() {
    return ca().c();
  }

  @Override
  public final void onCreate() {
    // The flag limits injection to one run per instance.
    if (!injected) {
      injected = true;
      Object component = c();
      // The cast needs the concrete class to be XfinityManageServiceRenewableJob; any other
      // subclass throws ClassCastException.
      XfinityManageServiceRenewableJob job = (XfinityManageServiceRenewableJob) this;
      ServiceBindings jobServiceComponent = (ServiceBindings) component;

      SatelliteComponent serviceGraph = jobServiceComponent.appHolder;
      ComponentFactory5 manageServiceFactory = (ComponentFactory5) serviceGraph.manageServiceFactory;
      job.manageService = manageServiceFactory.a();
      Executor executor = (Executor) serviceGraph.dD.get();
      job.executor = executor;
    }
    super.onCreate();
  }
}
