/*
 * Service base that creates a single component manager on demand and, during the first onCreate,
 * gives the concrete PerfStatsService its metrics provider and executor from the app component.
 */
package unnamed;

import android.app.Service;

import com.google.android.apps.scone.perfstats.PerfStatsService;

/** Base class that injects the dependencies of PerfStatsService. */
public abstract class PerfStatsServiceBase extends Service
    implements ComponentManagerHolder {

  private volatile ComponentInjector2 component;

  private final Object lock = new Object();

  /** Returns the component manager, creating it on first use. */
  @Override
  public final ComponentInjector2 getGeneratedComponent() {
    // The null check is repeated under the lock, so only one manager is ever stored, and the
    // volatile field publishes it to other threads.
    if (component == null) {
      synchronized (lock) {
        if (component == null) {
          component = new ComponentInjector2(this);
        }
      }
    }
    return component;
  }

  @Override
  public final Object getGeneratedComponentObject() {
    return getGeneratedComponent().getComponent();
  }

  private boolean injected = false;

  /** Injects the service's dependencies once. */
  @Override
  public void onCreate() {
    // Injection runs only on the first onCreate call.
    if (!injected) {
      injected = true;

      Object graph = getGeneratedComponentObject();
      // Fails with ClassCastException unless the running service is a PerfStatsService.
      PerfStatsService service = (PerfStatsService) this;
      SatelliteComponent appComponent = ((ServiceBindings) graph).appHolder;
      service.metricsProvider = LazyProviders.lazy(appComponent.perfStatsFirstProvider);
      service.executor = LazyProviders.lazy(appComponent.dD);
    }

    // Runs after the fields are filled, so subclass code reached from here can use them.
    super.onCreate();
  }
}
