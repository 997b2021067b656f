/*
 * Turns availability reports and enable/disable requests into tasks queued on an executor wrapped
 * in a SerialExecutor, so callers never do the work on their own thread. The queued tasks get this
 * notifier, which exposes its preferences, notification manager and availability listener as
 * public fields for them to use.
 */
package unnamed;

import android.content.SharedPreferences;

import java.time.Duration;

import java.util.concurrent.Executor;

public final class SatelliteP2pAvailabilityNotifier implements P2pAvailabilityNotifier {

    public static final LoggerFactory logger = LoggerFactory.forClassName("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteP2PAvailabilityNotifierImpl");

    private final Executor executor;

    public final SharedPreferences preferences;

    public final P2PNotificationManager notificationManager;

    public final P2pAvailabilityListener listener;

    /**
     * Public cooldown constants of 7 and 30 days; nothing in this class reads them.
     */
    public static final Duration shortCooldown = Duration.ofDays(7L);

    public static final Duration longCooldown = Duration.ofDays(30L);


    /**
     * Starts false, and nothing in this class sets it, so any change comes from the tasks that
     * receive this notifier.
     */
    public boolean hasNotified = false;



    public SatelliteP2pAvailabilityNotifier(Executor executor, SharedPreferences preferences, P2PNotificationManager notificationManager, P2pAvailabilityListener listener) {
        // The caller's executor is wrapped, not used directly, and the three public methods only
        // queue work on the wrapper.
        this.executor = new SerialExecutor(executor);
        this.preferences = preferences;
        this.notificationManager = notificationManager;
        this.listener = listener;
    }

    @Override
    public final void notifyAvailability(SatelliteSubscription data, boolean isAvailable) {
        this.executor.execute(new NotifyAvailabilityTask(this, data, isAvailable, 1));
    }

    @Override
    public final void enable() {
        // enable and disable queue the same SatelliteTask type and differ only in the code passed
        // (9 here, 8 for disable).
        this.executor.execute(new SatelliteTask(this, 9));
    }

    @Override
    public final void disable() {
        this.executor.execute(new SatelliteTask(this, 8));
    }

}
