/*
 * Logs the outcome of one of several async operations, chosen by an integer case id fixed at
 * construction. RelayMetricsTrigger uses case 0 for the NTN modem state request in start and case
 * 2 for the future from scheduleDelayed. Each case writes its own message and log site, so the
 * same id must be used in onFailure and onSuccess.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.CancellationException;

public final class LoggingFutureCallback implements AsyncCallback {
    /**
     * Values 0 to 5 pick a specific message, and any other value falls through to the default
     * branch in both methods.
     */
    private final int caseId;

    public LoggingFutureCallback(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final void onFailure(Throwable th) {
        switch (caseId) {
            case 0:
                ErrorLogger.logFailure(RelayMetricsTrigger.logger.atSevere(), "Failed to register for NTN modem state", "com/google/android/apps/scone/perfstats/RelayMetricsTrigger$1", "onFailure", (char) 151, "RelayMetricsTrigger.java", th);
                return;
            case 1:
                ErrorLogger.logFailure(ExperimentOverlayUpdateHandler.log.atSevere(), "Failed to remove pending experiment deltas from db!", "com/google/android/apps/scone/modem/ExperimentOverlayUpdateHandler$DeployExperimentForActiveSubscriptionCallback$1", "onFailure", (char) 399, "ExperimentOverlayUpdateHandler.java", th);
                return;
            case 2:
                // A cancelled periodic future is expected, because cancelPeriodic and
                // triggerCollection cancel it, so it is logged at info rather than as a failure.
                if (th instanceof CancellationException) {
                    ((LogRecord) ((LogRecord) RelayMetricsTrigger.logger.atInfo()).withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsTrigger$2", "onFailure", 277, "RelayMetricsTrigger.java")).log("Executor trigger cancelled");
                    return;
                } else {
                    ErrorLogger.logFailure(RelayMetricsTrigger.logger.atSevere(), "Executor trigger failed", "com/google/android/apps/scone/perfstats/RelayMetricsTrigger$2", "onFailure", (char) 280, "RelayMetricsTrigger.java", th);
                    return;
                }
            case 3:
                ErrorLogger.logFailure(RelayMetricsTrigger.logger.atSevere(), "Failed to unregister for NTN modem state", "com/google/android/apps/scone/perfstats/RelayMetricsTrigger$3", "onFailure", (char) 316, "RelayMetricsTrigger.java", th);
                return;
            case 4:
                ErrorLogger.logFailure(DatagramSender.logger.atError().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"), "Datagram request failed", "com/google/android/apps/scone/satellite/keepalive/datagram/impl/DatagramSenderImpl$1", "onFailure", (char) 61, "DatagramSenderImpl.java", th);
                return;
            case 5:
                Logger4.logError("%s: Failed to commitToFlagSnapshot: %s", "MobileDataDownloadBuilder", th);
                return;
            default:
                // Level 4 is Log.INFO, so the failure is written only when that tag is loggable at
                // INFO.
                if (Log.isLoggable("ClearcutMetricXmitter", 4)) {
                    Log.i("ClearcutMetricXmitter", "Transmission has failed: ".concat(String.valueOf(String.valueOf(th))));
                }
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (caseId) {
            case 0:
                // The result is an Integer status code, and it is reported as a success only when
                // it equals 0.
                Integer num = (Integer) obj;
                ((LogRecord) ((LogRecord) RelayMetricsTrigger.logger.atInfo()).withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsTrigger$1", "onSuccess", 144, "RelayMetricsTrigger.java")).log("Register for NTN modem state: %d (success: %b)", num, num.intValue() == 0);
                return;
            // Cases 1 and 2 log nothing on success.
            case 1:
                return;
            case 2:
                return;
            case 3:
                ((LogRecord) ((LogRecord) RelayMetricsTrigger.logger.atInfo()).withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsTrigger$3", "onSuccess", 311, "RelayMetricsTrigger.java")).log("Unregistered for NTN modem state");
                return;
            case 4:
                EmptyScorerMessage emptyScorerMessage = (EmptyScorerMessage) obj;
                ((LogRecord) ((LogRecord) DatagramSender.logger.atWarning().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/keepalive/datagram/impl/DatagramSenderImpl$1", "onSuccess", 56, "DatagramSenderImpl.java")).log("Datagram request response: %s", emptyScorerMessage);
                return;
            case 5:
                Logger4.logDebug("%s: Succeeded commitToFlagSnapshot.", "MobileDataDownloadBuilder");
                return;
            default:
                Log.v("ClearcutMetricXmitter", "Transmission is done.");
                return;
        }
    }
}
