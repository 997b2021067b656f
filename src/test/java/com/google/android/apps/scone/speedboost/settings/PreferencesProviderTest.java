/*
 * Queries PreferencesProvider through the application's ContentResolver. A known path answers a
 * row whose first column is a preference key and whose second is the value as text, and the unset
 * speedBoostEnabled reads as true. An unknown path throws on query, and an insert throws.
 */
package com.google.android.apps.scone.speedboost.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesProviderTest {
  private static final String AUTHORITY =
      "content://com.google.android.apps.scone.speedboost.settings.PreferencesProvider/";

  private final ContentResolver resolver =
      RuntimeEnvironment.getApplication().getContentResolver();

  private String read(String path) {
    // try-with-resources closes the cursor even when an assert fails. moveToFirst must succeed, so
    // an empty answer fails before any column is read.
    try (Cursor cursor = resolver.query(Uri.parse(AUTHORITY + path), null, null, null, null)) {
      assertTrue(cursor.moveToFirst());
      return cursor.getString(0) + "=" + cursor.getString(1);
    }
  }

  @Test
  public void readsStoredValuesAndDefaultsToTrue() {
    // Paths and keys are spelled differently: speedBoostEnabled answers under speed_boost_enabled,
    // and xfinitySpeedBoostEnabled under xfinity_speed_boost_enabled.
    assertEquals("speed_boost_enabled=true", read("speedBoostEnabled"));
    // The false is committed synchronously to the default SharedPreferences, and the answer below
    // shows the provider reads from there.
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        .edit().putBoolean("xfinity_speed_boost_enabled", false).commit();
    assertEquals("xfinity_speed_boost_enabled=false", read("xfinitySpeedBoostEnabled"));
  }

  @Test
  public void rejectsUnknownPathsAndWrites() {
    // An unknown path throws IllegalArgumentException, and an insert on a known path throws
    // UnsupportedOperationException, so the provider answers reads only.
    assertThrows(IllegalArgumentException.class, () -> read("other"));
    assertThrows(UnsupportedOperationException.class,
        () -> resolver.insert(Uri.parse(AUTHORITY + "speedBoostEnabled"), new ContentValues()));
  }
}
