/*
 * Hosts the preference-based settings fragment when the pref flag is on and finishes otherwise.
 * The theme is read only for logging and does not affect which branch runs.
 */
package com.google.android.apps.scone.satellite.settings.gateway;

import com.google.android.apps.scone.R;
import android.os.Bundle;

import unnamed.ClassLogger;
import unnamed.ExpressiveThemes;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import unnamed.SatelliteConfigHolder;
import unnamed.SatelliteLogKeys;
import unnamed.SettingsGatewayPrefBaseActivity;
import unnamed.SettingsGatewayPrefFragment;

/** Preference based activity for the satellite settings UI. */
public class SettingsGatewayPrefActivity extends SettingsGatewayPrefBaseActivity {

  private static final ClassLogger logger =
      ClassLogger.forName(
          "com/google/android/apps/scone/satellite/settings/gateway/SettingsGatewayPrefActivity");

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // Unlike the gateway activity, this one creates the base class before the theme check and the
    // log.
    super.onCreate(savedInstanceState);

    boolean isExpressiveTheme = ExpressiveThemes.isEnabled(this);

    logger
        .atVerboseLevel()
        .withMetadata(SatelliteLogKeys.LOG_CONFIG, "SCONE_SATELLITE_LOG_CONFIG")
        .withLogSite(
            "com/google/android/apps/scone/satellite/settings/gateway/SettingsGatewayPrefActivity",
            "onCreate",
            27,
            "SettingsGatewayPrefActivity.java")
        .logFormatted(
            "onCreate enableSatelliteSettingsPrefUi: %b enableSatelliteSettingsUi: %b isExpressiveTheme: %b",
            SatelliteConfigHolder.get().enableSatelliteSettingsPrefUi(),
            SatelliteConfigHolder.get().enableSatelliteSettingsUi(),
            isExpressiveTheme);

    // Only the pref flag decides; the settings UI flag is logged but not checked.
    if (SatelliteConfigHolder.get().enableSatelliteSettingsPrefUi()) {
      FragmentManager fragmentManager = this.getSupportFragmentManager();
      FragmentTransaction ft = fragmentManager.beginTransaction();
      // The tag is the activity's class name, not the fragment's, so lookups by tag must use that
      // string.
      ft.replace(
          R.id.fragment_container,
          new SettingsGatewayPrefFragment(),
          /* tag= */ "SettingsGatewayPrefActivity");
      // commitNow attaches the fragment synchronously, so it exists before onCreate returns.
      ft.commitNow();
    } else {
      finish();
    }
  }
}
