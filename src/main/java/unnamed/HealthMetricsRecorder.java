package unnamed;

import android.os.Binder;

import java.time.Duration;

/**
 * Records the outcome of each connectivity-health API call (call and data health services) as an
 * API execution metric: the caller's uid, the health module code, the API name code and, on
 * success, the latency. A failure carries its failure code and no latency.
 */
public final class HealthMetricsRecorder {
    private final ConnectivityHealthLogger logger;

    public HealthMetricsRecorder(ConnectivityHealthLogger logger) {
        this.logger = logger;
    }

    public final void reportSuccess(int callingUid, int healthModuleCode, int apiNameCode, Duration latency) {
        logger.logApiExecution(clientSourceOf(callingUid), healthModuleCode, apiNameCode, latency,
                ResultStatus.CONNECTIVITY_HEALTH_RESULT_STATUS_SUCCESS,
                ErrorCode2.CONNECTIVITY_HEALTH_FAILURE_CODE_UNKNOWN);
    }

    public final void reportFailure(int callingUid, int healthModuleCode, int apiNameCode, ErrorCode2 failureCode) {
        logger.logApiExecution(clientSourceOf(callingUid), healthModuleCode, apiNameCode, Duration.ZERO,
                ResultStatus.CONNECTIVITY_HEALTH_RESULT_STATUS_FAILURE, failureCode);
    }

    /** Called on the binder thread, where the calling uid still names the remote caller. */
    public final void reportFailureForCaller(int healthModuleCode, int apiNameCode, ErrorCode2 failureCode) {
        reportFailure(Binder.getCallingUid(), healthModuleCode, apiNameCode, failureCode);
    }

    /** Which client a uid belongs to: no code shows a uid's source, so every caller is unknown. */
    private static ClientSource clientSourceOf(int callingUid) {
        return ClientSource.CONNECTIVITY_HEALTH_CLIENT_SOURCE_UNKNOWN;
    }
}
