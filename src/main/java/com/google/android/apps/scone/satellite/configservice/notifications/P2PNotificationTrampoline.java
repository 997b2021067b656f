/*
 * Acts as a short-lived activity that a notification action opens. It reads the launching intent's
 * action and either starts the messaging app's launcher activity or opens the carrier satellite
 * SOS settings screen for one subscription. It then cancels the notification through the injected
 * handler and finishes itself. The handler must be injected before onCreate runs, because the
 * cancel happens whichever action arrived, including unsupported ones.
 */
package com.google.android.apps.scone.satellite.configservice.notifications;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.scone.satellite.settings.gateway.CarrierSettingsGatewayActivity;

import unnamed.InjectableActivity2;
import unnamed.LogConfigs;
import unnamed.Logger4;
import unnamed.P2PNotificationManager;

public final class P2PNotificationTrampoline extends InjectableActivity2 {
  private static final Logger4 logger = Logger4.create("com/google/android/apps/scone/satellite/configservice/notifications/P2PNotificationTrampoline");
  /**
   * Injected before onCreate and used only for the final cancelNotification call, so a null
   * handler would fail after the launch has already started.
   */
  public P2PNotificationManager handler;

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Intent intent = getIntent();
    if (intent == null) {
      logger.atWarning().withTag(LogConfigs.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG").at("com/google/android/apps/scone/satellite/configservice/notifications/P2PNotificationTrampoline", "onCreate", 38, "P2PNotificationTrampoline.java").log("P2PNotificationTrampoline should never be created with null intent.");
      this.finish();
    }

    String action = intent.getAction();
    switch (action) {
      case "com.google.android.apps.scone.satellite.configservice.notifications.ACTION_LAUNCH_GOOGLE_MESSAGES":
        this.launchGoogleMessages();
        break;
      case "com.google.android.apps.scone.satellite.configservice.notifications.ACTION_LAUNCH_CARRIER_SATELLITE_SOS_SETTINGS":
        // A missing extra yields the -1 default, which the next check treats as invalid; for
        // example, an intent without the extra logs the warning, starts nothing, and still cancels
        // the notification.
        int subId = intent.getIntExtra("com.google.android.apps.scone.satellite.configservice.notifications.EXTRA_CARRIER_SUB_ID", -1);
        if (subId == -1) {
          logger.atWarning().withTag(LogConfigs.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG").at("com/google/android/apps/scone/satellite/configservice/notifications/P2PNotificationTrampoline", "onCreate", 48, "P2PNotificationTrampoline.java").log("Skipping launch of carrier settings activity due to invalid subId: %d.", subId);
        } else {
          this.launchCarrierSettingsActivity(subId);
        }

        break;
      // Unknown actions are only logged and then fall through to the cancel and finish below, so
      // the tap still clears the notification.
      default:
        logger.atWarning().withTag(LogConfigs.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG").at("com/google/android/apps/scone/satellite/configservice/notifications/P2PNotificationTrampoline", "onCreate", 55, "P2PNotificationTrampoline.java").log("Unsupported action: %s", action);
    }

    // Runs after every branch, so the notification is dismissed whether or not an activity was
    // actually launched.
    this.handler.cancelNotification();
    this.finish();
  }

  /**
   * Targets CarrierSettingsGatewayActivity explicitly, and the subscription goes under the
   * telephony subscription-index key so the gateway can tell which carrier's settings to show.
   */
  private void launchCarrierSettingsActivity(int subId) {
    logger.atInfo().withTag(LogConfigs.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG").at("com/google/android/apps/scone/satellite/configservice/notifications/P2PNotificationTrampoline", "launchCarrierSettingsActivity", 74, "P2PNotificationTrampoline.java").log("Launching carrier settings activity for subId: %d", subId);
    Intent intent = new Intent(this, CarrierSettingsGatewayActivity.class);
    intent.setAction("com.android.settings.action.CARRIER_SOS_SETTINGS");
    // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
    intent.addFlags(268468224);
    intent.putExtra("android.telephony.extra.SUBSCRIPTION_INDEX", subId);
    this.startActivity(intent);
  }

  private void launchGoogleMessages() {
    String googleMessagesPackageName = "com.google.android.apps.messaging";
    // getLaunchIntentForPackage returns null when the package is not installed or has no launcher
    // entry; that case is only logged and nothing is started.
    Intent launchIntent = this.getPackageManager().getLaunchIntentForPackage(googleMessagesPackageName);
    if (launchIntent != null) {
      this.startActivity(launchIntent);
      logger.atWarning().withTag(LogConfigs.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG").at("com/google/android/apps/scone/satellite/configservice/notifications/P2PNotificationTrampoline", "launchGoogleMessages", 67, "P2PNotificationTrampoline.java").log("Launching %s", googleMessagesPackageName);
    } else {
      logger.atWarning().withTag(LogConfigs.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG").at("com/google/android/apps/scone/satellite/configservice/notifications/P2PNotificationTrampoline", "launchGoogleMessages", 69, "P2PNotificationTrampoline.java").log("Count not find launch intent for %s", googleMessagesPackageName);
    }

  }
}
