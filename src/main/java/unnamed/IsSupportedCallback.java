/*
 * Receives the outcome of a platform satellite-support query and forwards it to a MetricsListener.
 * A Boolean result goes to set, and a SatelliteException goes to setException. Both paths log with
 * requestId as the trace id, so both ends of one request can be matched in the logs.
 */
package unnamed;

import android.os.OutcomeReceiver;
import android.telephony.satellite.SatelliteManager;

import java.util.UUID;

final class IsSupportedCallback
    implements OutcomeReceiver<Boolean, SatelliteManager.SatelliteException> {

  final MetricsListener callback;
  /**
   * Attached to every log line of this callback. It is never passed to the listener.
   */
  final UUID requestId;

  public IsSupportedCallback(UUID requestId, MetricsListener callback) {
    this.requestId = requestId;
    this.callback = callback;
  }

  public final void onResult(Boolean result) {
    CommunicationAllowedHelper.logger
        .atInfo()
        .with(SatelliteLogKeys.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")
        .with(TraceConstants.TRACE_ID_KEY, requestId)
        .withInjectedLogSite(
            "com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl$3",
            "onResult",
            664,
            "SatelliteSupportedHelperImpl.java")
        .log("requestIsSupported[%s] result: %b", callback, result);
    callback.set(result);
  }

  public final void onError(SatelliteManager.SatelliteException e) {
    CommunicationAllowedHelper.logger
        .atSevere()
        .with(SatelliteLogKeys.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")
        .with(TraceConstants.TRACE_ID_KEY, requestId)
        .withInjectedLogSite(
            "com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl$3",
            "onError",
            674,
            "SatelliteSupportedHelperImpl.java")
        .log("requestIsSupported[%s] errorCode: %d", callback, e.getErrorCode());
    // The failure reaches the listener unchanged, with no fallback value, unlike the
    // subscription-id callback.
    callback.setException(e);
  }
}
