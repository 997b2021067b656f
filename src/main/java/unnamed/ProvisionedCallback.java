/*
 * Settles one provisioning request with the platform's answer. onResult logs the Boolean and
 * passes it to result through o. onError casts the failure to SatelliteException, turns code 20
 * into false through o, and forwards any other code as the exception through p. Each outcome
 * method settles result with a single call. subscriptionId is read only as the trace id on the log
 * entries, so the entries for one request can be matched.
 */
package unnamed;

import android.os.OutcomeReceiver;
import android.telephony.satellite.SatelliteManager;

import java.util.UUID;

final class ProvisionedCallback implements OutcomeReceiver {

  /**
   * Read only as the trace id tag on each log entry; it has no effect on the value passed to
   * result.
   */
  final UUID subscriptionId;

  /**
   * The requester creates a new one for each request. It is also logged as the %s argument, so the
   * log names the request an outcome belongs to.
   */
  final kwr result;

  public ProvisionedCallback(UUID subscriptionId, kwr provisionedResult) {
    this.subscriptionId = subscriptionId;
    this.result = provisionedResult;
  }

  @Override
  public final void onResult(Object value) {
    // The cast assumes the platform delivers a Boolean here; any other type throws
    // ClassCastException before result is settled.
    Boolean provisioned = (Boolean) value;
    kkm logApi =
        (kkm)
            ((kkm)
                    ((kkm)
                            SatelliteSupportedHelper.logger
                                .c()
                                .h(SconeLogging.LOG_CONFIG, "SCONE_SATELLITE_LOG_CONFIG"))
                        .h(SatelliteEnablementConstants.TRACE_ID_KEY, subscriptionId))
                .j(
                    "com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl$2",
                    "onResult",
                    621,
                    "SatelliteSupportedHelperImpl.java");
    logApi.G("requestIsProvisioned[%s] result: %b", result, provisioned);
    result.o(provisioned);
  }

  @Override
  public final void onError(Throwable error) {
    // The cast assumes every failure is a SatelliteException, since its error code decides between
    // the two branches.
    SatelliteManager.SatelliteException ex = (SatelliteManager.SatelliteException) error;
    // Error code 20 means the request is not supported; treat it as not provisioned
    if (ex.getErrorCode() == 20) {
      kkm logApi =
          (kkm)
              ((kkm)
                      ((kkm)
                              SatelliteSupportedHelper.logger
                                  .h()
                                  .h(SconeLogging.LOG_CONFIG, "SCONE_SATELLITE_LOG_CONFIG"))
                          .h(SatelliteEnablementConstants.TRACE_ID_KEY, subscriptionId))
                  .j(
                      "com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl$2",
                      "onError",
                      632,
                      "SatelliteSupportedHelperImpl.java");
      logApi.v("requestIsProvisioned[%s] not supported, defaulting to false", result);
      result.o(false);
    } else {
      kkm logApi =
          (kkm)
              ((kkm)
                      ((kkm)
                              SatelliteSupportedHelper.logger
                                  .g()
                                  .h(SconeLogging.LOG_CONFIG, "SCONE_SATELLITE_LOG_CONFIG"))
                          .h(SatelliteEnablementConstants.TRACE_ID_KEY, subscriptionId))
                  .j(
                      "com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl$2",
                      "onError",
                      638,
                      "SatelliteSupportedHelperImpl.java");
      logApi.E("requestIsProvisioned[%s] errorCode: %d", result, ex.getErrorCode());
      // Every code other than 20 reaches result as the exception. CommunicationAllowedOutcomeReceiver
      // differs here, since it also maps 25 to a value.
      result.p(ex);
    }
  }
}
