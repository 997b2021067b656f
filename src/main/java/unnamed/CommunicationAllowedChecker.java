/*
 * Holds the satellite manager client and scheduled executor used for a location check, plus the
 * logger that OutcomeCallback kind 0 writes its results and errors to.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class CommunicationAllowedChecker {
    public static final Logger6 LOG = Logger6.forClassName("com/google/android/apps/scone/satellite/common/enablement/impl/CommunicationAllowedForCurrentLocationChecker");
    public final SatelliteManagerClient locationProvider;
    public final ScheduledExecutorService executor;

    public CommunicationAllowedChecker(SatelliteManagerClient locationProvider, ScheduledExecutorService executor) {
        this.locationProvider = locationProvider;
        this.executor = executor;
    }
}
