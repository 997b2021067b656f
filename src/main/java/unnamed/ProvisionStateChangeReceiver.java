/*
 * Listens for satellite provision-state changes and responds to each one by asking the
 * SupportCheckHelper to rerun the support check through getRegionTags, whether provisioned is true
 * or false. The flag itself is only logged. The resulting future goes to Checks.checkState with a
 * failure message and is not awaited.
 */
package unnamed;

public final class ProvisionStateChangeReceiver implements ProvisionStateListener {

  public final SupportCheckHelper helper;

  public ProvisionStateChangeReceiver(SupportCheckHelper satelliteSupportedHelper) {
    this.helper = satelliteSupportedHelper;
  }

  @Override
  public final void onSatelliteProvisionStateChanged(boolean provisioned) {
    CommunicationAllowedHelper.logger
        .atInfo()
        .with(SatelliteLogKeys.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")
        .withInjectedLogSite(
            "com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl$ProvisionStateChangeReceiver",
            "onSatelliteProvisionStateChanged",
            821,
            "SatelliteSupportedHelperImpl.java")
        .log("onSatelliteProvisionStateChange: isProvisioned=%b", provisioned);
    Checks.checkState(
        helper.getRegionTags(),
        "onSatelliteProvisionStateChange: Update failed.");
  }
}
