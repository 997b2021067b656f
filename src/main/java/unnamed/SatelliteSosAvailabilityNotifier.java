/*
 * Decides whether to post a satellite SOS availability notification when the enablement state
 * changes. Work is handed to one SerialExecutor: state callbacks, triggerUpdate and the transform
 * in checkEnablementState. sendAvailabilityNotificationIfNeeded compares the current availability
 * with the last value stored in SharedPreferences, and a direct post happens only when the two
 * differ. The reason is picked by a fixed order of checks. Each post cancels any pending delayed
 * notice and stores the new availability. While the device is unprovisioned, the unavailable
 * notice is instead scheduled through unprovisionedScheduler on the scheduled executor.
 */
package unnamed;

import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Optional;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import com.google.common.util.concurrent.ListenableFuture;

public final class SatelliteSosAvailabilityNotifier implements EnablementStateListener {
  public static final Logger6 LOGGER = Logger6.forName("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteSosAvailabilityNotifierImpl");
  public static final Logger6 logger = LOGGER;
  public boolean enabled = false;
  /**
   * Holds the pending delayed notice as an Optional of ScheduledFuture in scheduled, the
   * subscription task to send in listener, and this notifier as owner.
   */
  final ModemStateListenerEntry unprovisionedScheduler;

  public final Executor executor;
  public final ScheduledExecutorService scheduledExecutor;
  final SharedPreferences preferences;
  public final EnablementStateSource enablementProvider;
  public final SatelliteSosNotificationManager notificationManager;
  final SatelliteSosAvailabilityReminderManager reminderManager;
  public final PostSuwNotificationPolicy satelliteMonitor;
  public final Context context;
  public final ComponentName settingsComponent;
  public final ComponentName smsComponent;

  public SatelliteSosAvailabilityNotifier(
      Executor executor,
      ScheduledExecutorService scheduledExecutor,
      SharedPreferences preferences,
      EnablementStateSource enablementProvider,
      SatelliteSosNotificationManager notificationManager,
      SatelliteSosAvailabilityReminderManager reminderManager,
      PostSuwNotificationPolicy satelliteMonitor,
      Context context,
      ComponentName settingsComponent,
      ComponentName smsComponent) {
    // Built first with this, so the entry's scheduled task can reach scheduledExecutor back
    // through owner.
    this.unprovisionedScheduler = new ModemStateListenerEntry(this);
    this.scheduledExecutor = scheduledExecutor;
    this.preferences = preferences;
    this.enablementProvider = enablementProvider;
    this.notificationManager = notificationManager;
    this.reminderManager = reminderManager;
    this.satelliteMonitor = satelliteMonitor;
    // Keeps the application context derived from the given context, not the given context itself.
    this.context = context.getApplicationContext();
    this.settingsComponent = settingsComponent;
    this.smsComponent = smsComponent;

    // Wrapped here; this is the executor that state changes, updates and the enablement transform
    // all run on.
    this.executor = new SerialExecutor(executor);
  }

  @Override
  public final void onStateChanged(SatelliteEnablementState fullState) {
    // Hands fullState to executor inside a DispatchRunnable6 with selector 11 rather than handling
    // it inline.
    this.executor.execute(new DispatchRunnable6(
            this,
            fullState,
            11,
            null));
  }

  /**
   * Input-only changes are ignored here; the notifier reacts to full states through
   * onStateChanged.
   */
  @Override
  public final void onInputsChanged(
      Optional oldState, SatelliteEnablementInputs inputs) {}

  public final ListenableFuture checkEnablementState() {
    // Fetches the current outputs from enablementProvider and applies ListenerCallback selector 2
    // on executor once they arrive.
    ListenableFuture future =
        FutureChains.transform(
            this.enablementProvider.getOutputs(),
            new ListenerCallback(this, 2),
            this.executor);
    // A failure is only logged with this message. The same future is returned, so callers can
    // still observe the result or error.
    Checks.logFailure(
        future, "Failed to get enablement state and trigger onSatelliteEnablementStateChanged callback.");

    return future;
  }

