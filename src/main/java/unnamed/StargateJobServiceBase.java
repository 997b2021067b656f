/*
 * Job service base that injects an executor and a registration client into its
 * StargateRegistrationJobService subclass once, in onCreate, before the platform's onCreate runs.
 * A ServiceComponentManager, built lazily under a lock, supplies the generated component whose app
 * holder provides both values.
 */
package unnamed;

import android.app.job.JobService;

import com.google.android.apps.scone.satellite.settings.gateway.StargateRegistrationJobService;

import java.util.concurrent.Executor;

public abstract class StargateJobServiceBase extends JobService implements GeneratedComponentManager {
    /**
     * Volatile, so the unlocked check in componentManager() sees either null or a fully built
     * manager.
     */
    private volatile ServiceComponentManager managerO;
    private final Object managerLock;
    private boolean injected;

    public StargateJobServiceBase() {
        managerLock = new Object();
        injected = false;
    }

    @Override
    public final ServiceComponentManager componentManager() {
        if (managerO == null) {
            synchronized (managerLock) {
                if (managerO == null) {
                    managerO = new ServiceComponentManager(this);
                }
            }
        }
        return managerO;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final void onCreate() {
        // The flag stops a repeated onCreate on the same instance from injecting again. Because
        // onCreate is final, a subclass cannot skip this step.
        if (!injected) {
            injected = true;
            Object component = generatedComponent();
            // The instance must be a StargateRegistrationJobService and the component a
            // ServiceBindings; otherwise these casts throw ClassCastException.
            StargateRegistrationJobService service = (StargateRegistrationJobService) this;
            SatelliteComponent appComponent = ((ServiceBindings) component).appHolder;
            service.executor = (Executor) appComponent.dD.get();
            service.stargateClient = (RegistrationServiceStub) appComponent.gl.get();
        }
        super.onCreate();
    }
}
