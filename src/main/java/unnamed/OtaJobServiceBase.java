/*
 * JobService base that lazily creates a ComponentManager. On the first onCreate it fills the
 * updater and executor fields of OtaUpdateService. The updater comes from the component, read as
 * ServiceBindings, through its appHolder.gU provider, and the executor comes from
 * SatelliteComponent.createExecutor.
 */
package unnamed;

import android.app.job.JobService;

import com.google.android.apps.scone.fwota.OtaUpdateService;

public abstract class OtaJobServiceBase extends JobService implements ComponentHolder2 {
    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    @Override
    public final ComponentManager getComponentManager() {
        // Double-checked locking on the volatile field keeps every caller on a single manager
        // while taking the lock only until it is set.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().getComponent();
    }

    @Override
    public void onCreate() {
        // Sets updater and executor before super.onCreate(), so they are ready when the job
        // service starts. Any other subclass throws ClassCastException at the cast.
        if (!this.injected) {
            this.injected = true;
            Object generatedComponent = generatedComponent();
            OtaUpdateService otaUpdateService = (OtaUpdateService) (Object) this;
            // A component that is not a ServiceBindings throws ClassCastException here. The
            // provider's result is cast to WifiConfigUpdater.
            otaUpdateService.updater = (WifiConfigUpdater) ((ServiceBindings) generatedComponent).appHolder.gU.get();
            otaUpdateService.executor = SatelliteComponent.createExecutor();
        }
        super.onCreate();
    }
}
