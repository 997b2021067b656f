/*
 * Exposes an immutable set of four key names, built once in the static initializer and shared
 * through a public static field.
 */
package unnamed;

import android.net.Uri;

import com.google.common.collect.ImmutableSet;

public final class ConnectivityHelperKeys {

    public static final ImmutableSet connectivityKeys;

    static {
        Uri.parse("content://com.google.android.connectivitymonitor.connectivityhelperprovider/content");
        Uri.parse("content://com.google.android.connectivitymonitor.connectivityhelperprovider/settings");
        connectivityKeys = ImmutableSet.of("version", "feature_control", "on_device_notifications", "d2d_notifications");
    }
}
