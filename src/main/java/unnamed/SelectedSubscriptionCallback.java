/*
 * Receives the outcome of one asynchronous satellite subscription id request and completes the
 * given MetricsListener once. onResult turns the id into a SatelliteSubscription. onError either
 * completes the listener with a fixed subscription or passes the exception on. Every outcome is
 * logged with requestId as the trace id, so the lines from one request can be matched.
 */
package unnamed;

import android.os.OutcomeReceiver;
import android.telephony.satellite.SatelliteManager;

import java.util.UUID;

/**
 * CommunicationAllowedHelper's answer to a selected NB-IoT satellite subscription id request, as
 * NbIotSubscriptionIdCallback is for the other version of the helper: the id becomes a
 * SatelliteSubscription, and error codes 30 and 20 give the Pixel Skylo default instead of a
 * failure.
 */
final class SelectedSubscriptionCallback
    implements OutcomeReceiver<Integer, SatelliteManager.SatelliteException> {

  /**
   * callback receives the single result or exception, and requestId only tags the log lines.
   */
  final MetricsListener callback;
  final CommunicationAllowedHelper helper;
  final UUID requestId;

  public SelectedSubscriptionCallback(
      CommunicationAllowedHelper helper, UUID requestId, MetricsListener callback) {
    this.helper = helper;
    this.requestId = requestId;
    this.callback = callback;
  }

  public final void onResult(Integer i) {
    // The second constructor argument is the holder's isOnlyNtnSubscription answer for the same
    // id, so both parts describe the id the platform returned.
    SatelliteSubscription subscription =
        new SatelliteSubscription(i, helper.satelliteManagerHolder.isOnlyNtnSubscription(i));
    CommunicationAllowedHelper.logger
        .atInfo()
        .with(SatelliteLogKeys.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")
        .with(TraceConstants.TRACE_ID_KEY, requestId)
        .withInjectedLogSite(
            "com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl$4",
            "onResult",
            715,
            "SatelliteSupportedHelperImpl.java")
        .log("requestSelectedNbIotSatelliteSubscriptionId[%s] result: %s", callback, subscription);
    callback.set(subscription);
  }

  public final void onError(SatelliteManager.SatelliteException e) {
    int code = e.getErrorCode();
    // For codes 30 and 20 the request still completes with a value rather than a failure, logged
    // at warning level together with the holder's getVersion2 value.
    if (code == 30 || code == 20) {
      CommunicationAllowedHelper.logger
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
                  + " Pixel Skylo. wrapperVersion: %d",
              callback,
              code,
              helper.satelliteManagerHolder.getVersion2());
      // Returns right after set, so the failure path below cannot also call setException on the
      // same listener.
      callback.set(new SatelliteSubscription(-1, true));
      return;
    }
    CommunicationAllowedHelper.logger
        .atSevere()
        .with(SatelliteLogKeys.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")
        .with(TraceConstants.TRACE_ID_KEY, requestId)
        .withInjectedLogSite(
            "com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl$4",
            "onError",
            742,
            "SatelliteSupportedHelperImpl.java")
        .log("requestSelectedNbIotSatelliteSubscriptionId[%s] errorCode: %d", callback, code);
    // Any other code fails the listener with the platform's exception as it is.
    callback.setException(e);
  }
}
