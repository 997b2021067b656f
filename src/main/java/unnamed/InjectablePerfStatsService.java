/*
 * Service base that supplies the concrete PerfStatsService with its metrics dependency on first
 * creation. A component manager is built lazily once, and onCreate casts the generated component
 * to ServiceBindings, wraps the app holder's perfStatsFirstProvider with LazyProviders.lazy, and
 * assigns it to metricsProvider before Service.onCreate.
 */
package unnamed;

import android.app.Service;

import com.google.android.apps.scone.perfstats.PerfStatsService;

public abstract class InjectablePerfStatsService extends Service implements GeneratedComponentManager  {
    private volatile LazyComponentManager componentManager;
    private final Object lock;
    private boolean injected;

    public InjectablePerfStatsService() {
        super();
        this.lock = new Object();
        this.injected = false;
    }

    @Override
    public final LazyComponentManager getComponentManager() {
        // The volatile field publishes the built manager, and the re-check under the lock keeps
        // concurrent callers from creating two.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new LazyComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag keeps a repeated onCreate from injecting again; the cast fails unless this
        // object is a PerfStatsService.
        if (!this.injected) {
            this.injected = true;
            ServiceBindings oneStopShopServiceBindings = (ServiceBindings) generatedComponent();
            PerfStatsService perfService = (PerfStatsService) (Object) this;
            perfService.metricsProvider = LazyProviders.lazy(oneStopShopServiceBindings.appHolder.perfStatsFirstProvider);
        }
        super.onCreate();
    }
}
