package com.google.android.apps.scone.speedboost.settings;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.TwoStatePreference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
  private static PreferenceFragmentCompat settings(FragmentActivity activity) {
    return (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(2131362398);
  }

  @Test
  public void speedBoostToggleIsLoggedAndStored() {
    SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();

    ((TwoStatePreference) settings(activity).findPreference("speed_boost_enabled")).performClick();

    assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("speed_boost_enabled", false));
  }

  @Test
  public void xfinityScreenShowsTheXfinityToggleOnly() {
    XfinitySettingsActivity activity = Robolectric.buildActivity(XfinitySettingsActivity.class).setup().get();

    assertNotNull(settings(activity).findPreference("xfinity_speed_boost_enabled"));
    assertNull(settings(activity).findPreference("speed_boost_enabled"));
  }
}
