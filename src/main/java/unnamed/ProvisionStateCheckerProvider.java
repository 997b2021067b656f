/*
 * Builds a new ProvisionStateChecker on every get. It reads the client and the scheduler from its
 * two providers at call time, not at construction.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ProvisionStateCheckerProvider implements Provider2 {
    private final Provider3 getSchedulerProvider;
    private final Provider3 satelliteStoreProvider;

    public ProvisionStateCheckerProvider(Provider3 provider3, Provider3 provider32) {
        this.satelliteStoreProvider = provider3;
        this.getSchedulerProvider = provider32;
    }

    @Override
    public final ProvisionStateChecker get() {
        // The first constructor provider supplies the client and the second supplies the
        // scheduler, so swapping them fails on the cast.
        return new ProvisionStateChecker((SatelliteManagerClient) this.satelliteStoreProvider.get(), (ScheduledExecutorService) this.getSchedulerProvider.get());
    }
}
