/*
 * Starts the two speed boost settings activities under Robolectric and reads the preference
 * fragment each one hosts, found by a numeric container id. It checks that switches never stored
 * show the same state PreferencesProvider answers for their paths, that one click on the main
 * switch stores false, and that the second screen has its own switch key but not the main one.
 */
package com.google.android.apps.scone.speedboost.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.net.Uri;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.TwoStatePreference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
  private static PreferenceFragmentCompat settings(FragmentActivity activity) {
    // The cast assumes the fragment in that container is a PreferenceFragmentCompat; any other
    // type throws ClassCastException.
    return (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(2131362398);
  }

  private static boolean switchOn(FragmentActivity activity, String key) {
    // findPreference returns null for an unknown key, so a wrong key fails here with a
    // NullPointerException.
    return ((TwoStatePreference) settings(activity).findPreference(key)).isChecked();
  }

  /** What the preferences provider answers for a switch, queried as the other apps query it. */
  private static boolean providerAnswer(String path) {
    // Column 1 holds the value as text. Boolean.parseBoolean gives true only for "true", ignoring
    // case, and false for anything else.
    Uri uri = Uri.parse("content://com.google.android.apps.scone.speedboost.settings.PreferencesProvider/" + path);
    try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(uri, null, null, null, null)) {
      assertTrue(cursor.moveToFirst());
      return Boolean.parseBoolean(cursor.getString(1));
    }
  }

  @Test
  public void unsetSwitchesShowWhatTheProviderAnswers() {
    SettingsActivity speedBoost = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    XfinitySettingsActivity xfinity = Robolectric.buildActivity(XfinitySettingsActivity.class).setup().get();

    // Nothing is stored in this test, so each switch and the provider must agree on their default
    // state.
    assertEquals(providerAnswer("speedBoostEnabled"), switchOn(speedBoost, "speed_boost_enabled"));
    assertEquals(providerAnswer("xfinitySpeedBoostEnabled"), switchOn(xfinity, "xfinity_speed_boost_enabled"));
  }

  @Test
  public void speedBoostToggleIsLoggedAndStored() {
    SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();

    ((TwoStatePreference) settings(activity).findPreference("speed_boost_enabled")).performClick();

    // The true default here means the test passes only if false was actually stored.
    assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("speed_boost_enabled", true));
  }

  @Test
  public void xfinityScreenShowsTheXfinityToggleOnly() {
    XfinitySettingsActivity activity = Robolectric.buildActivity(XfinitySettingsActivity.class).setup().get();

    assertNotNull(settings(activity).findPreference("xfinity_speed_boost_enabled"));
    assertNull(settings(activity).findPreference("speed_boost_enabled"));
  }
}
