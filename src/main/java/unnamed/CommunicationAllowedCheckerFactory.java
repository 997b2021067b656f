/*
 * Builds a new CommunicationAllowedChecker on each create() call, pulling the client and executor
 * from their providers at that moment; whether those are shared instances is up to the providers.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class CommunicationAllowedCheckerFactory implements Provider2 {
    private final Provider3 checkerProvider;
    private final Provider3 executorProvider;

    public CommunicationAllowedCheckerFactory(Provider3 checkerProvider, Provider3 executorProvider) {
        this.checkerProvider = checkerProvider;
        this.executorProvider = executorProvider;
    }

    @Override // unnamed.Provider2
    public final CommunicationAllowedChecker create() {
        // Both values are cast, so a provider yielding another type fails here with
        // ClassCastException.
        SatelliteManagerClient satelliteManagerClient = (SatelliteManagerClient) this.checkerProvider.get();
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.executorProvider.get();
        return new CommunicationAllowedChecker(satelliteManagerClient, scheduledExecutorService);
    }
}
