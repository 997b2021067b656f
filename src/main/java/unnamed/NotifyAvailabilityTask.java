package unnamed;

import java.time.Instant;

/**
 * The availability step of the P2P availability notifier's other copy
 * (SatelliteP2pAvailabilityNotifier.notifyAvailability, kind 1), as DispatchRunnable3 kind 4 runs
 * it for P2PAvailabilityNotifier: an eligible subscription gets the availability notification
 * unless the stored send count says a reminder is not due yet (count 0 sends at once, 1 waits
 * shortCooldown since the last send, 2 waits longCooldown, 3 or more never sends); each send raises
 * the count and stores the send time. An ineligible call only logs.
 */
public final class NotifyAvailabilityTask implements Runnable {
    private final SatelliteP2pAvailabilityNotifier notifier;
    private final SatelliteSubscription subscription;
    private final boolean eligible;
    private final int kind;

    public NotifyAvailabilityTask(SatelliteP2pAvailabilityNotifier notifier, SatelliteSubscription subscription, boolean eligible, int kind) {
        this.notifier = notifier;
        this.subscription = subscription;
        this.eligible = eligible;
        this.kind = kind;
    }

    @Override
    public final void run() {
        log(false, "sendP2PAvailabilityNotificationIfNeeded", 94)
                .logFormatted("sendP2PAvailabilityNotificationIfNeeded called for %s, isEligible: %b", this.subscription, this.eligible);
        if (!this.eligible) {
            return;
        }
        int sentCount = this.notifier.preferences.getInt("p2p_available_notification_sent_count_key", 0);
        long lastSentTime = this.notifier.preferences.getLong("p2p_available_notification_last_sent_time_millis_key", 0L);
        long now = Instant.now().toEpochMilli();
        boolean due;
        switch (sentCount) {
            case 0:
                due = true;
                break;
            case 1:
                due = now - lastSentTime >= SatelliteP2pAvailabilityNotifier.shortCooldown.toMillis();
                break;
            case 2:
                due = now - lastSentTime >= SatelliteP2pAvailabilityNotifier.longCooldown.toMillis();
                break;
            default:
                due = false;
                break;
        }
        if (!due) {
            log(true, "sendP2PAvailabilityNotificationIfNeeded", 108)
                    .logFormatted("Reminder notification not due for P2P availability, [sentCount=%d, lastSentTime=%d].", sentCount, lastSentTime);
            return;
        }
        this.notifier.notificationManager.notifyAvailable(this.subscription);
        long sentTime = Instant.now().toEpochMilli();
        log(true, "updateNotificationPreferences", 126)
                .logFormatted("Updating notification preferences, [sentCount=%d, lastSentTime=%d]", sentCount, sentTime);
        this.notifier.preferences
                .edit()
                .putInt("p2p_available_notification_sent_count_key", sentCount + 1)
                .putLong("p2p_available_notification_last_sent_time_millis_key", sentTime)
                .apply();
    }

    /** The call log is at debug level, the reminder and preference logs at warning level. */
    private static LogBuilder log(boolean warning, String method, int line) {
        LogBuilder start = warning ? SatelliteP2pAvailabilityNotifier.logger.atWarning() : SatelliteP2pAvailabilityNotifier.logger.atDebug();
        return (LogBuilder) ((LogBuilder) start.withMetadata(
                NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG"))
                .withLogSite("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteP2PAvailabilityNotifierImpl",
                        method, line, "SatelliteP2PAvailabilityNotifierImpl.java");
    }
}
