/*
 * Recovers location-dependent state by listening on the passive provider until one fix arrives.
 * startRecovery registers a PassiveLocationListener unless one is already registered or the last
 * successful registration was under 30 seconds ago. That listener's first fix asks stateSink to
 * re-run the supported check and then calls stopRecovery, which removes it. Both methods are
 * synchronized on the manager, so the registration check and the field updates cannot interleave.
 */
package unnamed;

import android.location.LocationListener;
import android.location.LocationManager;

import java.time.Duration;
import java.time.Instant;

import java.util.concurrent.Executor;

public final class PassiveLocationRecoveryManager {
    public static final ClassLogger logger = ClassLogger.forClassName("com/google/android/apps/scone/satellite/common/enablement/PassiveLocationRecoveryManager");
    /**
     * Non-null exactly while a listener is registered with the LocationManager; startRecovery
     * returns early while it is set.
     */
    private LocationListener locationListener;
    /**
     * Time of the last successful registration, on the clock's elapsed timeline; null until the
     * first success.
     */
    private Instant lastAttempt;
    private final LocationManager locationManager;
    private final ClockProvider clock;

    public final LoggingHelperProvider stateSink;

    public PassiveLocationRecoveryManager(LocationManager locationManager, LoggingHelperProvider loggingHelperProvider, ClockProvider clockProvider) {
        locationManager.getClass();
        loggingHelperProvider.getClass();
        clockProvider.getClass();
        this.locationManager = locationManager;
        this.clock = clockProvider;
        this.stateSink = loggingHelperProvider;
    }

    public final synchronized void startRecovery(Executor executor) {
        executor.getClass();
        if (this.locationListener != null) {
            return;
        }
        // The elapsed-time duration is turned into an Instant only so Duration.between can compare
        // two readings; it is not wall-clock time.
        Instant now = Instant.ofEpochMilli(this.clock.elapsedTime().toMillis());
        // Example: a last attempt at 10,000 ms and now at 35,000 ms gives 25 s, which is under 30
        // s, so the call is refused; at 40,000 ms it proceeds.
        Instant previousAttempt = this.lastAttempt;
        // At most one registration attempt every 30 seconds.
        if (previousAttempt != null && Duration.between(previousAttempt, now).compareTo(Duration.ofMillis(30000L)) < 0) {
            LogRecord logRecord = (LogRecord) logger.atInfo()
                    .withLogSite("com/google/android/apps/scone/satellite/common/enablement/PassiveLocationRecoveryManager", "startRecovery", 57,
                            "PassiveLocationRecoveryManager.kt");
            logRecord.log("Rate limiting passive location recovery attempt.");
            return;
        }
        ((LogRecord) logger.atInfo()
                .withLogSite("com/google/android/apps/scone/satellite/common/enablement/PassiveLocationRecoveryManager", "startRecovery", 61,
                        "PassiveLocationRecoveryManager.kt")).log("Registering passive location listener for recovery.");
        // The listener holds this manager so that its fix can trigger the refresh and call
        // stopRecovery.
        PassiveLocationListener listener = new PassiveLocationListener(this);
        try {
            // On the passive provider, with zero minimum time and distance, every fix the device
            // obtains for any requester is delivered on the given executor.
            this.locationManager.requestLocationUpdates("passive", 0L, 0.0f, executor, listener);
            // Both fields are set only after registration succeeds. A thrown RuntimeException
            // leaves them unchanged, so the next call can retry without waiting for the rate
            // limit.
            this.locationListener = listener;
            this.lastAttempt = now;
        } catch (RuntimeException unexpected) {
            ((LogRecord) ((LogRecord) logger.atError()).withCause(unexpected)
                    .withLogSite("com/google/android/apps/scone/satellite/common/enablement/PassiveLocationRecoveryManager",
                            "startRecovery", 82, "PassiveLocationRecoveryManager.kt"))
                    .log("Failed to register passive location listener.");
        }
    }

    /**
     * Does nothing when no listener is registered. Otherwise it removes the updates and clears the
     * field, which re-enables startRecovery.
     */
    public final synchronized void stopRecovery() {
        LocationListener listener = this.locationListener;
        if (listener != null) {
            ((LogRecord) logger.atInfo()
                    .withLogSite("com/google/android/apps/scone/satellite/common/enablement/PassiveLocationRecoveryManager", "stopRecovery", 95,
                            "PassiveLocationRecoveryManager.kt")).log("Unregistering passive location listener.");
            this.locationManager.removeUpdates(listener);
            this.locationListener = null;
        }
    }
}
