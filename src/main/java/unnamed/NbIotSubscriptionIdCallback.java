/*
 * Receives the platform's answer for the selected NB-IoT satellite subscription id and completes a
 * MetricsListener with a SatelliteSubscription. On success, the id is paired with the helper's
 * wrapperInfo check of whether that id is an NTN-only subscription. Two error codes are turned
 * into a default subscription instead of a failure, and every other error fails the listener. The
 * helper is read only for wrapperInfo and pixelBuildSupplier, and requestId tags each log line.
 */
package unnamed;

import android.os.OutcomeReceiver;
import android.telephony.satellite.SatelliteManager;

import java.util.UUID;

final class NbIotSubscriptionIdCallback
    implements OutcomeReceiver<Integer, SatelliteManager.SatelliteException> {

  final MetricsListener callback;
  final SatelliteSupportedHelper helper;
  final UUID requestId;

  public NbIotSubscriptionIdCallback(
      SatelliteSupportedHelper satelliteSupportedHelper,
      UUID requestId,
      MetricsListener callback) {
    this.requestId = requestId;
    this.callback = callback;
    this.helper = satelliteSupportedHelper;
  }

  public final void onResult(Integer i) {
    // Example: id 3 yields SatelliteSubscription(3, wrapperInfo.isOnlyNtnSubscription(3)). The
    // flag is computed here, when the answer arrives, not when the request was made.
    SatelliteSubscription subscription =
        new SatelliteSubscription(i, helper.wrapperInfo.isOnlyNtnSubscription(i));
    SatelliteSupportedHelper.LOGGER
        .atInfo()
        .with(SatelliteLogKeys.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")
        .with(TraceConstants.TRACE_ID_KEY, requestId)
        .withInjectedLogSite(
            "com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl$4",
            "onResult",
            715,
            "SatelliteSupportedHelperImpl.java")
        .log("requestSelectedNbIotSatelliteSubscriptionId[%s] result: %s",
            callback, subscription);
    callback.set(subscription);
  }

  public final void onError(SatelliteManager.SatelliteException e) {
    int code = e.getErrorCode();
    // Error codes 30 and 20 fall back to a default subscription instead of failing.
    if (code == 30 || code == 20) {
      SatelliteSupportedHelper.LOGGER
          .atWarning()
          .with(SatelliteLogKeys.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")
          .with(TraceConstants.TRACE_ID_KEY, requestId)
          .withInjectedLogSite(
              "com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl$4",
              "onError",
              733,
              "SatelliteSupportedHelperImpl.java")
          .log(
              "requestSelectedNbIotSatelliteSubscriptionId[%s] errorCode: %d, defaulting to"
                  + " Pixel Skylo. isPixelBuild: %b, wrapperVersion: %d",
              callback,
              code,
              helper.pixelBuildSupplier.get(),
              helper.wrapperInfo.getVersion2());
      // The fallback is id -1 with the flag set to true, and the listener completes normally. For
      // example, errorCode 20 yields (-1, true), while errorCode 5 reaches setException below.
      callback.set(new SatelliteSubscription(-1, true));
      return;
    }
    SatelliteSupportedHelper.LOGGER
        .atSevere()
        .with(SatelliteLogKeys.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")
        .with(TraceConstants.TRACE_ID_KEY, requestId)
        .withInjectedLogSite(
            "com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl$4",
            "onError",
            742,
            "SatelliteSupportedHelperImpl.java")
        .log("requestSelectedNbIotSatelliteSubscriptionId[%s] errorCode: %d", callback, code);
    // Any other code fails the listener with the original exception.
    callback.setException(e);
  }
}
