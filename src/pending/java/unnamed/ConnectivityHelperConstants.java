package unnamed;

import android.net.Uri;

/** Constants of the connectivity helper provider. */
public final class ConnectivityHelperConstants {

  public static final kgj CONFIG_KEYS;

  static {
    // Provider content and settings URIs.
    Uri.parse("content://com.google.android.connectivitymonitor.connectivityhelperprovider/content");
    Uri.parse("content://com.google.android.connectivitymonitor.connectivityhelperprovider/settings");
    // Built once, when the class is first loaded, from these four key names.
    CONFIG_KEYS = kgj.t(
        "version",
        "feature_control",
        "on_device_notifications",
        "d2d_notifications");
  }
}
