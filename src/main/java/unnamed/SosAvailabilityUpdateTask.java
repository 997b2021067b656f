/*
 * Decides whether a change in SOS satellite availability is worth a notification, and which kind.
 * It compares the availability last stored in preferences with the current enablement outputs. If
 * the two match it drops any pending delayed notice and stops. Otherwise it cancels or starts
 * reminders and posts one reason-specific notice, or, when the flag allows, schedules a delayed
 * notice for the unprovisioned case. The stored value is only read here, never written.
 */
package unnamed;

import android.app.job.JobScheduler;
import android.content.SharedPreferences;

import java.util.Optional;

import java.util.concurrent.TimeUnit;

public final class SosAvailabilityUpdateTask implements Runnable {
    public final SatelliteSosAvailabilityNotifier notifier;
    public final SatelliteEnablementState state;

    public SosAvailabilityUpdateTask(SatelliteSosAvailabilityNotifier satelliteSosAvailabilityNotifier, SatelliteEnablementState satelliteEnablementState) {
        this.notifier = satelliteSosAvailabilityNotifier;
        this.state = satelliteEnablementState;
    }

    @Override
    public final void run() {
        SatelliteSosAvailabilityNotifier notifier = this.notifier;
        SharedPreferences preferences = notifier.preferences;
        // Only logs when the key is missing; the read below still defaults to false.
        if (!preferences.contains("last_notified_satellite_availability_key")) {
            ((LogBuilder) ((LogBuilder) SatelliteSosAvailabilityNotifier.logger.atInfo().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteSosAvailabilityNotifierImpl", "lastSatelliteAvailabilityForNotifications", 196, "SatelliteSosAvailabilityNotifierImpl.java")).log("No previous value found for last notified satellite availability; defaulting to false.");
        }
        SatelliteEnablementState satelliteEnablementState = this.state;
        boolean lastSatelliteAvailabilityForNotifications = preferences.getBoolean("last_notified_satellite_availability_key", false);
        SatelliteEnablementOutputs outputs = satelliteEnablementState.outputs;
        // The current availability; it is compared with the stored value and decides between the
        // available and unavailable paths.
        boolean canEnableSatellite = outputs.isAllowed();
        boolean enableDelaySosUnprovisionedAvailabilityNotification = new SatelliteFlags().getEnableDelaySosUnprovisionedAvailabilityNotification();
        ((LogBuilder) ((LogBuilder) SatelliteSosAvailabilityNotifier.logger.atDebug().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteSosAvailabilityNotifierImpl", "sendAvailabilityNotificationIfNeeded", 120, "SatelliteSosAvailabilityNotifierImpl.java")).log("sendAvailabilityNotificationIfNeeded called [enablementState=%s, lastAvailability=%b, currentAvailability=%b, enableDelaySosUnprovisionedAvailabilityNotification=%b] ", satelliteEnablementState, lastSatelliteAvailabilityForNotifications, canEnableSatellite, enableDelaySosUnprovisionedAvailabilityNotification);
        // Reminder jobs are cancelled whenever satellite is not allowed or location is off. This
        // happens before the unchanged-availability check, so it runs even when no notice follows.
        if (!canEnableSatellite || !outputs.locationServicesEnabled) {
            SatelliteSosAvailabilityReminderManager sosReminderManager = notifier.reminderManager;
            LogBuilder logBuilder = (LogBuilder) ((LogBuilder) SosReminderManager.logger.atInfo().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteSosAvailabilityReminderManagerImpl", "cancelReminders", 59, "SatelliteSosAvailabilityReminderManagerImpl.java");
            logBuilder.log("Cancelling reminder notification.");
            JobScheduler jobScheduler = (JobScheduler) sosReminderManager.context.getSystemService("jobscheduler");
            jobScheduler.cancel(547311173);
        }
        // Only an actual change gets past here. Example: stored false and now true goes on; stored
        // true and now true cancels any pending unprovisioned notice and returns.
        if (lastSatelliteAvailabilityForNotifications == canEnableSatellite) {
            notifier.unprovisionedScheduler.cancelNotification();
            ((LogBuilder) ((LogBuilder) SatelliteSosAvailabilityNotifier.logger.atInfo().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteSosAvailabilityNotifierImpl", "sendAvailabilityNotificationIfNeeded", 134, "SatelliteSosAvailabilityNotifierImpl.java")).log("Skipping notification as availability has not changed from: %b", canEnableSatellite);
            return;
        }
        // Location being off suppresses the notice even though availability changed, and the
        // stored value stays the same, so a later run sees the same change again.
        if (!outputs.locationServicesEnabled) {
            ((LogBuilder) ((LogBuilder) SatelliteSosAvailabilityNotifier.logger.atInfo().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteSosAvailabilityNotifierImpl", "sendAvailabilityNotificationIfNeeded", 139, "SatelliteSosAvailabilityNotifierImpl.java")).log("Skipping notification as location services are disabled");
            return;
        }
        SatelliteSubscription subData = outputs.currentSubscription;
        // Available: post the AVAILABLE notice with true as its flag, then queue task code 7 on
        // the reminder manager's executor.
        if (canEnableSatellite) {
            notifier.postNotification(NotificationReason.AVAILABLE, subData, true);
            SatelliteSosAvailabilityReminderManager sosReminderManager2 = notifier.reminderManager;
            sosReminderManager2.executor.execute(new SatelliteTaskRunnable(sosReminderManager2, 7));
            return;
        }
        // Unavailable reasons are checked in a fixed order: unsupported APK versions, then blocked
        // location, then non-default SMS app, then the delayed unprovisioned case. Only the first
        // match is posted.
        if (!satelliteEnablementState.inputs.apkVersionsSupported) {
            notifier.postNotification(NotificationReason.UNSUPPORTED_OTHER, subData, false);
        }  else if (outputs.isLocationBlocked()) {
            notifier.postNotification(NotificationReason.UNSUPPORTED_LOCATION, subData, false);
        } else {
            if (!satelliteEnablementState.inputs.googleMessagesDefaultSmsApp) {
                notifier.postNotification(NotificationReason.UNSUPPORTED_DEFAULT_SMS, subData, false);
                return;
            }
            if (enableDelaySosUnprovisionedAvailabilityNotification && !outputs.provisioned) {
                // Delay the unprovisioned notification; an already pending task is left in place.
                ModemStateListenerEntry scheduler = notifier.unprovisionedScheduler;
                // The listener is replaced with one for the latest subscription before the pending
                // check, so it is refreshed even when no new task is scheduled.
                scheduler.listener = new SubscriptionTask(subData, 1);
                // An empty Optional maps to false and leads to scheduling. A Future that has not
                // finished means a delayed notice is already pending, and nothing new is
                // scheduled.
                if ((Boolean) ((Optional) scheduler.scheduled).map(task -> !((java.util.concurrent.Future) task).isDone()).orElse(false)) {
                    return;
                }
                long delaySeconds = new SatelliteFlags().getSosUnprovisionedAvailabilityNotificationDelaySeconds();
                // The delay in seconds comes from the flag. The Future is stored so the next run
                // can detect it and the unchanged-availability path can cancel it.
                scheduler.scheduled = Optional.of(((SatelliteSosAvailabilityNotifier) scheduler.owner).scheduledExecutor.schedule(new SatelliteTaskRunnable(scheduler, 5), delaySeconds, TimeUnit.SECONDS));
                ((LogBuilder) ((LogBuilder) SatelliteSosAvailabilityNotifier.logger.atInfo().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteSosAvailabilityNotifierImpl$UnprovisionedNotificationScheduler", "scheduleUnprovisionedNotification", 235, "SatelliteSosAvailabilityNotifierImpl.java")).log("Scheduled unavailable notification caused by unprovisioned to be sent in %d seconds.", delaySeconds);
                return;
            }

            // Reached when the SMS app is the default but no earlier reason applies, or when delay
            // is off or the device is provisioned.
            notifier.postNotification(NotificationReason.UNSUPPORTED_OTHER, subData, false);
        }
    }

}
