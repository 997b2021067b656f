/*
 * Broadcast receiver that asks its SupportCheckHelper to rerun the support check through
 * getRegionTags. A package-replaced broadcast triggers the recheck only for packages listed in
 * PackageRegistry.STARGATE_PACKAGES; other replaced packages are logged and dropped. Any other
 * action it receives goes straight to the recheck. The recheck future is handed to
 * Checks.checkState with a failure message and is not awaited, so onReceive returns at once.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Objects;

final class InputChangeReceiver extends BroadcastReceiver {

  /**
   * Set once in the constructor. The receiver only calls getRegionTags on it, so any
   * SupportCheckHelper will do.
   */
  final SupportCheckHelper helper;

  public InputChangeReceiver(SupportCheckHelper satelliteSupportedHelper) {
    this.helper = satelliteSupportedHelper;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    CommunicationAllowedHelper.logger
        .atInfo()
        .with(SatelliteLogKeys.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")
        .withInjectedLogSite(
            "com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl$InputChangeReceiver",
            "onReceive",
            758,
            "SatelliteSupportedHelperImpl.java")
        .log("onReceive: %s", intent);

    // Only the package-replaced action is filtered. Every other action falls through to the
    // recheck below.
    if (Objects.equals(intent.getAction(), Intent.ACTION_PACKAGE_REPLACED)) {
      // For a package URI such as package:com.example.app, the scheme-specific part is the bare
      // package name, which is the key looked up in the registry.
      String packageName = intent.getData().getSchemeSpecificPart();
      if (PackageRegistry.STARGATE_PACKAGES.containsKey(packageName)) {
        CommunicationAllowedHelper.logger
            .atInfo()
            .with(SatelliteLogKeys.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")
            .withInjectedLogSite(
                "com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl$InputChangeReceiver",
                "onReceive",
                763,
                "SatelliteSupportedHelperImpl.java")
            .log("Package replaced: %s", packageName);
      } else {
        CommunicationAllowedHelper.logger
            .atInfo()
            .with(SatelliteLogKeys.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")
            .withInjectedLogSite(
                "com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl$InputChangeReceiver",
                "onReceive",
                765,
                "SatelliteSupportedHelperImpl.java")
            .log("Package replaced: %s (ignoring)", packageName);
        // Returning here means an unlisted package update causes no recheck at all.
        return;
      }
    }

    Checks.checkState(helper.getRegionTags(), "update failed for %s", intent);
  }
}
