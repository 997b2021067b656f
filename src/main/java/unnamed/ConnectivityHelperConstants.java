/*
 * Holds an immutable list of four configuration key names for a connectivity helper content
 * provider; the static block also parses that provider's content and settings URIs when the class
 * loads.
 */
package unnamed;

import android.net.Uri;
import com.google.common.collect.ImmutableList;

/** Constants of the connectivity helper provider. */
public final class ConnectivityHelperConstants {

  public static final ImmutableList CONFIG_KEYS;

  static {
    // Provider content and settings URIs.
    Uri.parse("content://com.google.android.connectivitymonitor.connectivityhelperprovider/content");
    Uri.parse("content://com.google.android.connectivitymonitor.connectivityhelperprovider/settings");
    CONFIG_KEYS = ImmutableList.of(
        "version",
        "feature_control",
        "on_device_notifications",
        "d2d_notifications");
  }
}
