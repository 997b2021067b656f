/*
 * Acts as a short-lived activity behind satellite SOS notification actions. It routes three
 * actions: opening satellite settings (its own gateway or the carrier gateway), recording a
 * dismissal, or opening the default-apps settings. After the switch it cancels the notification
 * with id 1 through notificationState's manager and finishes. parseNotificationReason maps the
 * intent's reason code to a NotificationReason, and that reason's ordinal picks which CbrsFactory
 * builder creates the event sent through stateTracker. The builder gets 3 for a dismissal, 4 for a
 * settings launch and 5 for the default-apps path. An AVAILABLE reason also queues a task that
 * disables reminders.
 */
package com.google.android.apps.scone.satellite.configservice.notifications;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.scone.satellite.settings.gateway.CarrierSettingsGatewayActivity;
import com.google.android.apps.scone.satellite.settings.gateway.SettingsGatewayActivity;

import unnamed.CbrsFactory;
import unnamed.InjectableBaseActivity;
import unnamed.LogConfigs;
import unnamed.Logger4;
import unnamed.NotificationReason;
import unnamed.ProtoEnums;
import unnamed.SatelliteSosAvailabilityReminderManager;
import unnamed.SatelliteSosNotificationManager;
import unnamed.SatelliteTaskRunnable;

public final class SosNotificationTrampoline extends InjectableBaseActivity {
  private static final Logger4 logger = Logger4.create("com/google/android/apps/scone/satellite/configservice/notifications/SosNotificationTrampoline");
  public SatelliteSosNotificationManager notificationState;
  public SatelliteSosAvailabilityReminderManager reminderManager;
  public CbrsFactory stateTracker;

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();

