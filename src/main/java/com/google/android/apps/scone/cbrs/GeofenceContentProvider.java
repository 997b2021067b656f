/*
 * Keeps per-carrier geofence database versions in memory, a downloaded version and a latest
 * version for each carrier id string. They are exposed through call, insert and query. Every entry
 * point except getType and onCreate first runs enforceCallerAuthorized. When the
 * enforceCallerCheck flag is on, that check admits the system uid, root, this app's uid, or a
 * package with carrier privileges. Downloaded versions only ever rise, while latest versions are
 * overwritten. The maps exist only in this provider instance.
 */
package com.google.android.apps.scone.cbrs;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Process;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import unnamed.FeatureFlags4;

/**
 * Allows for queries on geofence database versions per carrier id.
 */

public final class GeofenceContentProvider extends ContentProvider {
  /**
   * Match codes: 1 is the bare authority, 2 is all, 3 is downloaded_versions and 4 is
   * latest_versions. Query handles codes 1 and 2, and insert handles codes 3 and 4.
   */
  private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

  static {
    uriMatcher.addURI("com.google.android.apps.scone.geofence", null, 1);
    uriMatcher.addURI(
        "com.google.android.apps.scone.geofence", "all", 2);
    uriMatcher.addURI(
        "com.google.android.apps.scone.geofence",
        "downloaded_versions",
        3);
    uriMatcher.addURI(
        "com.google.android.apps.scone.geofence",
        "latest_versions",
        4);
  }

  /**
   * Set in onCreate. While it is null, every caller outside the allowed uids is rejected.
   */
  private TelephonyManager telephonyManager;

  // CarrierId -> Version
  private final Map downloadedVersions = new HashMap();
  private final Map latestVersions = new HashMap();

  /**
   * Rejects a caller by throwing SecurityException, and returning normally means the caller is
   * allowed.
   */
  private void enforceCallerAuthorized() {
    if (!FeatureFlags4.instance.get().enforceCallerCheck()) {
      // When the feature flag is off, allow all.
      return;
    }
    int callingUid = Binder.getCallingUid();
    // System, root and this app itself are always allowed
    if (callingUid == Process.SYSTEM_UID || callingUid == 0 || callingUid == Process.myUid()) {
      return;
    }
    // The uid checks come first, so the package lookup is reached only for other callers, and a
    // null package is rejected.
    String callingPackage = getCallingPackage();
    if (callingPackage == null) {
      throw new SecurityException("Calling package is null");
    }
    if (telephonyManager == null
        || telephonyManager.checkCarrierPrivilegesForPackage(callingPackage)
            != TelephonyManager.CARRIER_PRIVILEGE_STATUS_HAS_ACCESS) {
      throw new SecurityException(
          "Calling package is not an authorized app nor has carrier privileges");
    }
  }

  @Override
  public synchronized Bundle call(String method, String arg, Bundle extras) {
    enforceCallerAuthorized();
    final Bundle bundle = new Bundle();
    if (method.equals("queryGfDbVersion")) {
      // Each key holds {downloaded, latest}, with 0 for a missing latest value. A carrier known
      // only in latestVersions is left out.
      for (Object o : downloadedVersions.keySet()) {
        var carrierId = (String) o;
        bundle.putIntArray(
            carrierId,
            new int[] {
              (int) this.downloadedVersions.getOrDefault(carrierId, 0),
              (int) this.latestVersions.getOrDefault(carrierId, 0)
            });
      }
    }
    return bundle;
  }

  @Override
  public String getType(Uri uri) {
    return "";
  }

  @Override
  public synchronized Uri insert(Uri uri, ContentValues values) {
    enforceCallerAuthorized();
    switch (uriMatcher.match(uri)) {
      case 3:
        if (values != null) {
          for (String carrierId : values.keySet()) {
            // Values are read as strings and parsed. A non-numeric value throws
            // NumberFormatException out of insert, before the notification.
            int version = Integer.parseInt(values.getAsString(carrierId));
            // Versions only move up. With 5 stored, inserting 3 keeps 5 and inserting 7 stores 7.
            if (!this.downloadedVersions.containsKey(carrierId)) {
              this.downloadedVersions.put(carrierId, version);
            } else if (version > (int) this.downloadedVersions.get(carrierId)) {
              this.downloadedVersions.put(carrierId, version);
            }
          }
          // The notification is sent once per insert, even when no stored version changed.
          getContext().getContentResolver().notifyChange(uri, null);
        }
        break;
      case 4:
        if (values != null) {
          for (String carrierId : values.keySet()) {
            // A value that cannot be read as an integer is skipped, while a lower valid value
            // still overwrites the stored one.
            Integer latest = values.getAsInteger(carrierId);
            if (latest != null) {
              this.latestVersions.put(carrierId, latest);
            }
          }
          getContext().getContentResolver().notifyChange(uri, null);
        }
        break;
      default:
        Log.e("GeofenceContentProvider", "Unknown URI: " + uri);
        break;
    }
    // The uri is returned unchanged, even for an unknown URI.
    return uri;
  }

  @Override
  public boolean onCreate() {
    telephonyManager = getContext().getSystemService(TelephonyManager.class);
    return true;
  }

  @Override
  public synchronized Cursor query(
      Uri uri,
      String[] projection,
      String selection,
      String[] selectionArgs,
      String sortOrder) {
    enforceCallerAuthorized();
    MatrixCursor result =
        new MatrixCursor(
            new String[] {
              "CarrierId",
              "GeofenceDbVersion",
              "LatestGeofenceDbVersion"
            });
    switch (uriMatcher.match(uri)) {
      // Lists the carriers that have a downloaded version, showing "0" when their latest version
      // is unknown.
      case 1:
        for (Object o : downloadedVersions.keySet()) {
          var carrierId = (String) o;
          result.addRow(
              new String[] {
                carrierId,
                String.valueOf(this.downloadedVersions.getOrDefault(carrierId, 0)),
                String.valueOf(this.latestVersions.getOrDefault(carrierId, 0))
              });
        }
        break;
      // Lists the carriers that have a latest version, showing "0" when their downloaded version
      // is unknown.
      case 2:
        for (Object value : this.latestVersions.keySet()) {
          var carrierId = (String) value;
          result.addRow(
              new String[] {
                carrierId,
                String.valueOf(this.downloadedVersions.getOrDefault(carrierId, 0)),
                String.valueOf(this.latestVersions.getOrDefault(carrierId, 0))
              });
        }
        break;
      default:
        // An unknown URI gets a null cursor instead of an empty one.
        result = null;
        Log.e("GeofenceContentProvider", "Unknown URI: " + uri);
    }
    return result;
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    // Delete and update check the caller, then change nothing and return 0.
    enforceCallerAuthorized();
    return 0;
  }

  @Override
  public int update(
      Uri uri,
      ContentValues values,
      String selection,
      String[] selectionArgs) {
    enforceCallerAuthorized();
    return 0;
  }
}
