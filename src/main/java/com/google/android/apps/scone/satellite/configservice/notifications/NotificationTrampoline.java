/*
 * Dispatches a tapped or dismissed satellite notification to its handler, then cancels
 * notification id 1 and finishes the activity. The intent action picks the path:
 * change-default-SMS opens the system default-apps screen, launch-SOS-settings opens either the
 * carrier or the Pixel satellite settings gateway and may disable availability reminders, and
 * dismiss only records an event. The SOS and dismiss paths both decode a NotificationReason from
 * an intent extra and send one eventLogger message chosen by that reason's ordinal. The injected
 * fields must be set before onCreate runs, since every path that completes reads
 * notificationHelper.
 */
package com.google.android.apps.scone.satellite.configservice.notifications;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.SubscriptionManager;

import com.google.android.apps.scone.satellite.settings.gateway.CarrierSettingsGatewayActivity;
import com.google.android.apps.scone.satellite.settings.gateway.SettingsGatewayActivity;

import javax.inject.Inject;

import unnamed.CbrsFactory;
import unnamed.FeatureFlags;
import unnamed.LogConfigs;
import unnamed.NotificationHelper;
import unnamed.NotificationReason;
import unnamed.SatelliteTaskRunnable;
import unnamed.SatelliteActivityBase;
import unnamed.SatelliteSosAvailabilityReminderManager;
import unnamed.ScopedLogger;

/** Trampoline for handling satellite notification interactions. */
public final class NotificationTrampoline extends SatelliteActivityBase {
  private static final ScopedLogger logger = ScopedLogger.forName(
      "com/google/android/apps/scone/satellite/configservice/notifications/NotificationTrampoline");

  @Inject public NotificationHelper notificationHelper;
  @Inject public CbrsFactory eventLogger;
  @Inject public SatelliteSosAvailabilityReminderManager reminderManager;

  /**
   * Maps the reason-code extra back to the NotificationReason whose code field equals it, by a
   * linear scan of values(). A missing extra reads as -1, which throws IllegalArgumentException
   * unless some reason uses code -1; the exception propagates out of onCreate before the cancel
   * and finish steps.
   */
  private static final NotificationReason getNotificationReason(Intent intent) {
    int notificationReasonCode =
        intent.getIntExtra(
            "com.google.android.apps.scone.satellite.configservice.notifications.EXTRA_NOTIFICATION_REASON",
            -1);
    for (NotificationReason reason : NotificationReason.values()) {
      if (reason.code == notificationReasonCode) {
        return reason;
      }
    }
    throw new IllegalArgumentException(
        "Invalid notificationReasonCode: " + notificationReasonCode);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Intent intent = getIntent();
    if (intent == null) {
      logger.atWarning()
          .with(LogConfigs.KEY, "SCONE_SATELLITE_LOG_CONFIG")
          .withInjectedLogSite(
              "com/google/android/apps/scone/satellite/configservice/notifications/NotificationTrampoline",
              "onCreate", 39, "NotificationTrampoline.java")
          .log("NotificationTrampoline should never be created with null intent.");
      finish();
    }

    String action = intent.getAction();
    switch (action) {
      case "com.google.android.apps.scone.satellite.configservice.notifications.ACTION_CHANGE_DEFAULT_SMS_APP":
        launchDefaultAppsSettings();

        eventLogger.sendEvent(CbrsFactory.buildTypeFourMessage(5));
        break;

      case "com.google.android.apps.scone.satellite.configservice.notifications.ACTION_LAUNCH_SATELLITE_SOS_SETTINGS":
        boolean isDifferentiatingEnabled = FeatureFlags.isDifferentiatingEnabled();
        // Defaults to true when absent, so an intent lacking this extra is routed to the Pixel
        // gateway even with the flag on.
        boolean isPixelSkyloSubscription = intent.getBooleanExtra(
            "com.google.android.apps.scone.satellite.configservice.notifications.EXTRA_SATELLITE_SUBSCRIPTION_IS_PIXEL_SKYLO",
            true);
        // The -1 default is forwarded unchanged as the subscription index to the carrier activity.
        int subId = intent.getIntExtra(
            "com.google.android.apps.scone.satellite.configservice.notifications.EXTRA_SATELLITE_SUBSCRIPTION_SUB_ID",
            -1);
        NotificationReason notificationReason = getNotificationReason(intent);

        logger.atFine()
            .with(LogConfigs.KEY, "SCONE_SATELLITE_LOG_CONFIG")
            .withInjectedLogSite(
                "com/google/android/apps/scone/satellite/configservice/notifications/NotificationTrampoline",
                "onCreate", 59, "NotificationTrampoline.java")
            .logWithValues(
                "ACTION_LAUNCH_SATELLITE_SOS_SETTINGS: [Satellite__enableDifferentiatingCarrierAndSkyloNotifications=%s, isPixelSkyloSubscription=%s, subId=%s, notificationReason=%s]",
                isDifferentiatingEnabled,
                isPixelSkyloSubscription,
                subId,
                notificationReason);

        // Only the flag being on together with a non-Pixel-Skylo subscription opens the carrier
        // screen; for example, flag on and extra false goes to the carrier activity, while flag
        // off goes to the Pixel gateway whatever the extra says.
        if (isDifferentiatingEnabled && !isPixelSkyloSubscription) {
          launchCarrierSatelliteSettingsActivity(subId, notificationReason);
        } else {
          launchPixelSatelliteSettingsGatewayActivity(notificationReason);
        }

        // Only the AVAILABLE reason disables reminders; other reasons leave them untouched.
        if (notificationReason == NotificationReason.AVAILABLE) {
          // Disable remaining availability reminders.
          SatelliteSosAvailabilityReminderManager.logger.atInfo()
              .with(LogConfigs.KEY, "SCONE_SATELLITE_LOG_CONFIG")
              .withInjectedLogSite(
                  "com/google/android/apps/scone/satellite/configservice/notifications/SatelliteAvailabilityReminderManagerImpl",
                  "disableReminders", 71, "SatelliteAvailabilityReminderManagerImpl.java")
              .log("Disabling reminder notifications.");
          // The reminder work is queued on the manager's executor, so onCreate does not wait for
          // it before finishing.
          SatelliteTaskRunnable disableTask = new SatelliteTaskRunnable(reminderManager, 6);
          reminderManager.executor.execute(disableTask);
        }

        // Chooses the builder by enum ordinal, so reordering the NotificationReason constants
        // changes which message each reason sends; ordinals above 3 send nothing.
        switch (notificationReason.ordinal()) {
          case 0:
            eventLogger.sendEvent(CbrsFactory.buildTypeOneMessage(4));
            break;

          case 1:
            eventLogger.sendEvent(CbrsFactory.buildTypeFourMessage(4));
            break;

          case 2:
            eventLogger.sendEvent(CbrsFactory.buildTypeThreeMessage(4));
            break;

          case 3:
            eventLogger.sendEvent(CbrsFactory.buildTypeTwoMessage(4));
            break;
        }

        break;

      case "com.google.android.apps.scone.satellite.configservice.notifications.ACTION_DISMISS_NOTIFICATION":
        // Same ordinal-to-builder mapping as the SOS path, with a different argument to each
        // builder; an invalid reason code throws here as well.
        switch (getNotificationReason(intent).ordinal()) {
          case 0:
            eventLogger.sendEvent(CbrsFactory.buildTypeOneMessage(3));
            break;

          case 1:
            eventLogger.sendEvent(CbrsFactory.buildTypeFourMessage(3));
            break;

          case 2:
            eventLogger.sendEvent(CbrsFactory.buildTypeThreeMessage(3));
            break;

          case 3:
            eventLogger.sendEvent(CbrsFactory.buildTypeTwoMessage(3));
            break;
        }

        break;

      default:
        // Unknown actions are only logged; the notification is still cancelled and the activity
        // finished below.
        logger.atWarning()
            .with(LogConfigs.KEY, "SCONE_SATELLITE_LOG_CONFIG")
            .withInjectedLogSite(
                "com/google/android/apps/scone/satellite/configservice/notifications/NotificationTrampoline",
                "onCreate", 81, "NotificationTrampoline.java")
            .logWithOneArg("Unsupported action: %s", action);
    }

    // Runs after every action, known or not, so the posted notification with id 1 is removed once
    // the action has been handled.
    notificationHelper.notificationManager.cancel(1);
    finish();
  }

