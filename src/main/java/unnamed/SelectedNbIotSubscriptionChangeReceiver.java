/*
 * Registers and unregisters this object, through SatelliteManagerWrapper, for platform notices
 * that the selected NB-IoT satellite subscription has changed. Both operations only log and return
 * when the client's getVersion2 is zero or below. The platform callback object is created on first
 * registration and kept in the client's provisionCallbacks map, keyed by this receiver, so
 * unregister can find the exact object that was registered. Both methods are synchronized on this
 * receiver, so a register and an unregister never interleave.
 */
package unnamed;

import android.telephony.satellite.wrapper.SatelliteManagerWrapper;
import android.telephony.satellite.wrapper.SelectedNbIotSatelliteSubscriptionCallbackWrapper;

import java.util.Optional;
import j$.util.concurrent.ConcurrentMap$_EL;

public final class SelectedNbIotSubscriptionChangeReceiver {

  /**
   * Supplies the context, executor, version check and callback map that both operations use.
   */
  private final SatelliteManagerClient wrapperInfo;
  public final LoggingHelperProvider subscriptionListenerRegistry;
  public static final Logger6 LOGGER =
      Logger6.forClassName(
          "com/google/android/apps/scone/satellite/common/enablement/impl/SelectedNbIotSatelliteSubscriptionChangeReceiver");

  public SelectedNbIotSubscriptionChangeReceiver(
      SatelliteManagerClient wrapperInfo,
      LoggingHelperProvider subscriptionListenerRegistry) {
    this.wrapperInfo = wrapperInfo;
    this.subscriptionListenerRegistry = subscriptionListenerRegistry;
  }

  public final synchronized void register() {
    // Example: a version of 0 or -1 returns here, while 1 and above go on to register.
    if (this.wrapperInfo.getVersion2() <= 0) {
      LOGGER
          .atInfo()
          .with(SatelliteLogKeys.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")
          .withInjectedLogSite(
              "com/google/android/apps/scone/satellite/common/enablement/impl/SelectedNbIotSatelliteSubscriptionChangeReceiver",
              "registerForNbIotSatelliteSubscriptionChanged",
              50,
              "SelectedNbIotSatelliteSubscriptionChangeReceiver.java")
          .log("Skipping SelectedNbIotSatelliteSubscriptionChangeReceiver registration due to wrapper version");
      return;
    }
    LOGGER
        .atInfo()
        .with(SatelliteLogKeys.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")
        .withInjectedLogSite(
            "com/google/android/apps/scone/satellite/common/enablement/impl/SelectedNbIotSatelliteSubscriptionChangeReceiver",
            "registerForNbIotSatelliteSubscriptionChanged",
            55,
            "SelectedNbIotSatelliteSubscriptionChangeReceiver.java")
        .log("Registering SelectedNbIotSatelliteSubscriptionChangeReceiver.");
    // computeIfAbsent reuses the wrapper already mapped to this receiver, so registering twice
    // passes the same callback object rather than creating a second one.
    int result =
        SatelliteManagerWrapper.getInstance(this.wrapperInfo.context)
            .registerForSelectedNbIotSatelliteSubscriptionChanged(
                wrapperInfo.executor,
                (SelectedNbIotSatelliteSubscriptionCallbackWrapper)
                    ConcurrentMap$_EL.computeIfAbsent(
                        wrapperInfo.provisionCallbacks,
                        this,
                        new WrapperFactory(6)));
    // A nonzero result is only logged and nothing is thrown. The wrapper stays in the map, so a
    // later unregister still removes it and passes it to the platform.
    if (result != 0) {
      LOGGER
          .atSevere()
          .with(SatelliteLogKeys.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")
          .withInjectedLogSite(
              "com/google/android/apps/scone/satellite/common/enablement/impl/SelectedNbIotSatelliteSubscriptionChangeReceiver",
              "registerForNbIotSatelliteSubscriptionChanged",
              58,
              "SelectedNbIotSatelliteSubscriptionChangeReceiver.java")
          .log("Failed to register listener for selected satellite subscription changes [result=%d]", result);
    }
  }

  public final synchronized void unregister() {
    if (this.wrapperInfo.getVersion2() <= 0) {
      LOGGER
          .atInfo()
          .with(SatelliteLogKeys.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")
          .withInjectedLogSite(
              "com/google/android/apps/scone/satellite/common/enablement/impl/SelectedNbIotSatelliteSubscriptionChangeReceiver",
              "unregisterForNbIotSatelliteSubscriptionChanged",
              66,
              "SelectedNbIotSatelliteSubscriptionChangeReceiver.java")
          .log("Skipping SelectedNbIotSatelliteSubscriptionChangeReceiver unregistration due to wrapper version");
      return;
    }
    LOGGER
        .atInfo()
        .with(SatelliteLogKeys.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")
        .withInjectedLogSite(
            "com/google/android/apps/scone/satellite/common/enablement/impl/SelectedNbIotSatelliteSubscriptionChangeReceiver",
            "unregisterForNbIotSatelliteSubscriptionChanged",
            71,
            "SelectedNbIotSatelliteSubscriptionChangeReceiver.java")
        .log("Unregistering SelectedNbIotSatelliteSubscriptionChangeReceiver.");
    // remove returns null when this receiver has no entry, which gives an empty Optional. A
    // repeated unregister, or one with no earlier register, therefore makes no platform call.
    Optional optional =
        Optional.ofNullable(
            (SelectedNbIotSatelliteSubscriptionCallbackWrapper)
                wrapperInfo.provisionCallbacks.remove(this));
    optional.ifPresent(
        wrapper ->
            SatelliteManagerWrapper.getInstance(wrapperInfo.context)
                .unregisterForSelectedNbIotSatelliteSubscriptionChanged(
                    (SelectedNbIotSatelliteSubscriptionCallbackWrapper) wrapper));
  }
}
