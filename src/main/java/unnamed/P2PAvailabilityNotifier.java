/*
 * Accepts P2P availability callbacks and queues each one on a SerialExecutor built over the
 * supplied executor, so the work runs off the caller's thread and one task at a time. onAvailable
 * queues SatelliteTaskRunnable id 2, which sets listenerRegistered, creates the P2P notification
 * channel through sosNotifier and registers this object with notificationManager. onUnavailable
 * queues id 0, which reverses those steps. Both tasks check listenerRegistered first, so a
 * repeated enable or disable is skipped.
 */
package unnamed;

import android.content.SharedPreferences;

import java.time.Duration;

import java.util.concurrent.Executor;

public final class P2PAvailabilityNotifier implements P2pAvailabilityAction {
    public static final ClassLogger logger = ClassLogger.forClass("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteP2PAvailabilityNotifierImpl");
    public static final ClassLogger LOGGER = logger;
    public static final Duration retentionDuration = Duration.ofDays(7);
    public static final Duration reminderDuration = Duration.ofDays(30);
    private final Executor executor;
    public final P2PNotificationManager sosNotifier;
    public final SharedPreferences preferences;
    public boolean listenerRegistered = false;
    public final P2pAvailabilityListener notificationManager;

    public P2PAvailabilityNotifier(Executor executor, SharedPreferences preferences, P2PNotificationManager sosNotifier, P2pAvailabilityListener satelliteNotificationManager) {
        this.executor = new SerialExecutor(executor);
        this.preferences = preferences;
        this.sosNotifier = sosNotifier;
        this.notificationManager = satelliteNotificationManager;
    }

    @Override
    public final void onAvailabilityChanged(SatelliteSubscription record, boolean showNotification) {
        // Goes onto the same serial queue as enable and disable, so an availability change is
        // handled in order with them.
        executor.execute(new DispatchRunnable3(this, record, showNotification, 4));
    }

    @Override
    public final void onUnavailable() {
        executor.execute(new SatelliteTaskRunnable(this, 0));
    }

    @Override
    public final void onAvailable() {
        executor.execute(new SatelliteTaskRunnable(this, 2));
    }
}