  public final void triggerUpdate() {
    // Queues SatelliteTaskRunnable selector 4 on executor; nothing runs on the caller's thread.
    this.executor.execute(new SatelliteTaskRunnable(this, 4));
  }

  /**
   * Example: last stored false, now allowed with location on, so AVAILABLE is posted, reminder
   * work is queued and true is stored. A later call with the same true state falls to the end,
   * cancels any pending unprovisioned notice and posts nothing.
   */
  public final void sendAvailabilityNotificationIfNeeded(SatelliteEnablementState state) {
    final boolean lastAvailability;
    // A missing key counts as false. So the first available state after the key was never written
    // posts AVAILABLE, while a first unavailable state posts nothing.
    if (this.preferences.contains("last_notified_satellite_availability_key")) {
      lastAvailability =
          this.preferences.getBoolean("last_notified_satellite_availability_key", false);
    } else {
      ((LogRecord) ((LogRecord) this.LOGGER.atInfo().withTag(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).at("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteSosAvailabilityNotifierImpl", "lastSatelliteAvailabilityForNotifications", 275, "SatelliteSosAvailabilityNotifierImpl.java")).log("No previous value found for last notified satellite availability; defaulting to false.");

      lastAvailability = false;
    }

    final SatelliteEnablementOutputs outputs = state.outputs;
    // Availability is exactly what outputs.isAllowed() reports. Location being off does not change
    // this value, only whether a notice may be shown.
    final boolean currentAvailability = outputs.isAllowed();
    ((LogRecord) ((LogRecord) this.LOGGER.atFine().withTag(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).at("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteSosAvailabilityNotifierImpl", "sendAvailabilityNotificationIfNeeded", 203, "SatelliteSosAvailabilityNotifierImpl.java")).log("sendAvailabilityNotificationIfNeeded called [enablementState=%s, lastAvailability=%b, currentAvailability=%b] ", state, lastAvailability, currentAvailability);

    // Reminders only apply while satellite SOS is available and location services are on.
    if (!currentAvailability || !outputs.locationServicesEnabled) {
      ((LogRecord) ((LogRecord) SatelliteSosAvailabilityReminderManager.LOGGER.atInfo().withTag(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).at("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteSosAvailabilityReminderManagerImpl", "cancelReminders", 59, "SatelliteSosAvailabilityReminderManagerImpl.java")).log("Cancelling reminder notification.");
      ((JobScheduler) this.reminderManager.context.getSystemService("jobscheduler")).cancel(547311173);
    }

    // When nothing changed, control skips the whole block below and reaches the cancel and log at
    // the end.
    final boolean availabilityChanged = lastAvailability != currentAvailability;
    if (availabilityChanged) {
      // Location off suppresses the notice and stores nothing, so the difference persists. If
      // location returns later with availability unchanged, the comparison still differs and the
      // notice posts then.
      if (!outputs.locationServicesEnabled) {
        ((LogRecord) ((LogRecord) this.LOGGER.atInfo().withTag(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).at("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteSosAvailabilityNotifierImpl", "sendAvailabilityNotificationIfNeeded", 219, "SatelliteSosAvailabilityNotifierImpl.java")).log("Skipping notification as location services are disabled");
        return;
      }

      // The same subscription is passed to every notice and to the delayed task, and the
      // notification manager reads its fields, so it must be non-null on these paths.
      final SatelliteSubscription activeSatelliteSubscription = outputs.currentSubscription;
      // Becoming available is handled before any of the unavailable reasons, and always posts
      // AVAILABLE.
      if (currentAvailability) {
        this.postNotification(NotificationReason.AVAILABLE, activeSatelliteSubscription, true);
        // Selector 7 is queued on the reminder manager's own executor, not on this notifier's
        // serial one.
        this.reminderManager.executor.execute(
            new SatelliteTaskRunnable(this.reminderManager, 7));
        return;
      }

      final SatelliteEnablementInputs inputs = state.inputs;
      // Unavailable reasons are tested in a fixed order: unsupported APK versions, blocked
      // location, non-default SMS app, then unprovisioned. The first match wins, so a device
      // failing both the version and the SMS checks gets UNSUPPORTED_OTHER.
      if (!inputs.apkVersionsSupported) {
        this.postNotification(NotificationReason.UNSUPPORTED_OTHER, activeSatelliteSubscription, false);
        return;
      }

      if (outputs.isLocationBlocked()) {
        this.postNotification(NotificationReason.UNSUPPORTED_LOCATION, activeSatelliteSubscription, false);
        return;
      }

      if (!inputs.googleMessagesDefaultSmsApp) {
        this.postNotification(NotificationReason.UNSUPPORTED_DEFAULT_SMS, activeSatelliteSubscription, false);
        return;
      }

      // Delay the notification while the device is not yet provisioned.
      if (!outputs.provisioned) {
        // The stored subscription task is replaced on each unprovisioned call, even when a send is
        // already scheduled.
        ModemStateListenerEntry scheduler = this.unprovisionedScheduler;
        scheduler.listener = new SubscriptionTask(activeSatelliteSubscription, 1);
        Optional scheduledNotification = (Optional) scheduler.scheduled;
        // A notification that is still waiting to be sent stays scheduled.
        if (scheduledNotification.isPresent()
            && !((ScheduledFuture) scheduledNotification.get()).isDone()) {
          return;
        }
        // The delay is read from flags in seconds on each scheduling. With a flag of 30, the
        // notice is due 30 seconds after the first unprovisioned change.
        long delaySeconds =
            SatelliteConfigHolder.INSTANCE.getFlags().getUnprovisionedNotificationDelaySeconds();
        // Scheduled on scheduledExecutor, reached through the entry's owner, not on the serial
        // executor. The availability preference is not written on this path.
        scheduler.scheduled =
            Optional.of(
                ((SatelliteSosAvailabilityNotifier) scheduler.owner)
                    .scheduledExecutor.schedule(
                        new SatelliteTaskRunnable(scheduler, 5), delaySeconds, TimeUnit.SECONDS));
        ((LogRecord) ((LogRecord) LOGGER.atInfo().withTag(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).at("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteSosAvailabilityNotifierImpl$UnprovisionedNotificationScheduler", "scheduleUnprovisionedNotification", 329, "SatelliteSosAvailabilityNotifierImpl.java")).log("Scheduled unavailable notification caused by unprovisioned to be sent in %d seconds.", delaySeconds);
        return;
      }

      // Provisioned yet unavailable, with no specific cause found, falls back to
      // UNSUPPORTED_OTHER.
      this.postNotification(NotificationReason.UNSUPPORTED_OTHER, activeSatelliteSubscription, false);
      return;
    }

    // If the availability has not changed, do not notify.
    this.unprovisionedScheduler.cancelNotification();

    ((LogRecord) ((LogRecord) this.LOGGER.atInfo().withTag(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).at("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteSosAvailabilityNotifierImpl", "sendAvailabilityNotificationIfNeeded", 214, "SatelliteSosAvailabilityNotifierImpl.java")).log("Skipping notification as availability has not changed from: %b", currentAvailability);
  }

  /**
   * Cancels any pending unprovisioned notice before showing this one. It then stores
   * newAvailability, so the next state is compared against the value just notified.
   */
  void postNotification(
      NotificationReason reason, SatelliteSubscription subscription, boolean newAvailability) {
    this.unprovisionedScheduler.cancelNotification();
    this.notificationManager.showNotification(reason, subscription);
    this.updateLastNotifiedAvailability(newAvailability);
  }

  public final void updateLastNotifiedAvailability(boolean availability) {
    // commit() writes synchronously and returns whether it succeeded.
    boolean committed =
        this.preferences
            .edit()
            .putBoolean("last_notified_satellite_availability_key", availability)
            .commit();
    // A failed write is only logged, so the old value stays and the same change can notify again
    // on the next state.
    if (!committed) {
      ((LogRecord) ((LogRecord) this.LOGGER.atWarning().withTag(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).at("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteSosAvailabilityNotifierImpl", "updateLastNotifiedSatelliteAvailabilityPreference", 269, "SatelliteSosAvailabilityNotifierImpl.java")).log("Failed to commit last notified satellite availability preference.");
    }
  }
}
