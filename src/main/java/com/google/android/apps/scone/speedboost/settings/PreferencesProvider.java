/*
 * Exposes two boolean settings from the app's default shared preferences to other apps through a
 * content provider that only answers queries. A static matcher maps each of two URI paths to a
 * code, and query turns the matching preference into one key/value row of strings. Insert, update
 * and delete throw, so callers can read these values but not change them.
 */
package com.google.android.apps.scone.speedboost.settings;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.preference.PreferenceManager;

/**
 * Provides read-only access to the speed boost preference values.
 */
public class PreferencesProvider extends ContentProvider {
  private static final UriMatcher uriMatcher;
  /**
   * Column names for every result; query ignores the caller's own projection argument and always
   * uses these.
   */
  private static final String[] projection = new String[]{"key", "value"};

  static {
    // Unregistered URIs match as -1, which lands in query's default case.
    uriMatcher = new UriMatcher(-1);
    uriMatcher.addURI("com.google.android.apps.scone.speedboost.settings.PreferencesProvider",
        "speedBoostEnabled",
        1
    );
    uriMatcher.addURI("com.google.android.apps.scone.speedboost.settings.PreferencesProvider",
        "xfinitySpeedBoostEnabled",
        2
    );
  }

  @Override
  public final int delete(Uri uri, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException("Not supported");
  }

  @Override
  public final String getType(Uri uri) {
    return null;
  }

  @Override
  public final Uri insert(Uri uri, ContentValues values) {
    throw new UnsupportedOperationException("Not supported");
  }

  @Override
  public final boolean onCreate() {
    // Nothing to set up here, because preferences are fetched on each query.
    return true;
  }

  @Override
  public final Cursor query(Uri uri,
      String[] projection,
      String selection,
      String[] selectionArgs,
      String sortOrder
  ) {
    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
    MatrixCursor stringCursor = new MatrixCursor(PreferencesProvider.projection);

    switch (uriMatcher.match(uri)) {
      case 1:
        stringCursor.addRow(new Object[]{
            "speed_boost_enabled",
            true == sharedPreferences.getBoolean("speed_boost_enabled", true) ? "true" : "false"
        });
        break;
      case 2:
        stringCursor.addRow(new Object[]{
            "xfinity_speed_boost_enabled",
            true == sharedPreferences.getBoolean("xfinity_speed_boost_enabled", true) ? "true" : "false"
        });
        break;
      default:
        // Any URI other than the two registered paths is rejected here.
        throw new IllegalArgumentException("Unknown URI: " + uri);
    }

    return stringCursor;
  }

  @Override
  public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException("Not supported");
  }
}
