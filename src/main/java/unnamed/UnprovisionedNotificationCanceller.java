package unnamed;

import java.util.Optional;
import java.util.concurrent.ScheduledFuture;
import java.util.function.Consumer;

/**
 * Cancels the scheduler's pending unavailable notification, as CallbackConsumer kind 9 does for
 * ModemStateListenerEntry: a run already in progress finishes, and the scheduler no longer holds
 * a task afterwards.
 */
public final class UnprovisionedNotificationCanceller implements Consumer {
    private final UnprovisionedNotificationScheduler scheduler;

    public UnprovisionedNotificationCanceller(UnprovisionedNotificationScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final void accept(Object obj) {
        ScheduledFuture scheduledFuture = (ScheduledFuture) obj;
        ((LogRecord) ((LogRecord) SatelliteSosAvailabilityNotifier.LOGGER.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteSosAvailabilityNotifierImpl$UnprovisionedNotificationScheduler", "cancelScheduledNotification", 337, "SatelliteSosAvailabilityNotifierImpl.java")).log("Cancelling scheduled unavailable notification caused by unprovisioned.");
        scheduledFuture.cancel(false);
        scheduler.scheduledTask = Optional.empty();
    }
}
