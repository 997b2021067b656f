/*
 * Builds a new SubscriptionStateChecker on every get. It reads the client, the scheduler and the
 * version supplier from three injected providers at call time, so each call reflects what those
 * providers return then.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

public final class SubscriptionStateCheckerProvider implements Provider2 {
    private final Provider3 configProvider;
    private final Provider3 schedulerProvider;
    private final Provider3 versionSupplier;

    public SubscriptionStateCheckerProvider(Provider3 provider3, Provider3 provider32, Provider3 provider33) {
        this.configProvider = provider3;
        this.schedulerProvider = provider32;
        this.versionSupplier = provider33;
    }

    @Override
    public final SubscriptionStateChecker get() {
        // Each provider's value is cast in constructor order; a provider that supplies the wrong
        // type fails here with ClassCastException.
        return new SubscriptionStateChecker((SatelliteManagerClient) this.configProvider.get(), (ScheduledExecutorService) this.schedulerProvider.get(), (Supplier) this.versionSupplier.get());
    }
}
