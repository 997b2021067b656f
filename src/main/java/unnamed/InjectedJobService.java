/*
 * Base job service that lazily builds its component injector with double-checked locking. On the
 * first onCreate it fetches the component instance and sets the service executor, before the
 * superclass onCreate runs.
 */
package unnamed;

import com.google.android.apps.scone.log.LogJobIntentService;

public abstract class InjectedJobService extends BaseJobIntentService implements ComponentInstanceHolder {
    /**
     * Volatile so the unlocked first check sees an injector fully built by another thread.
     */
    private volatile ComponentInjector2 component;
    private final Object componentLock = new Object();
    private boolean initialized = false;

    @Override
    public final Object getComponentInstance() {
        return this.getComponent().get();
    }

    @Override
    public final ComponentInjector2 getComponent() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new ComponentInjector2(this);
                }
            }
        }

        return this.component;
    }

    @Override
    public final void onCreate() {
        // The flag keeps a repeated onCreate from replacing the executor.
        if (!this.initialized) {
            this.initialized = true;
            Object componentInstance = this.getComponentInstance();
            BaseJobIntentService service = (LogJobIntentService) this;
            SatelliteComponent appComponent = ((ServiceBindings) componentInstance).appHolder;
            service.executor = SatelliteComponent.createExecutor();
        }
        super.onCreate();
    }
}
