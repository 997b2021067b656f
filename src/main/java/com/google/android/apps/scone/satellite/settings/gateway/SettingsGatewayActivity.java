/*
 * Routes the satellite settings entry point by theme and flags. With the Expressive theme and the
 * pref flag on, it starts the preference activity and finishes. Otherwise, if the settings UI flag
 * is on, it hosts the gateway fragment under an action bar; with neither, it finishes. The theme
 * check runs before super.onCreate and feeds both the log and the branch.
 */
package com.google.android.apps.scone.satellite.settings.gateway;

import com.google.android.apps.scone.R;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import unnamed.ClassLogger;
import unnamed.ExpressiveThemes;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import unnamed.SatelliteConfigHolder;
import unnamed.SatelliteLogKeys;
import unnamed.SatelliteUtils;
import unnamed.SettingsGatewayBaseActivity;
import unnamed.SettingsGatewayFragment;

/**
 * A gateway activity that opens the satellite settings UI based on flag and theme.
 *
 * <p>Prefer PreferenceScreen (enableSatelliteSettingsPrefUi flag) for main UI if Expressive theme.
 *
 * <p>Leverage Activity and fragment with ActionBar if not Expressive theme.
 */
public class SettingsGatewayActivity extends SettingsGatewayBaseActivity {

  private static final ClassLogger logger =
      ClassLogger.forName(
          "com/google/android/apps/scone/satellite/settings/gateway/SettingsGatewayActivity");

  @Override
  public final boolean onSupportNavigateUp() {
    finish();
    return true;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // Read once and reused, so the logged value and the branch decision always agree.
    boolean isExpressiveTheme = ExpressiveThemes.isEnabled(this);

    logger
        .atVerboseLevel()
        .withMetadata(SatelliteLogKeys.LOG_CONFIG, "SCONE_SATELLITE_LOG_CONFIG")
        .withLogSite(
            "com/google/android/apps/scone/satellite/settings/gateway/SettingsGatewayActivity",
            "onCreate",
            26,
            "SettingsGatewayActivity.java")
        .logFormatted(
            "onCreate enableSatelliteSettingsPrefUi: %b enableSatelliteSettingsUi: %b isExpressiveTheme: %b",
            SatelliteConfigHolder.get().enableSatelliteSettingsPrefUi(), SatelliteConfigHolder.get().enableSatelliteSettingsUi(), isExpressiveTheme);

    super.onCreate(savedInstanceState);

    // Both conditions are needed; an Expressive theme with the pref flag off falls to the action
    // bar path if that path's flag is on.
    if (isExpressiveTheme && SatelliteConfigHolder.get().enableSatelliteSettingsPrefUi()) {
      // A new intent is built, so no action or extras from the incoming intent are forwarded.
      startActivity(new Intent(this, SettingsGatewayPrefActivity.class));
      finish();
    } else if (SatelliteConfigHolder.get().enableSatelliteSettingsUi()) {
      SatelliteUtils.setupSettingsActivity(this);

      ActionBar actionBar = getSupportActionBar();
      if (actionBar != null) {
        actionBar.setTitle(2131886640);
      }

      FragmentManager fragmentManager = this.getSupportFragmentManager();
      FragmentTransaction ft = fragmentManager.beginTransaction();
      ft.replace(
          R.id.action_bar_container,
          new SettingsGatewayFragment(),
          /* tag= */ "SettingsGatewayFragment");
      // commit is asynchronous; the fragment attaches after onCreate returns.
      ft.commit();
    } else {
      // With neither path enabled there is no UI to show.
      finish();
    }
  }
}
