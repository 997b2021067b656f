/*
 * Forwards a carrier settings request to one of two activities chosen by a configuration flag,
 * then finishes itself. The incoming intent is reused, so its action and extras reach the target;
 * only its target class changes. The flag, intent and saved state are logged before the choice.
 */
package com.google.android.apps.scone.satellite.settings.gateway;

import android.content.Intent;
import android.os.Bundle;

import unnamed.ClassLogger;
import unnamed.HiltActivityBase;
import unnamed.SatelliteConfigHolder;
import unnamed.SatelliteLogKeys;

/**
 * Activity for CARRIER_SOS_SETTINGS.
 *
 * <p>A gateway activity that opens the carrier specific settings UI based on flag.
 */
public class CarrierSettingsGatewayActivity extends HiltActivityBase {

  private static final ClassLogger logger =
      ClassLogger.forName(
          "com/google/android/apps/scone/satellite/settings/gateway/CarrierSettingsGatewayActivity");

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // Logs before the base class is created; the flag is read again below to pick the branch.
    logger.atStandardLevel()
        .withMetadata(SatelliteLogKeys.LOG_CONFIG, "SCONE_SATELLITE_LOG_CONFIG")
        .withLogSite("com/google/android/apps/scone/satellite/settings/gateway/CarrierSettingsGatewayActivity", "onCreate", 26, "CarrierSettingsGatewayActivity.java")
        .logFormatted("CarrierSettingsGatewayActivity onCreate starting. enableEsosSettingsPrefUiForCarriers flag: %b, Intent: %s, Bundle: %s", SatelliteConfigHolder.get().enableEsosSettingsPrefUiForCarriers(), getIntent(), savedInstanceState);
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    // Depending on the flag, start the pref or widget based activity and finish this activity.
    if (SatelliteConfigHolder.get().enableEsosSettingsPrefUiForCarriers()) {
      logger.atStandardLevel()
          .withMetadata(SatelliteLogKeys.LOG_CONFIG, "SCONE_SATELLITE_LOG_CONFIG")
          .withLogSite("com/google/android/apps/scone/satellite/settings/gateway/CarrierSettingsGatewayActivity", "onCreate", 36, "CarrierSettingsGatewayActivity.java")
          .logMessage("CarrierSettingsGatewayActivity starting pref based activity and finishing.");
      // setClass replaces the intent's target but keeps its action and extras, which the pref
      // activity checks for the carrier SOS action and a subscription index.
      intent.setClass(this, CarrierSettingsGatewayPrefActivity.class);
      startActivity(intent);
      // Finishing right after the start keeps this gateway off the back stack.
      finish();
    } else {
      logger.atStandardLevel()
          .withMetadata(SatelliteLogKeys.LOG_CONFIG, "SCONE_SATELLITE_LOG_CONFIG")
          .withLogSite("com/google/android/apps/scone/satellite/settings/gateway/CarrierSettingsGatewayActivity", "onCreate", 43, "CarrierSettingsGatewayActivity.java")
          .logMessage("CarrierSettingsGatewayActivity starting widget based activity and finishing.");
      // Same handoff to the widget activity when the flag is off; that activity runs the same
      // action and subscription checks.
      intent.setClass(this, CarrierSettingsGatewayWidgetActivity.class);
      startActivity(intent);
      finish();
    }
  }
}
