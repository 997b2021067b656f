/*
 * Job service base that lazily builds one ComponentManager per instance and, on the first
 * onCreate, hands a supplier and an executor from the generated component to the CheckinJobService
 * subclass before the platform's own onCreate runs.
 */
package unnamed;

import android.app.job.JobService;

import com.google.android.apps.scone.checkin.CheckinJobService;

import java.util.function.Supplier;

public abstract class CheckinJobServiceBase extends JobService implements ComponentManagerHolder {
    private final Object lock = new Object();
    private boolean injected = false;
    private volatile ComponentManager componentManager;

    @Override
    public final ComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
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
    public final void onCreate() {
        // The flag makes injection run once per instance even if onCreate is called again.
        if (!this.injected) {
            this.injected = true;
            Object component = generatedComponent();
            // Assumes the concrete subclass is CheckinJobService; any other subclass throws
            // ClassCastException here.
            CheckinJobService jobService = (CheckinJobService) this;
            ServiceBindings serviceBindings = (ServiceBindings) component;
            jobService.supplier = (Supplier) serviceBindings.appHolder.gF.get();
            jobService.executor = SatelliteComponent.createExecutor();
        }
        super.onCreate();
    }
}
