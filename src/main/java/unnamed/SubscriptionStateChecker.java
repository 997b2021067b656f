/*
 * Holds the satellite manager client, a scheduled executor and a version supplier for
 * subscription-state checks. SubscriptionResultReceiver reads the client and the supplier when it
 * logs errors.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

public final class SubscriptionStateChecker {
    public final SatelliteManagerClient configStore;
    public final ScheduledExecutorService scheduler;
    public final Supplier versionSupplier;
    public static final Logger6 logger = Logger6.forClass("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSubscriptionStateChecker");

    public SubscriptionStateChecker(SatelliteManagerClient configStore, ScheduledExecutorService scheduler, Supplier versionSupplier) {
        // getClass rejects each null argument with NullPointerException before any field is set.
        configStore.getClass();
        scheduler.getClass();
        versionSupplier.getClass();
        this.configStore = configStore;
        this.scheduler = scheduler;
        this.versionSupplier = versionSupplier;
    }
}
