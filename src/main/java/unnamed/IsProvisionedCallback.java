/*
 * Receives the outcome of a satellite provisioning query and passes it on to a MetricsListener. A
 * Boolean result completes the listener with that value. An error with code 20, which the log
 * reports as not supported, completes it with false instead of failing it. Any other error code
 * fails the listener with the exception. Each branch logs under the trace id given at
 * construction.
 */
package unnamed;

import android.os.OutcomeReceiver;
import android.telephony.satellite.SatelliteManager;

import java.util.UUID;

final class IsProvisionedCallback implements OutcomeReceiver {
    final MetricsListener callback;
    final UUID traceId;

    public IsProvisionedCallback(final UUID traceId, final MetricsListener callback) {
        super();
        this.traceId = traceId;
        this.callback = callback;
    }

    @Override
    public final void onError(final Throwable error) {
        // Each error is cast to SatelliteException; any other Throwable would throw here, and the
        // listener would be neither completed nor failed.
        final SatelliteManager.SatelliteException satelliteException = (SatelliteManager.SatelliteException)error;
        final int errorCode = satelliteException.getErrorCode();
        LogStatement logger5;
        // This code is turned into an ordinary false result, so callers see the device as not
        // provisioned rather than getting an error; the return keeps the failure path from running
        // too.
        if (errorCode == 20) {
            logger5 = (LogStatement) ((LogStatement) ((LogStatement) CommunicationAllowedHelper.logger.atWarning().with(LogTags.configName, "SCONE_SATELLITE_LOG_CONFIG")).with(CommunicationAllowedHelper.traceIdKey, this.traceId)).withLogSite("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl$2", "onError", 478, "SatelliteSupportedHelperImpl.java");
            final Object callback = this.callback;
            final boolean b = false;
            logger5.log("requestIsProvisioned[%s] not supported, defaulting to false", callback);
            this.callback.complete(Boolean.valueOf(b));
            return;
        }
        logger5 = (LogStatement) ((LogStatement) ((LogStatement) CommunicationAllowedHelper.logger.atError().with(LogTags.configName, "SCONE_SATELLITE_LOG_CONFIG")).with(CommunicationAllowedHelper.traceIdKey, this.traceId)).withLogSite("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl$2", "onError", 484, "SatelliteSupportedHelperImpl.java");
        final int errorCode2 = satelliteException.getErrorCode();
        final Object callback2 = this.callback;
        logger5.log("requestIsProvisioned[%s] errorCode: %d", callback2, errorCode2);
        // The listener fails with the exception itself, so its error code stays available
        // downstream.
        this.callback.fail(satelliteException);
    }

    @Override
    public final void onResult(final Object result) {
        // The platform hands the result over as Object; this receiver expects a Boolean from the
        // provisioning query.
        final Boolean b = (Boolean)result;
        ((LogStatement) ((LogStatement) ((LogStatement) CommunicationAllowedHelper.logger.atInfo().with(LogTags.configName, "SCONE_SATELLITE_LOG_CONFIG")).with(CommunicationAllowedHelper.traceIdKey, this.traceId)).withLogSite("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl$2", "onResult", 468, "SatelliteSupportedHelperImpl.java")).log("requestIsProvisioned[%s] result: %b", this.callback, b);
        final MetricsListener callback = this.callback;
        final Boolean b2 = b;
        // The Boolean is passed on unchanged, so a true or false from the platform reaches the
        // listener as is.
        callback.complete(b2);
    }
}
