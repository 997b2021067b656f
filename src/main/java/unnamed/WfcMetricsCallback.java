/*
 * Finishes a sent-notification metric once the stored WFC stats have loaded. It picks an end and
 * start time from the loaded WfcStatsLog, turns them into a duration, builds an OverlayStatus
 * through the handler and dispatches it as a log intent.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;
import com.google.common.util.concurrent.FutureCallback;

final class WfcMetricsCallback implements FutureCallback {
    final int subId;
    final int kind;
    final WfcMetricsHandler metricsHandler;

    public WfcMetricsCallback(final WfcMetricsHandler metricsHandler, final int subId, final int kind) {
        this.subId = subId;
        this.kind = kind;
        this.metricsHandler = metricsHandler;
    }

    @Override
    public void onFailure(Throwable e) {
        // A failed load is only logged; no status is built or dispatched.
        Log.e("WfcAssistanceMetricsHandler", "Failed to log WFC assistance notification event", e);
    }

    @Override
    public void onSuccess(Object wfcLogData) {
        long elapsed;
        int eventKind;
        // Kind 2 times the summary block and keeps kind 2; any other kind times the stats block
        // and is reported as kind 1, so kind 3, for example, yields eventKind 1.
        if (kind == 2) {
            SignalStatsSummary summary = ((WfcStatsLog) wfcLogData).summary_;
            // An unset message field falls back to its default instance, so a missing block yields
            // that instance's times instead of throwing.
            long endTime = (summary == null ? SignalStatsSummary.DEFAULT_INSTANCE : summary).endTime_;
            SignalStatsSummary summary1 = ((WfcStatsLog) wfcLogData).summary_;
            elapsed = WfcNotificationSettings.computeDuration(endTime,
                    (summary1 == null ? SignalStatsSummary.DEFAULT_INSTANCE : summary1).startTime_);
            eventKind = kind;
        } else {
            eventKind = 1;
            WfcSignalStats stats = ((WfcStatsLog) wfcLogData).stats;
            long endTime = (stats == null ? WfcSignalStats.DEFAULT_INSTANCE : stats).endTime_;
            WfcSignalStats stats1 = ((WfcStatsLog) wfcLogData).stats;
            elapsed = WfcNotificationSettings.computeDuration(endTime,
                    (stats1 == null ? WfcSignalStats.DEFAULT_INSTANCE : stats1).startTime_);
        }

        // Use case 2 marks a sent-notification record, and the result also becomes the handler's
        // lastStatus.
        OverlayStatus overlayStatus = metricsHandler.lastStatus = metricsHandler.buildStatus(subId,
                eventKind, elapsed, 2);
        Intent intent = SconeUtil.buildLogIntent(overlayStatus);
        SconeUtil.dispatchLogIntent(metricsHandler.context, intent);
    }
}
