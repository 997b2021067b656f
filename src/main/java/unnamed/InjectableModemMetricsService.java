/*
 * Service base that gives the concrete ModemMetricsService its metrics dependency on first
 * creation. The component manager is built once on demand, and onCreate reads the generated
 * component as ServiceBindings, wraps one app-holder provider with LazyProviders.lazy, and stores
 * it in metricsProvider before Service.onCreate runs.
 */
package unnamed;

import android.app.Service;

import com.google.android.apps.scone.perfstats.ModemMetricsService;

public abstract class InjectableModemMetricsService extends Service implements GeneratedComponentManager  {
    private volatile LazyComponentManager componentManager;
    private final Object lock;
    private boolean injected;

    public InjectableModemMetricsService() {
        super();
        this.lock = new Object();
        this.injected = false;
    }

    @Override
    public final LazyComponentManager getComponentManager() {
        // The volatile field publishes the finished manager, and the second check inside the lock
        // stops two threads building two.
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
        // The flag stops a repeated onCreate from injecting twice; the cast fails unless this
        // object is a ModemMetricsService.
        if (!this.injected) {
            this.injected = true;
            ServiceBindings oneStopShopServiceBindings = (ServiceBindings) generatedComponent();
            ModemMetricsService modemService = (ModemMetricsService) (Object) this;
            modemService.metricsProvider = LazyProviders.lazy(oneStopShopServiceBindings.appHolder.gW);
        }
        super.onCreate();
    }
}