  private void launchDefaultAppsSettings() {
    // Opens the system screen for choosing default apps, where the default SMS app can be changed.
    String activity = Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS;
    logger.atInfo()
        .with(LogConfigs.KEY, "SCONE_SATELLITE_LOG_CONFIG")
        .withInjectedLogSite(
            "com/google/android/apps/scone/satellite/configservice/notifications/NotificationTrampoline",
            "launchDefaultAppsSettings", 95, "NotificationTrampoline.java")
        .logWithOneArg("Launching %s", activity);
    Intent intent = new Intent(activity);
    startActivity(intent);
  }

  private void launchCarrierSatelliteSettingsActivity(int subId, NotificationReason reason) {
    String className = CarrierSettingsGatewayActivity.class.getName();
    logger.atInfo()
        .with(LogConfigs.KEY, "SCONE_SATELLITE_LOG_CONFIG")
        .withInjectedLogSite(
            "com/google/android/apps/scone/satellite/configservice/notifications/NotificationTrampoline",
            "launchCarrierSatelliteSettingsActivity", 111, "NotificationTrampoline.java")
        .logWithThreeArgs(
            "Launching %s for subId: %d from Satellite %s notification.",
            className,
            subId,
            reason.name());

    // Targets CarrierSettingsGatewayActivity directly while also setting the carrier SOS settings
    // action and the subscription index extra, so the receiving activity can read both.
    Intent intent = new Intent(this, CarrierSettingsGatewayActivity.class);
    intent.setAction("com.android.settings.action.CARRIER_SOS_SETTINGS");
    intent.putExtra(SubscriptionManager.EXTRA_SUBSCRIPTION_INDEX, subId);
    startActivity(intent);
  }

  private void launchPixelSatelliteSettingsGatewayActivity(NotificationReason reason) {
    String className = SettingsGatewayActivity.class.getName();
    logger.atInfo()
        .with(LogConfigs.KEY, "SCONE_SATELLITE_LOG_CONFIG")
        .withInjectedLogSite(
            "com/google/android/apps/scone/satellite/configservice/notifications/NotificationTrampoline",
            "launchPixelSatelliteSettingsGatewayActivity", 102, "NotificationTrampoline.java")
        .logWithTwoArgs(
            "Launching %s from Satellite %s notification.", className, reason.name());

    // Unlike the carrier path, no subscription id or reason is passed; the reason is only logged.
    Intent intent = new Intent(this, SettingsGatewayActivity.class);
    startActivity(intent);
  }
}
