/*
 * Holds the satellite manager client and the scheduled executor used for provision-state checks,
 * along with the class's shared logger.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ProvisionStateChecker {
    public final SatelliteManagerClient configStore;
    public final ScheduledExecutorService scheduler;
    public static final Logger6 logger = Logger6.forClass("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteProvisionStateChecker");

    public ProvisionStateChecker(SatelliteManagerClient store, ScheduledExecutorService scheduler) {
        // Calling getClass throws NullPointerException for a null argument, before any field is
        // assigned.
        store.getClass();
        scheduler.getClass();
        this.configStore = store;
        this.scheduler = scheduler;
    }
}