    if (intent == null) {
      logger.atWarning().withTag(LogConfigs.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG").at("com/google/android/apps/scone/satellite/configservice/notifications/SosNotificationTrampoline", "onCreate", 41, "SosNotificationTrampoline.java").log("SosNotificationTrampoline should never be created with null intent.");
      this.finish();
    }

    String action = intent.getAction();
    switch (action) {
      case "com.google.android.apps.scone.satellite.configservice.notifications.ACTION_LAUNCH_SATELLITE_SOS_SETTINGS":
        this.launchPixelSatelliteSettingsActivity(intent);
        break;
      case "com.google.android.apps.scone.satellite.configservice.notifications.ACTION_DISMISS_NOTIFICATION":
        this.logSos_UserDismissedSatelliteNotification(intent);
        break;
      case "com.google.android.apps.scone.satellite.configservice.notifications.ACTION_CHANGE_DEFAULT_SMS_APP":
        this.launchDefaultAppsSettings();
        break;
      default:
        logger.atWarning().withTag(LogConfigs.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG").at("com/google/android/apps/scone/satellite/configservice/notifications/SosNotificationTrampoline", "onCreate", 75, "SosNotificationTrampoline.java").log("Unsupported action: %s", action);
    }

    // The id is fixed at 1, so only the notification posted under that id is cleared, whichever
    // action ran.
    this.notificationState.notificationManager.cancel(1);
    this.finish();
  }

  private void launchDefaultAppsSettings() {
    logger.atInfo().withTag(LogConfigs.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG").at("com/google/android/apps/scone/satellite/configservice/notifications/SosNotificationTrampoline", "launchDefaultAppsSettings", 89, "SosNotificationTrampoline.java").log("Launching %s", "android.settings.MANAGE_DEFAULT_APPS_SETTINGS");
    startActivity(new Intent("android.settings.MANAGE_DEFAULT_APPS_SETTINGS"));
    // Argument 5 marks this event as the default-apps path, separate from the 3 used for
    // dismissals and 4 for settings launches.
    this.stateTracker.sendEvent(CbrsFactory.buildTypeFourMessage(5));
  }

  private void logSos_UserDismissedSatelliteNotification(Intent intent) {
    // Throws IllegalArgumentException when the reason extra is missing or matches no constant, and
    // that exception propagates out of onCreate.
    NotificationReason reason = parseNotificationReason(intent);
    // Ordinals 0 to 3 each select a different builder; any other ordinal sends no event.
    switch (reason.ordinal()) {
      case 0:
        this.stateTracker.sendEvent(CbrsFactory.buildTypeOneMessage(3));
        break;
      case 1:
        this.stateTracker.sendEvent(CbrsFactory.buildTypeFourMessage(3));
        break;
      case 2:
        this.stateTracker.sendEvent(CbrsFactory.buildTypeThreeMessage(3));
        break;
      case 3:
        this.stateTracker.sendEvent(CbrsFactory.buildTypeTwoMessage(3));
        break;
    }

  }

  private void launchPixelSatelliteSettingsActivity(Intent intent) {
    // With the default true, an intent lacking this extra takes the SettingsGatewayActivity branch
    // rather than the carrier branch.
    boolean isPixelSkylo = intent.getBooleanExtra("com.google.android.apps.scone.satellite.configservice.notifications.EXTRA_SATELLITE_SUBSCRIPTION_IS_PIXEL_SKYLO", true);
    int subId = intent.getIntExtra("com.google.android.apps.scone.satellite.configservice.notifications.EXTRA_SATELLITE_SUBSCRIPTION_SUB_ID", -1);
    // Parsed before any activity is started, so an invalid reason code throws before a settings
    // screen opens.
    NotificationReason reason = parseNotificationReason(intent);
    logger.atFine().withTag(LogConfigs.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG").at("com/google/android/apps/scone/satellite/configservice/notifications/SosNotificationTrampoline", "onCreate", 59, "SosNotificationTrampoline.java").log("ACTION_LAUNCH_SATELLITE_SOS_SETTINGS: [isPixelSkyloSubscription=%s, subId=%s, notificationReason=%s]", isPixelSkylo, subId, reason);
    if (isPixelSkylo) {
      logger.atInfo().withTag(LogConfigs.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG").at("com/google/android/apps/scone/satellite/configservice/notifications/SosNotificationTrampoline", "launchPixelSatelliteSettingsGatewayActivity", 96, "SosNotificationTrampoline.java").log("Launching %s from Satellite %s notification.", SettingsGatewayActivity.class.getName(), reason.name());
      this.startActivity(new Intent(this, SettingsGatewayActivity.class));
    } else {
      logger.atInfo().withTag(LogConfigs.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG").at("com/google/android/apps/scone/satellite/configservice/notifications/SosNotificationTrampoline", "launchCarrierSatelliteSettingsActivity", 105, "SosNotificationTrampoline.java").log("Launching %s for subId: %d from Satellite %s notification.", CarrierSettingsGatewayActivity.class.getName(), subId, reason.name());
      Intent carrierSettingsIntent = new Intent(this, CarrierSettingsGatewayActivity.class);
      carrierSettingsIntent.setAction("com.android.settings.action.CARRIER_SOS_SETTINGS");
      // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
      carrierSettingsIntent.addFlags(268468224);
      carrierSettingsIntent.putExtra("android.telephony.extra.SUBSCRIPTION_INDEX", subId);
      this.startActivity(carrierSettingsIntent);
    }

    // Only the AVAILABLE reason disables reminders, and the task runs on the reminder manager's
    // executor, so onCreate does not wait for it.
    if (reason == NotificationReason.AVAILABLE) {
      // Disable the availability reminder notifications.
      SatelliteSosAvailabilityReminderManager reminderManager = this.reminderManager;
      SatelliteSosAvailabilityReminderManager.logger.atInfo().withTag(LogConfigs.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG").at("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteSosAvailabilityReminderManagerImpl", "disableReminders", 71, "SatelliteSosAvailabilityReminderManagerImpl.java").log("Disabling reminder notifications.");
      SatelliteTaskRunnable disableTask = new SatelliteTaskRunnable(reminderManager, 6);
      reminderManager.executor.execute(disableTask);
    }

    // Uses the same ordinal-to-builder mapping as the dismissal path but with argument 4, so a
    // settings launch and a dismissal of the same reason produce distinct events.
    switch (reason.ordinal()) {
      case 0:
        this.stateTracker.sendEvent(CbrsFactory.buildTypeOneMessage(4));
        break;
      case 1:
        this.stateTracker.sendEvent(CbrsFactory.buildTypeFourMessage(4));
        break;
      case 2:
        this.stateTracker.sendEvent(CbrsFactory.buildTypeThreeMessage(4));
        break;
      case 3:
        this.stateTracker.sendEvent(CbrsFactory.buildTypeTwoMessage(4));
        break;
    }

  }

  /**
   * Scans values() in order and returns the first constant whose code equals the extra; for
   * example, an absent extra gives -1, and if no constant has code -1 the method throws with that
   * code in the message.
   */
  private static NotificationReason parseNotificationReason(Intent intent) {
    int notificationReasonCode = intent.getIntExtra("com.google.android.apps.scone.satellite.configservice.notifications.EXTRA_NOTIFICATION_REASON", -1);
    for (NotificationReason reason : NotificationReason.values()) {
      if (reason.code == notificationReasonCode) {
        return reason;
      }
    }

    throw new IllegalArgumentException(ProtoEnums.concat(notificationReasonCode, "Invalid notificationReasonCode: "));
  }
}
