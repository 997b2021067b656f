package unnamed;

import android.os.RemoteException;

/**
 * The call setup stats query (API code 6), run on the health service's executor like its drop,
 * audio and failure siblings. What a setup stats reply holds shows nowhere in the code (no task,
 * message layout or log text of it), so the query cannot be answered: the run takes the
 * siblings' internal-failure path, replying onError(3) and recording the internal-error failure
 * once.
 */
public final class CallSetupStatsRunnable implements Runnable {
    public final CallHealthServiceImpl healthService;
    public final CallStateStats request;
    public final long startTimeMillis;
    public final CallSetupStatsCallback callback;
    public final int requestId;

    public CallSetupStatsRunnable(CallHealthServiceImpl healthService, CallStateStats request, long startTimeMillis, CallSetupStatsCallback callback, int requestId) {
        this.healthService = healthService;
        this.request = request;
        this.startTimeMillis = startTimeMillis;
        this.callback = callback;
        this.requestId = requestId;
    }

    @Override
    public final void run() {
        ProtoEnums.logError(CallHealthServiceImpl.LOGGER.g(), "Internal failure", "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/callhealth/CallHealthServiceImpl", "getCallSetupStatsInternal", 0, "CallHealthServiceImpl.java",
                new UnsupportedOperationException("call setup stats are not known"));
        try {
            callback.onError(3);
        } catch (RemoteException e) {
            ProtoEnums.logError(CallHealthServiceImpl.LOGGER.h(), "Failed to call onError", "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/callhealth/CallHealthServiceImpl", "getCallSetupStatsInternal", 0, "CallHealthServiceImpl.java", e);
        }
        healthService.metricsRecorder.reportFailure(requestId, 3, 6, ErrorCode2.CONNECTIVITY_HEALTH_FAILURE_CODE_INTERNAL_ERROR);
    }
}
