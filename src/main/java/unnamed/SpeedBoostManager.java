/*
 * Drives a speed boost for a Spectrum router through the Wi-Fi listener callbacks, sharing state
 * in speedBoostEnabled, routerInfo and the scheduler's stored future. onAvailable turns
 * speedBoostEnabled on only when both the stored preference and the flag allow it; matches then
 * waits for gateway and IPv6 addresses, clears the flag, and caches RouterInfo when a carrier-2126
 * SIM is active and the router supports boosting. apply starts the boost with the cached MAC and
 * credentials and schedules a check after the returned pause, and onLost cancels that pending
 * check.
 */
package unnamed;

import android.content.SharedPreferences;
import android.net.LinkProperties;
import android.util.Log;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Handler for performing speed boost related operations for compatible Spectrum devices.
 */
public final class SpeedBoostManager implements WifiNetworkListener {
  private final ControllerProvider simManagerProvider;
  private final ControllerProvider routerInfoHelperProvider;
  private final ControllerProvider subscriptionHelperProvider;
  private final ControllerProvider linkPropertiesHelperProvider;
  private final ControllerProvider speedBoostSchedulerProvider;
  private final ControllerProvider speedBoostStateProvider;
  private final ControllerProvider preferencesProvider;

  /**
   * Set by onAvailable and cleared by matches once both addresses are present, so after that
   * matches returns false until onAvailable runs again.
   */
  private boolean speedBoostEnabled;
  private RouterInfo routerInfo = new RouterInfo(false, "");

