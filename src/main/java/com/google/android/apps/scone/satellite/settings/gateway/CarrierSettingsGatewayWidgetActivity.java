/*
 * Runs the same flag, action, subscription and carrier support checks as the preference variant.
 * On success it sets the screen up as a settings activity with an action bar title and places a
 * non-preference gateway fragment into the action bar container. Any failed check logs the reason
 * and finishes. The subscription index reaches the fragment as an argument, and all of this
 * happens in onCreate after the base class is created.
 */
package com.google.android.apps.scone.satellite.settings.gateway;

import com.google.android.apps.scone.R;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import android.os.PersistableBundle;
import android.telephony.CarrierConfigManager;
import android.text.TextUtils;

import unnamed.CarrierSettingsGatewayFragment;
import unnamed.CarrierSettingsGatewayWidgetBaseActivity;
import unnamed.ClassLogger;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import unnamed.SatelliteConfigHolder;
import unnamed.SatelliteLogKeys;
import unnamed.SatelliteUtils;

/**
 * Activity for CARRIER_SOS_SETTINGS.
 *
 * <p>A directly navigable activity for deep linking to carrier specific settings.
 */
public final class CarrierSettingsGatewayWidgetActivity extends CarrierSettingsGatewayWidgetBaseActivity {

  private static final ClassLogger logger =
      ClassLogger.forName(
          "com/google/android/apps/scone/satellite/settings/gateway/CarrierSettingsGatewayWidgetActivity");

  @Override
  public final boolean onSupportNavigateUp() {
    // Support up navigation only finishes the activity; returning true tells the framework it was
    // handled.
    finish();
    return true;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // Logs the two flags, the intent and the saved state ahead of super.onCreate.
    logger.atStandardLevel()
        .withMetadata(SatelliteLogKeys.LOG_CONFIG, "SCONE_SATELLITE_LOG_CONFIG")
        .withLogSite("com/google/android/apps/scone/satellite/settings/gateway/CarrierSettingsGatewayWidgetActivity", "onCreate", 37, "CarrierSettingsGatewayWidgetActivity.java")
        .logFormatted("CarrierSettingsGatewayWidgetActivity onCreate starting. enableSatelliteSettingsUi flag: %b, enableEsosSettingsUiForCarriers flag: %b, Intent: %s, Bundle: %s", SatelliteConfigHolder.get().enableSatelliteSettingsUi(), SatelliteConfigHolder.get().enableEsosSettingsUiForCarriers(), getIntent(), savedInstanceState);
    super.onCreate(savedInstanceState);
    // All three conditions must hold; a null or different action fails TextUtils.equals and takes
    // the final else branch.
    if (SatelliteConfigHolder.get().enableSatelliteSettingsUi()
        && SatelliteConfigHolder.get().enableEsosSettingsUiForCarriers()
        && TextUtils.equals(
            getIntent().getAction(), "com.android.settings.action.CARRIER_SOS_SETTINGS")) {
      int subscriptionId =
          getIntent()
              .getIntExtra(
                  "android.telephony.extra.SUBSCRIPTION_INDEX",
                  -1);
      // A missing extra yields -1, which skips every later check and leads to the not-supported
      // finish.
      if (subscriptionId != -1) {
        CarrierConfigManager carrierConfigManager =
            getSystemService(CarrierConfigManager.class);
        if (carrierConfigManager != null) {
          // Requests just the one key for this subscription; the false default in getBoolean
          // treats an absent key the same as false.
          PersistableBundle carrierConfig =
              carrierConfigManager.getConfigForSubId(
                  subscriptionId,
                  "satellite_esos_supported_bool");
          if (carrierConfig != null
              && carrierConfig.getBoolean(
                  "satellite_esos_supported_bool", false)) {
            logger.atStandardLevel()
                .withMetadata(SatelliteLogKeys.LOG_CONFIG, "SCONE_SATELLITE_LOG_CONFIG")
                .withLogSite("com/google/android/apps/scone/satellite/settings/gateway/CarrierSettingsGatewayWidgetActivity", "onCreate", 66, "CarrierSettingsGatewayWidgetActivity.java")
                .logMessage("CarrierSettingsGatewayWidgetActivity found carrier does support, showing UI...");
            // The action bar is fetched after this setup call and may still be null, in which case
            // the title is skipped.
            SatelliteUtils.setupSettingsActivity(this);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
              actionBar.setTitle(2131886639);
            }
            // The subscription index travels as a fragment argument under the same extra key the
            // intent used.
            CarrierSettingsGatewayFragment fragment = new CarrierSettingsGatewayFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("android.telephony.extra.SUBSCRIPTION_INDEX", subscriptionId);
            fragment.setArguments(bundle);
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            // replace removes any fragment already in that container, such as one restored after
            // recreation, before adding this one.
            ft.replace(
                R.id.action_bar_container,
                fragment,
                "CarrierSettingsGatewayFragment");
            ft.commit();
            // Returning here keeps the success path out of the not-supported finish below.
            return;
          }
        }
      }
      logger.atStandardLevel()
          .withMetadata(SatelliteLogKeys.LOG_CONFIG, "SCONE_SATELLITE_LOG_CONFIG")
          .withLogSite("com/google/android/apps/scone/satellite/settings/gateway/CarrierSettingsGatewayWidgetActivity", "onCreate", 71, "CarrierSettingsGatewayWidgetActivity.java")
          .logMessage("CarrierSettingsGatewayWidgetActivity found carrier does not support, finishing activity.");
      // Reached when the index is -1, the manager is null or the carrier config lacks true for the
      // key.
      finish();
    } else {
      logger.atStandardLevel()
          .withMetadata(SatelliteLogKeys.LOG_CONFIG, "SCONE_SATELLITE_LOG_CONFIG")
          .withLogSite("com/google/android/apps/scone/satellite/settings/gateway/CarrierSettingsGatewayWidgetActivity", "onCreate", 48, "CarrierSettingsGatewayWidgetActivity.java")
          .logFormatted("CarrierSettingsGatewayWidgetActivity found flags not enabled or action not supported, finishing activity. enableSatelliteSettingsUi: %b, enableEsosSettingsUiForCarriers: %b, action: %s", SatelliteConfigHolder.get().enableSatelliteSettingsUi(), SatelliteConfigHolder.get().enableEsosSettingsUiForCarriers(), getIntent().getAction());
      // Flags off or a wrong action: logs what was seen and closes.
      finish();
    }
  }
}
