/*
 * Dependency setup base for RelayerJobIntentService. ca() creates one mbs per instance on first
 * use with double-checked locking, and c() returns its component. onCreate, guarded so its setup
 * runs once, gives the service an executor from SatelliteComponent before super.onCreate.
 */
package unnamed;

import com.google.android.apps.scone.awareness.RelayerJobIntentService;

/**
 * Injection base for {@link RelayerJobIntentService}.
 */

public abstract class RelayerJobIntentServiceBase
        extends ExecutorJobService
        implements mcb {


    @Override
    public final Object c() {
        return ca().c();
    }

    private volatile mbs componentManager;

    private final Object lock = new Object();

    @Override
    public final mbs ca() {
        // The field is checked once without the lock and again inside it, so concurrent first
        // calls still create only one manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new mbs(this);
                }
            }
        }
        return componentManager;
    }

    private boolean initialized = false;

    @Override
    public final void onCreate() {
        if (!initialized) {
            initialized = true;

            Object component = c();
            ExecutorJobService service = (RelayerJobIntentService) this;
            SatelliteComponent appComponent = ((ServiceBindings) component).appHolder;

            service.executor = SatelliteComponent.createExecutor();
        }
        super.onCreate();
    }
}
