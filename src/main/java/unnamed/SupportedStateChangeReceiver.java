/*
 * Listens for satellite supported-state changes and responds to each one by asking the
 * SupportCheckHelper to rerun the support check through getRegionTags, whatever the new value of
 * isSupported. The flag itself is only logged. The resulting future goes to Checks.checkState with
 * a failure message and is not awaited.
 */
package unnamed;

public final class SupportedStateChangeReceiver implements SupportedStateListener {

  public final SupportCheckHelper helper;

  public SupportedStateChangeReceiver(SupportCheckHelper satelliteSupportedHelper) {
    this.helper = satelliteSupportedHelper;
  }

  @Override
  public final void onSatelliteSupportedStateChanged(boolean isSupported) {
    CommunicationAllowedHelper.logger
        .atInfo()
        .with(SatelliteLogKeys.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")
        .withInjectedLogSite(
            "com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl$SupportedStateChangeReceiver",
            "onSatelliteSupportedStateChanged",
            795,
            "SatelliteSupportedHelperImpl.java")
        .log("onSatelliteSupportedStateChanged: isSupported=%b", isSupported);
    Checks.checkState(
        helper.getRegionTags(),
        "onSatelliteSupportedStateChanged: Update failed.");
  }
}
