/*
 * Shows a preference fragment of carrier satellite settings for one subscription. It does so only
 * when two config flags are on, the intent carries the carrier SOS settings action, and the
 * carrier config reports the satellite_esos_supported_bool key as true. Checks run in that order,
 * and any failure logs a reason and finishes the activity. On success the subscription index is
 * passed to the fragment as an argument and the fragment is placed into the fragment container.
 * Navigating up just finishes.
 */
package com.google.android.apps.scone.satellite.settings.gateway;

import com.google.android.apps.scone.R;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.telephony.CarrierConfigManager;
import android.text.TextUtils;

import unnamed.CarrierSettingsGatewayPrefFragment;
import unnamed.ClassLogger;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import unnamed.HiltComponentHost;
import androidx.fragment.app.FragmentTransaction;
import unnamed.SatelliteConfigHolder;
import unnamed.SatelliteLogKeys;

/**
 * Activity for CARRIER_SOS_SETTINGS.
 */
public final class CarrierSettingsGatewayPrefActivity extends HiltComponentHost {

  private static final ClassLogger logger =
      ClassLogger.forName(
          "com/google/android/apps/scone/satellite/settings/gateway/CarrierSettingsGatewayPrefActivity");

  @Override
  public final void onCreate(Bundle savedInstanceState) {
        // Logs both flags, the intent and the saved state before any check runs.
        logger.atStandardLevel()
            .withMetadata(SatelliteLogKeys.LOG_CONFIG, "SCONE_SATELLITE_LOG_CONFIG")
            .withLogSite("com/google/android/apps/scone/satellite/settings/gateway/CarrierSettingsGatewayPrefActivity", "onCreate", 36, "CarrierSettingsGatewayPrefActivity.java")
            .logFormatted("CarrierSettingsGatewayPrefActivity onCreate starting. enableSatelliteSettingsUi flag: %b, enableEsosSettingsUiForCarriers flag: %b, Intent: %s, Bundle: %s", SatelliteConfigHolder.get().enableSatelliteSettingsUi(), SatelliteConfigHolder.get().enableEsosSettingsUiForCarriers(), getIntent(), savedInstanceState);
     super.onCreate(savedInstanceState);
    // TextUtils.equals accepts a null action, which simply fails the check and leads to the
    // finishing branch.
    if (SatelliteConfigHolder.get().enableSatelliteSettingsUi()
        && SatelliteConfigHolder.get().enableEsosSettingsUiForCarriers()
        && TextUtils.equals(
            getIntent().getAction(), "com.android.settings.action.CARRIER_SOS_SETTINGS")) {
      // -1 is returned when the extra is absent and marks that no subscription was given.
      int subscriptionId =
          getIntent()
              .getIntExtra(
                  "android.telephony.extra.SUBSCRIPTION_INDEX",
                  -1);
      if (subscriptionId != -1) {
        // getSystemService may return null, so a missing manager falls through to the
        // not-supported path.
        CarrierConfigManager carrierConfigManager =
            getSystemService(CarrierConfigManager.class);
        if (carrierConfigManager != null) {
          // Only the one key is requested; a null bundle or a missing or false value counts as
          // unsupported.
          PersistableBundle carrierConfig =
              carrierConfigManager.getConfigForSubId(
                  subscriptionId,
                  "satellite_esos_supported_bool");
          if (carrierConfig != null
              && carrierConfig.getBoolean(
                  "satellite_esos_supported_bool", false)) {
                 logger.atStandardLevel()
                     .withMetadata(SatelliteLogKeys.LOG_CONFIG, "SCONE_SATELLITE_LOG_CONFIG")
                     .withLogSite("com/google/android/apps/scone/satellite/settings/gateway/CarrierSettingsGatewayPrefActivity", "onCreate", 65, "CarrierSettingsGatewayPrefActivity.java")
                     .logMessage("CarrierSettingsGatewayPrefActivity found carrier does support, showing UI...");
                CarrierSettingsGatewayPrefFragment fragment =
                    new CarrierSettingsGatewayPrefFragment();
                // The fragment gets the subscription through its arguments under the same key; for
                // example, index 1 from the intent becomes argument 1.
                Bundle bundle = new Bundle();
                bundle.putInt("android.telephony.extra.SUBSCRIPTION_INDEX", subscriptionId);
                fragment.setArguments(bundle);
                FragmentManager fragmentManager = this.getSupportFragmentManager();
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.replace(
                    R.id.fragment_container,
                    fragment,
                    "CarrierSettingsGatewayPrefFragment");
                // commit is asynchronous, so the fragment attaches after onCreate returns; the
                // return skips the finishing code below.
                ft.commit();
                return;
              }
        }
      }
      // Reached when the index is -1, the manager is null or the carrier does not report the key
      // as true.
      logger.atStandardLevel()
          .withMetadata(SatelliteLogKeys.LOG_CONFIG, "SCONE_SATELLITE_LOG_CONFIG")
          .withLogSite("com/google/android/apps/scone/satellite/settings/gateway/CarrierSettingsGatewayPrefActivity", "onCreate", 69, "CarrierSettingsGatewayPrefActivity.java")
          .logMessage("CarrierSettingsGatewayPrefActivity found carrier does not support, finishing activity.");
      finish();
    } else {
      logger.atStandardLevel()
          .withMetadata(SatelliteLogKeys.LOG_CONFIG, "SCONE_SATELLITE_LOG_CONFIG")
          .withLogSite("com/google/android/apps/scone/satellite/settings/gateway/CarrierSettingsGatewayPrefActivity", "onCreate", 47, "CarrierSettingsGatewayPrefActivity.java")
          .logFormatted("CarrierSettingsGatewayPrefActivity found flags not enabled or action not supported, finishing activity. enableSatelliteSettingsUi: %b, enableEsosSettingsUiForCarriers: %b, action: %s", SatelliteConfigHolder.get().enableSatelliteSettingsUi(), SatelliteConfigHolder.get().enableEsosSettingsUiForCarriers(), getIntent().getAction());
      finish();
    }
  }

  @Override
  public final boolean onNavigateUp() {
    // Up navigation closes this activity instead of opening a parent, and returning true marks it
    // handled.
    finish();
    return true;
  }
}
