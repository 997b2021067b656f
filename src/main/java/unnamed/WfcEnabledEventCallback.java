/*
 * Handles the stored WFC notification state after a WFC enable. On success it measures the time
 * since the state's sampleTimeMs, using the default instance when recommendedLimits is null. Only
 * within owner.delayMillis does it build the enabled event, store it in lastEvent, send it and
 * clear notificationSent. A failure is only logged.
 */
package unnamed;

import android.util.Log;

import java.time.Instant;

final class WfcEnabledEventCallback implements AsyncCallback {
    final int subId;
    final WfcAssistanceMetricsHandler owner;

    public WfcEnabledEventCallback(
            final WfcAssistanceMetricsHandler owner, int subId) {
        this.subId = subId;
        this.owner = owner;
    }

    @Override
    public final void onFailure(Throwable th) {
        Log.e(
                "WfcAssistanceMetricsHandler",
                "Failed to log WFC enabled notification event",
                th);
    }

    @Override
    public final void onSuccess(Object obj) {
        RecommendationLimitState limits = ((WfcNotificationState) obj)
                .recommendedLimits;
        // When recommendedLimits is null, the start time comes from
        // RecommendationLimitState.DEFAULT_INSTANCE.
        long startTimeMs = (limits == null
                ? RecommendationLimitState.DEFAULT_INSTANCE
                : limits).sampleTimeMs;
        final long ms =
                Instant.now().toEpochMilli() - startTimeMs;
        long j = owner.delayMillis;
        // With a window of 60000 and sampleTimeMs 100000, a current time of 150000 gives 50000 and
        // the event is logged. A time of 170000 gives 70000 and returns with notificationSent
        // still true. Exactly 60000 still logs.
        if (ms > j) {
            return;
        }
        // Create WFC Enabled event log
        final MetricsEnvelope eventLog =
                owner.createWfcEvent(
                        subId,
                        1,
                        0L,
                        4,
                        -1);
        // Send WFC Enabled event log
        owner.lastEvent = eventLog;
        LoggingUtil.sendLog(
                owner.context, LoggingUtil.buildLogIntent(eventLog));
        Log.i(
                "WfcAssistanceMetricsHandler",
                "Logged WFC enabled notification event");
        // Reset notification sent flag
        owner.notificationSent = false;
    }
}
