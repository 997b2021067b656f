/*
 * A JobService base that lazily builds one ComponentInjector2 per instance with double-checked
 * locking and, in onCreate, fills the PeriodicUpdateJobService subclass's backgroundExecutor and
 * updateManager from the app component before the framework's onCreate runs.
 */
package unnamed;

import android.app.job.JobService;

import com.google.android.apps.scone.satellite.common.enablement.impl.PeriodicUpdateJobService;

import java.util.concurrent.Executor;

public abstract class PeriodicUpdateJobServiceBase extends JobService implements GeneratedComponentManager {
    private final Object componentLock = new Object();
    private volatile ComponentInjector2 componentManager;
    private boolean injected = false;

    @Override // unnamed.GeneratedComponentManager
    public final ComponentInjector2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentInjector2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // unnamed.GeneratedComponentManager
    public final Object getComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override // android.app.Service
    public final void onCreate() {
        // Inject the service's dependencies once, before the service starts.
        if (!this.injected) {
            // The flag is set before the lookups, so a lookup that throws is not retried by a
            // later onCreate on the same instance.
            this.injected = true;
            ServiceBindings serviceGraph = (ServiceBindings) getComponent();
            // The cast assumes this instance is a PeriodicUpdateJobService; any other subclass
            // fails here with ClassCastException.
            PeriodicUpdateJobService periodicUpdateJobService = (PeriodicUpdateJobService) this;
            SatelliteComponent sconeAppComponent = serviceGraph.appHolder;
            periodicUpdateJobService.backgroundExecutor = (Executor) sconeAppComponent.dD.get();
            periodicUpdateJobService.updateManager = (EnablementStateSource) sconeAppComponent.ey.get();
        }
        super.onCreate();
    }
}
