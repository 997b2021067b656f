/*
 * Turns the satellite manager's answer to whether communication is allowed at the current location
 * into a LocationSupportStatus for the held result. A true answer passes LOCATION_SUPPORTED to the
 * result's o, and false passes LOCATION_UNSUPPORTED. An error is logged with its code and then
 * either passed to o as unsupported or handed to p as the exception itself. Both callbacks log
 * with the same UUID under the trace id key.
 */
package unnamed;

import android.os.OutcomeReceiver;
import android.telephony.satellite.SatelliteManager;

import java.util.UUID;

final class CommunicationAllowedOutcomeReceiver implements OutcomeReceiver {
  /**
   * Receives every outcome: a status through o, or the exception through p.
   */
  final kwr result;

  /**
   * Only used as the trace id value in both callbacks' log entries.
   */
  final UUID subscriptionId;

  public CommunicationAllowedOutcomeReceiver(
      UUID subscriptionId,
      kwr communicationAllowedResult) {
    this.subscriptionId = subscriptionId;
    this.result = communicationAllowedResult;
  }

  @Override
  public final void onResult(Object value) {
    // A null value would throw NullPointerException at booleanValue below.
    Boolean allow = (Boolean) value;
    kkm logApi =
        (kkm)
            ((kkm)
                    ((kkm)
                            SatelliteSupportedHelper.logger
                                .c()
                                .h(SconeLogging.LOG_CONFIG, "SCONE_SATELLITE_LOG_CONFIG"))
                        .h(SatelliteEnablementConstants.TRACE_ID_KEY, subscriptionId))
                .j(
                    "com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl$1",
                    "onResult",
                    460,
                    "SatelliteSupportedHelperImpl.java");
    kwr result = this.result;
    logApi.G("requestIsCommunicationAllowedForCurrentLocation[%s] result: %b", result, allow);
    result.o(
        (allow.booleanValue())
            ? LocationSupportStatus.LOCATION_SUPPORTED
            : LocationSupportStatus.LOCATION_UNSUPPORTED);
  }

  @Override
  public final void onError(Throwable error) {
    // Any Throwable other than a SatelliteException throws ClassCastException here, before
    // anything is logged or reported.
    SatelliteManager.SatelliteException ex = (SatelliteManager.SatelliteException) error;
    kkm logApi =
        (kkm)
            ((kkm)
                    ((kkm)
                            SatelliteSupportedHelper.logger
                                .g()
                                .h(SconeLogging.LOG_CONFIG, "SCONE_SATELLITE_LOG_CONFIG"))
                        .h(SatelliteEnablementConstants.TRACE_ID_KEY, subscriptionId))
                .j(
                    "com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl$1",
                    "onError",
                    476,
                    "SatelliteSupportedHelperImpl.java");
    int errorCode = ex.getErrorCode();
    kwr result = this.result;
    logApi.E("requestIsCommunicationAllowedForCurrentLocation[%s] errorCode: %d",
        result, errorCode);
    // Error codes 20 and 25 are reported as an unsupported location instead of a failure
    if (ex.getErrorCode() == 20 || ex.getErrorCode() == 25) {
      result.o(LocationSupportStatus.LOCATION_UNSUPPORTED);
    } else {
      // Every error code other than 20 and 25 reaches the result as this exception.
      result.p(ex);
    }
  }
}
