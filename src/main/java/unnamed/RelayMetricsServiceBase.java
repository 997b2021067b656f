/*
 * Service base that lazily makes one component manager and, on the first onCreate, sets four
 * lazily wrapped dependencies on the concrete RelayMetricsService, namely two executors, a metrics
 * collector and an enabled flag, before calling the platform's onCreate.
 */
package unnamed;

import android.app.Service;

import com.google.android.apps.scone.perfstats.RelayMetricsService;

/** Base class that injects the dependencies of RelayMetricsService. */
public abstract class RelayMetricsServiceBase extends Service
 implements ComponentManagerHolder {

  @Override
  public final Object getGeneratedComponentObject() {
    return getGeneratedComponent().getComponent();
  }

  private volatile ComponentInjector2 component;
  private final Object lock = new Object();

  /** Returns the component manager, creating it on first use. */
  @Override
  public final ComponentInjector2 getGeneratedComponent() {
    // Double-checked locking: the second check inside the lock stops two threads from each
    // creating a manager.
    if (component == null) {
      synchronized (lock) {
        if (component == null) {
          component = new ComponentInjector2(this);
        }
      }
    }
    return component;
  }

  private boolean injected = false;

  /** Injects the service's dependencies once. */
  @Override
  public void onCreate() {
    // Guards against injecting again if onCreate is called more than once.
    if (!injected) {
      injected = true;

      Object graph = getGeneratedComponentObject();
      // Requires that the concrete service is a RelayMetricsService.
      RelayMetricsService service = (RelayMetricsService) this;
      SatelliteComponent appComponent = ((ServiceBindings) graph).appHolder;
      service.mainExecutor = LazyProviders.lazy(appComponent.ht);
      service.metricsCollector = LazyProviders.lazy(appComponent.hr);
      service.isExecutorEnabled = LazyProviders.lazy(appComponent.hq);
      service.executor = LazyProviders.lazy(appComponent.dD);
    }
    // Called last so the injected fields are ready before the base service starts.
    super.onCreate();
  }
}
