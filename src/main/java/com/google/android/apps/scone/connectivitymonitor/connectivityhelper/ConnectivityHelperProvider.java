/*
 * Content provider for a small key/value settings table kept in the ConnectivityHelper_Settings
 * shared preferences. A query first seeds defaults when no version is stored, then returns one
 * KEY/VALUE row per configured key; feature_control is not read from storage but computed by
 * hasAllowedCarrier. Inserts and updates both write every given value except feature_control, and
 * deletes are rejected. The static areNotificationsEnabled gives other code the same carrier check
 * combined with the stored on_device_notifications value.
 */
package com.google.android.apps.scone.connectivitymonitor.connectivityhelper;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.util.List;

import unnamed.ConfigKey;
import unnamed.ConnectivityHelperConstants;
import unnamed.ConnectivityMonitorFlags;
import unnamed.CountedList;
import com.google.common.collect.ImmutableList;

/** Implementation of ConnectivityHelper's settings provider. */
public class ConnectivityHelperProvider extends ContentProvider {

    /**
     * Matches only the settings path of this provider's authority, as code 10; anything else
     * yields -1.
     */
    private static final UriMatcher uriMatcher;

    static {
        UriMatcher matcher = new UriMatcher(-1);
        matcher.addURI("com.google.android.connectivitymonitor.connectivityhelperprovider", "settings", 10);
        uriMatcher = matcher;
    }

    @Override
    public final boolean onCreate() {
        ConfigKey.initialize(getContext().getApplicationContext());
        return true;
    }

    @Override
    public final int update(final Uri uri,
        final ContentValues contentValues,
        final String s,
        final String[] array) {
        // Handled as an insert of all values, ignoring the selection, and always reports one row
        // changed.
        insert(uri, contentValues);
        return 1;
    }

    @Override
    public final int delete(final Uri uri, final String s, final String[] array) {
        throw new UnsupportedOperationException("Delete not supported");
    }

    @Override
    public final Uri insert(final Uri uri, final ContentValues contentValues) {
        // Writes the values whatever the Uri is, and returns no Uri for a new row.
        writeSettings(getContext(), contentValues);
        return null;
    }

    @Override
    public final String getType(final Uri uri) {
        return null;
    }

    @Override
    public final Cursor query(
        final Uri uri, final String[] array, final String s, final String[] array2, final String s2) {
        // Defaults are seeded before the Uri check, so even a rejected query can create them.
        ensureDefaultSettings(getContext());
        if (uriMatcher.match(uri) != 10) {
            throw new IllegalArgumentException("Unknown Uri: " + uri);
        }
        final List<String> configKeys = ConnectivityHelperConstants.CONFIG_KEYS;
        final Context context = getContext();
        final SharedPreferences sharedPreferences =
            context.getSharedPreferences("ConnectivityHelper_Settings", 0);
        String string;
        final MatrixCursor matrixCursor = new MatrixCursor(new String[] {"KEY", "VALUE"});
        final int size = ((ImmutableList) configKeys).size();
        for (int i = 0; i < size; ++i) {
            final String s3 = configKeys.get(i);
            // feature_control is computed from the current carriers on every query rather than
            // read from preferences.
            if (s3.equals("feature_control")) {
                string = "off";
                if (hasAllowedCarrier(getContext())) {
                    string = "on";
                }
            } else {
                string = sharedPreferences.getString(s3, null);
            }
            logDebug("Row: " + s3 + " = " + string);
            matrixCursor.addRow(new Object[] {s3, string});
        }
        return matrixCursor;
    }

    private static void logDebug(String message) {
        Log.d("ConnectivityHelperProvider", message);
    }

    private static void writeSettings(final Context context, final ContentValues contentValues) {
        SharedPreferences.Editor edit = context
            .getSharedPreferences("ConnectivityHelper_Settings", 0)
            .edit();
        for (String s :
             contentValues.keySet()) {
            // feature_control is never stored, because query derives it from the carrier
            // allowlist.
            if (s.equals("feature_control")) {
                logDebug("Skipping feature control ".concat(String.valueOf(s)));
            } else {
                logDebug("key = " + s + ", value = " + contentValues.getAsString(s));
                edit.putString(s, contentValues.getAsString(s));
            }
        }
        // commit writes synchronously, so a query that follows sees the new values.
        edit.commit();
    }

    private static void ensureDefaultSettings(final Context context) {
        // A missing version (read with the NULL default) means nothing has been stored yet; once
        // version is written the defaults are never applied again.
        if (!"NULL".equals(context
                .getSharedPreferences("ConnectivityHelper_Settings", 0)
                .getString("version", "NULL"))) {
            return;
        }
        final ContentValues contentValues = new ContentValues();
        contentValues.put("version", "1");
        // This entry is dropped by writeSettings, so it only reaches the debug log.
        contentValues.put("feature_control", "on");
        contentValues.put("on_device_notifications", "on");
        contentValues.put("d2d_notifications", "off");
        writeSettings(context, contentValues);
    }

    private static boolean hasAllowedCarrier(final Context context) {
        boolean b = false;
        final SubscriptionManager subscriptionManager = context.getSystemService(SubscriptionManager.class);
        final TelephonyManager telephonyManager = context.getSystemService(TelephonyManager.class);
        // Each modem slot with at least one subscription must have its first subscription's
        // carrier id in the allowlist; any miss returns false at once, and when no slot has a
        // subscription the result is false.
        for (int i = 0; i < telephonyManager.getActiveModemCount(); ++i) {
            final int[] subscriptionIds = subscriptionManager.getSubscriptionIds(i);
            if (subscriptionIds != null) {
                if (subscriptionIds.length > 0) {
                    b = true;
                    if (!ConnectivityMonitorFlags.instance.getFlags().getConnectivityHelperAllowlist().carrierIds.contains(telephonyManager.createForSubscriptionId(subscriptionIds[0]).getSimCarrierId())) {
                        return false;
                    }
                }
            }
        }
        return b;
    }

    public static boolean areNotificationsEnabled(Context context) {
        ensureDefaultSettings(context);

        // Both the carrier check and the stored setting must pass; a missing setting reads as null
        // and counts as off.
        return hasAllowedCarrier(context)
            && "on".equals(
                context.getSharedPreferences("ConnectivityHelper_Settings", 0)
                    .getString("on_device_notifications", null));
    }
}