  public SpeedBoostManager(
      ControllerProvider simManagerProvider,
      ControllerProvider routerInfoHelperProvider,
      ControllerProvider subscriptionHelperProvider,
      ControllerProvider linkPropertiesHelperProvider,
      ControllerProvider speedBoostSchedulerProvider,
      ControllerProvider speedBoostStateProvider,
      ControllerProvider preferencesProvider) {
    this.simManagerProvider = simManagerProvider;
    this.routerInfoHelperProvider = routerInfoHelperProvider;
    this.subscriptionHelperProvider = subscriptionHelperProvider;
    this.linkPropertiesHelperProvider = linkPropertiesHelperProvider;
    this.speedBoostSchedulerProvider = speedBoostSchedulerProvider;
    this.speedBoostStateProvider = speedBoostStateProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public final void apply(LinkProperties linkProperties) {
    SatelliteUtils satelliteUtils = (SatelliteUtils) linkPropertiesHelperProvider.get();
    String ipv6Address = satelliteUtils.findIpv6Address(linkProperties);
    // An empty MAC means no router config has been stored yet, so it is read now from the same
    // link properties.
    if (routerInfo.routerWanMac.isEmpty()) {
      SatelliteUtils satelliteUtils2 = (SatelliteUtils) routerInfoHelperProvider.get();
      routerInfo = satelliteUtils2.fetchRouterConfig(linkProperties);
    }

    // Requests a speed boost, fetching fresh auth data once if the cached data is rejected.
    int pauseTimeSeconds;
    try {
      SpeedBoostRequester subscriptionHelper = (SpeedBoostRequester) subscriptionHelperProvider.get();
      String routerWanMac = routerInfo.routerWanMac;
      Object geller = subscriptionHelper.logger;
      // A null cached value sends the request straight to requestAuthData; a non-null one is tried
      // first.
      Object authData = ((SpeedBoostAuthenticator) geller).authData;
      if (authData == null) {
        Object executor = subscriptionHelper.executor;
        AuthData geller2 = ((SpeedBoostAuthenticator) geller).requestAuthData();
        pauseTimeSeconds = ((SpeedBoostClient) executor).startSpeedBoost(routerWanMac, ipv6Address, geller2);
      } else {
        try {
          pauseTimeSeconds = ((SpeedBoostClient) subscriptionHelper.executor).startSpeedBoost(routerWanMac, ipv6Address, (AuthData) authData);
        } catch (SpeedBoostAuthException e2) {
          Object executor2 = subscriptionHelper.executor;
          AuthData geller2 = ((SpeedBoostAuthenticator) geller).requestAuthData();
          pauseTimeSeconds = ((SpeedBoostClient) executor2).startSpeedBoost(routerWanMac, ipv6Address, geller2);
        }
      }
      Log.d("SpectrumSpeedBoostManager", ProtoEnums.prefixedInt(pauseTimeSeconds, "Pause time seconds: "));
    } catch (SpeedBoostAuthException e3) {
      // Reached when the retry with fresh credentials is also rejected with 403, or when the first
      // request with freshly fetched credentials is; the boost is abandoned without scheduling a
      // check.
      Log.e("SpectrumSpeedBoostManager", "Could not initiate Speed Boost: " + e3.getMessage());
      return;
    }

    // -1 from startSpeedBoost marks any failure other than 403, so no check is scheduled.
    if (pauseTimeSeconds < 0) {
      return;
    }
    // Schedules requests to check if speed boost is active.
    CheckSpeedBoostScheduler speedBoostScheduler = (CheckSpeedBoostScheduler) this.speedBoostSchedulerProvider.get();
    String routerWanMac = this.routerInfo.routerWanMac;
    // The check runs once after the pause the server returned; for a pause of 60 it fires 60
    // seconds later with the same MAC and IPv6 address.
    CheckSpeedBoostTask checkSpeedBoostTask = new CheckSpeedBoostTask(speedBoostScheduler, routerWanMac, ipv6Address, 2);
    // The future is kept on the scheduler so onLost can cancel it; a later apply overwrites the
    // previous future.
    speedBoostScheduler.opportunisticSubscriptions = ((ScheduledExecutorService) speedBoostScheduler.executor).schedule(checkSpeedBoostTask, pauseTimeSeconds, TimeUnit.SECONDS);
  }

  @Override
  public final void onLost() {
    CheckSpeedBoostScheduler speedBoostScheduler = (CheckSpeedBoostScheduler) this.speedBoostSchedulerProvider.get();
    // When a check is pending, cancel(false) stops it only if it has not started, letting a
    // running check finish.
    if (speedBoostScheduler.opportunisticSubscriptions != null) {
      Log.d("CheckSpeedBoostScheduler", "Cancelling scheduled check speed boost request.");
      ((ScheduledFuture) speedBoostScheduler.opportunisticSubscriptions).cancel(false);
    }
  }

  @Override
  public final boolean matches(LinkProperties linkProperties) {
    if (!speedBoostEnabled) {
      return false;
    }
    SatelliteUtils satelliteUtils = (SatelliteUtils) routerInfoHelperProvider.get();
    String gatewayAddress = satelliteUtils.findGatewayAddress(linkProperties);
    SatelliteUtils satelliteUtils2 = (SatelliteUtils) linkPropertiesHelperProvider.get();
    String ipv6Address = satelliteUtils2.findIpv6Address(linkProperties);
    // Either address still missing leaves speedBoostEnabled set, so the next matches call checks
    // again.
    if (gatewayAddress == null || ipv6Address == null) {
      Log.d("SpectrumSpeedBoostManager", "onLinkPropertiesChanged(): Waiting for network addresses to be available...");
      return false;
    }
    // Cleared before the SIM and router checks, so a failed check is not retried on later calls
    // until onAvailable sets it again.
    speedBoostEnabled = false;
    if (!((ConnectivityHelper) simManagerProvider.get()).hasSubscription(2126)) {
      Log.d("SpectrumSpeedBoostManager", "No active Spectrum Mobile SIM detected.");
      return false;
    }

    SatelliteUtils satelliteUtils3 = (SatelliteUtils) routerInfoHelperProvider.get();
    // The router is queried on each call that passes the SIM test; only a supporting router
    // replaces the cached routerInfo.
    RouterInfo result = satelliteUtils3.fetchRouterConfig(linkProperties);

    if (!result.supportsSpeedBoost) {
      return false;
    }

    this.routerInfo = result;
    Log.d("SpectrumSpeedBoostManager", "Router WAN MAC.: " + result.routerWanMac);
    ((SpeedBoostEligibility) this.speedBoostStateProvider.get()).logEligibility(Carrier.SPECTRUM);
    return true;
  }

  @Override
  public final void onAvailable() {
    CurrentLocationHolder preferencesHelper = (CurrentLocationHolder) preferencesProvider.get();
    // The preference defaults to true when never written, so only an explicit false or an off flag
    // disables the feature.
    if (!((SharedPreferences) preferencesHelper.logger).getBoolean("speed_boost_enabled", true) || !SpeedBoostFlags.isSpeedBoostEnabled()) {
      Log.d("SpectrumSpeedBoostManager", "Speed Boost preference or flag is disabled.");
      speedBoostEnabled = false;
      return;
    }
    speedBoostEnabled = true;
  }
}
