/*
 * Logs a WFC assistance metrics event once a WfcNotificationState future completes, using the
 * notification count stored for subId. A metricsKind of 2 reads the recovery limits and any other
 * value the recommended limits, and a missing limits message is read as its default instance.
 * Variant 0 tolerates a missing count record and logs with duration 0 and status 3. Any other
 * variant requires the record, computes a duration from the limits' sample time and duration, and
 * logs with status 2. Each event is stored in metrics.lastEvent before LoggingUtil sends it;
 * failures of the future are only logged.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

import android.content.Intent;
import android.util.Log;

final class WfcAssistanceMetricsCallback implements FutureCallback {
    private final int variant;
    /**
     * 2 selects the recovery limits; every other value selects the recommended limits.
     */
    final int metricsKind;
    /**
     * Key of the count record in the limits' map.
     */
    final int subId;
    final WfcAssistanceMetricsHandler metrics;

    public WfcAssistanceMetricsCallback(WfcAssistanceMetricsHandler wfcAssistanceMetricsHandler, int i, int i2, int i3) {
        this.variant = i3;
        this.metricsKind = i;
        this.subId = i2;
        this.metrics = wfcAssistanceMetricsHandler;
    }

    @Override
    public final void onSuccess(Object obj) {
        int variant = this.variant;
        int metricsKind = this.metricsKind;
        // Any nonzero variant takes this strict path.
        if (variant != 0) {
            WfcNotificationState wfcNotificationState = (WfcNotificationState) obj;
            NotificationCountRecord notificationCountRecord;
            // metricsKind - 1 != 1 is the same test as metricsKind != 2: for example 1 reads the
            // recommended limits and 2 the recovery limits.
            if (metricsKind - 1 != 1) {
                RecommendationLimitState recommendedLimits = wfcNotificationState.recommendedLimits;
                RecommendationLimitState limits = recommendedLimits == null ? RecommendationLimitState.DEFAULT_INSTANCE : recommendedLimits;
                notificationCountRecord = (NotificationCountRecord) limits.unknownFields.get(this.subId);
                // A missing record throws IllegalArgumentException out of onSuccess, so no event
                // is logged.
                if (notificationCountRecord == null) {
                    throw new IllegalArgumentException();
                }
            } else {
                RecoveryLimitState recoveryLimits = wfcNotificationState.recoveryLimits;
                RecoveryLimitState limits = recoveryLimits == null ? RecoveryLimitState.DEFAULT_INSTANCE : recoveryLimits;
                notificationCountRecord = (NotificationCountRecord) limits.unknownFields.get(this.subId);
                if (notificationCountRecord == null) {
                    throw new IllegalArgumentException();
                }
            }
            // The stored count is narrowed to int.
            int count = (int) notificationCountRecord.count;
            WfcAssistanceMetricsHandler metrics = this.metrics;
            int subId = this.subId;
            long duration;
            if (metricsKind == 2) {
                RecoveryLimitState recoveryLimits = wfcNotificationState.recoveryLimits;
                long sampleTimeMs = (recoveryLimits == null ? RecoveryLimitState.DEFAULT_INSTANCE : recoveryLimits).sampleTimeMs;
                RecoveryLimitState recoveryLimits2 = wfcNotificationState.recoveryLimits;
                duration = WfcNotificationSettings.computeDuration(sampleTimeMs, (recoveryLimits2 == null ? RecoveryLimitState.DEFAULT_INSTANCE : recoveryLimits2).sampleDurationMs);
            } else {
                RecommendationLimitState recommendedLimits = wfcNotificationState.recommendedLimits;
                long startTimeMs = (recommendedLimits == null ? RecommendationLimitState.DEFAULT_INSTANCE : recommendedLimits).sampleTimeMs;
                RecommendationLimitState recommendedLimits2 = wfcNotificationState.recommendedLimits;
                duration = WfcNotificationSettings.computeDuration(startTimeMs, (recommendedLimits2 == null ? RecommendationLimitState.DEFAULT_INSTANCE : recommendedLimits2).sampleDurationMs);
                // On the recommended path the logged kind is forced to 1, so for example a
                // metricsKind of 3 is logged as 1; the recovery path keeps 2.
                metricsKind = 1;
            }
            // The event is stored on the handler before it is sent.
            MetricsEnvelope deviceStatus = metrics.lastEvent = metrics.createWfcEvent(subId, metricsKind, duration, 2, count);
            LoggingUtil.sendLog(metrics.context, LoggingUtil.buildLogIntent(deviceStatus));
            return;
        }
        WfcNotificationState wfcNotificationState2 = (WfcNotificationState) obj;
        NotificationCountRecord record;
        NotificationCountRecord notificationCountRecord5;
        if (metricsKind - 1 != 1) {
            RecommendationLimitState recommendedLimits3 = wfcNotificationState2.recommendedLimits;
            RecommendationLimitState limits = recommendedLimits3 == null ? RecommendationLimitState.DEFAULT_INSTANCE : recommendedLimits3;
            // A missing record falls back to the default instance, so the event is still logged,
            // with that instance's count.
            record = NotificationCountRecord.DEFAULT_INSTANCE;
            notificationCountRecord5 = (NotificationCountRecord) limits.unknownFields.get(this.subId);
            if (notificationCountRecord5 != null) {
                record = notificationCountRecord5;
            }
        } else {
            RecoveryLimitState recoveryLimits3 = wfcNotificationState2.recoveryLimits;
            RecoveryLimitState limits = recoveryLimits3 == null ? RecoveryLimitState.DEFAULT_INSTANCE : recoveryLimits3;
            record = NotificationCountRecord.DEFAULT_INSTANCE;
            notificationCountRecord5 = (NotificationCountRecord) limits.unknownFields.get(this.subId);
            if (notificationCountRecord5 != null) {
                record = notificationCountRecord5;
            }
        }
        int count = (int) record.count;
        WfcAssistanceMetricsHandler wfcAssistanceMetricsHandler3 = this.metrics;
        // Unlike the strict path, metricsKind is logged unchanged and the duration is 0.
        wfcAssistanceMetricsHandler3.lastEvent = wfcAssistanceMetricsHandler3.createWfcEvent(this.subId, metricsKind, 0L, 3, count);
        Intent buildLogIntent = LoggingUtil.buildLogIntent(wfcAssistanceMetricsHandler3.lastEvent);
        LoggingUtil.sendLog(wfcAssistanceMetricsHandler3.context, buildLogIntent);
    }

    @Override
    public final void onFailure(Throwable th) {
        // Only the message differs between variants; the failure is not rethrown and no event is
        // logged.
        switch (this.variant) {
            case 0:
                Log.e("WfcAssistanceMetricsHandler", "Failed to log WFC assistance notification not sent event", th);
                return;
            default:
                Log.e("WfcAssistanceMetricsHandler", "Failed to log WFC assistance notification event", th);
                return;
        }
    }
}
