/*
 * Settings screen that loads a preference XML chosen by the carrier_id argument and, for a
 * recognized carrier, attaches a change listener to that carrier's enable toggle. The listener is
 * given a source code that records which toggle changed. An unrecognized id finishes the hosting
 * activity and logs a warning.
 */
package unnamed;

import com.google.android.apps.scone.R;
import android.os.Bundle;
import androidx.preference.Preference;

/**
 * Fragment for showing Speed Boost settings. Settings listed here can be built via a preferences
 * XML file.
 */
public final class SettingsFragment extends HiltFragmentBase {

  private static final Logger6 logger = Logger6.m("com/google/android/apps/scone/speedboost/settings/SettingsFragment");

  /**
   * Set by HiltFragmentBase.inject during attach and read by SpeedBoostPreferenceListener when a
   * toggle changes.
   */
  public CurrentLocationHolder holder;

  private static final void logUnsupportedCarrier(int carrierId) {
    ((kkm) ((kkm) logger.h())
        .j(
            "com/google/android/apps/scone/speedboost/settings/SettingsFragment",
            "logUnsupportedCarrier",
            67,
            "SettingsFragment.java"))
        .t(
            "Unsupported carrier id: %d",
            carrierId);
  }

  private final void bindPreferenceListener(String key, int source) {
    // If the key is missing from the loaded XML, no listener is attached and no error is raised.
    Preference preference = findPreference(key);
    if (preference != null) {
      preference.setOnPreferenceChangeListener(new SpeedBoostPreferenceListener(this, source));
    }
  }

  @Override
  public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    // A missing carrier_id defaults to 2126, which selects the general speed boost preferences.
    int i = getArguments().getInt("carrier_id", 2126);
    int i1;
    if (i != 2032) {
      if (i != 2126) {
        i1 = -1;
      } else {
        i1 = R.xml.speed_boost_preferences;
      }
    } else {
      i1 = R.xml.speed_boost_xfinity_preference;
    }
    if (i1 == -1) {
      // The activity is finished before the warning is logged, and no preferences are loaded.
      requireActivity().finish();
      SettingsFragment.logUnsupportedCarrier(i);
    } else {
      setPreferencesFromResource(i1, rootKey);
      if (i == 2032) {
        // For 2032 the listener, with source 3, is bound only while the logging flag is on; 2126
        // always binds its listener with source 2.
        if (SpeedBoostFlags.xfinityPreferenceLoggingEnabled()) {
          bindPreferenceListener("xfinity_speed_boost_enabled", 3);
        }
      } else if (i != 2126) {
        SettingsFragment.logUnsupportedCarrier(i);
      } else {
        bindPreferenceListener("speed_boost_enabled", 2);
      }
    }
  }
}
