/*
 * Combines a call status report and a SIM availability status to decide whether the subscription
 * has an active voice service outage. Both futures, the config and the subscription id are
 * captured at construction. call() reads both futures through kox.x, logs the inputs, and returns
 * either a one-element list from ActiveVoiceCallOutageGenerator.createOutageInsight or kjg.a. An
 * unavailable SIM produces the finding at once. Otherwise the state must have lasted at least the
 * config threshold and be state 4, 5 or 6.
 */
package unnamed;

import java.util.concurrent.Callable;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

public final class VoiceServiceOutageFindingCallable implements Callable {
    public final ListenableFuture statusFuture;
    public final ListenableFuture simFuture;
    public final InsightSession config;
    public final int subId;

    public VoiceServiceOutageFindingCallable(ListenableFuture statusFuture, ListenableFuture simFuture, InsightSession config, int subId) {
        this.statusFuture = statusFuture;
        this.simFuture = simFuture;
        this.config = config;
        this.subId = subId;
    }

    @Override
    public final Object call() throws Exception {
        // Both inputs are read before any check, since even the SIM branch needs the report's
        // duration.
        CallMetrics report = (CallMetrics) kox.x(statusFuture);
        SimAvailabilityStatus simAvailabilityStatus = (SimAvailabilityStatus) kox.x(simFuture);
        // A 0 from ProtoEnums.fromNumber becomes 1, so the logged state is never 0.
        int voiceServiceState = ProtoEnums.fromNumber(report.average);
        if (voiceServiceState == 0) {
            voiceServiceState = 1;
        }
        // Only the log uses this local; the checks below read report.detail again with the same
        // fallback to DebounceWindow.a.
        DebounceWindow duration = report.detail == null ? DebounceWindow.a : report.detail;
        ActiveVoiceCallOutageGenerator.LOG.f().j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/ActiveVoiceCallServiceOutageInsightGenerator", "generateInsightFromStatus", 157, "ActiveVoiceCallServiceOutageInsightGenerator.java").N("[ConnectivityInsight] EVAL: subId=%d, voiceServiceState=%s, isSimAvailable=%b, currentStateDuration=%ds (Threshold: minDuration=%ds)", Integer.valueOf(subId), MetricEvent.voiceServiceStateName(voiceServiceState), simAvailabilityStatus.simAvailable, duration.seconds, (config.state == 109 ? (InsightDetail) config.details : InsightDetail.DEFAULT_INSTANCE).count);
        // A missing SIM skips both the duration threshold and the voice-state test, so a state
        // that has lasted 0 seconds still produces the outage finding.
        if (!simAvailabilityStatus.simAvailable) {
            ActiveVoiceCallOutageGenerator.LOG.f().j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/ActiveVoiceCallServiceOutageInsightGenerator", "generateInsightFromStatus", 167, "ActiveVoiceCallServiceOutageInsightGenerator.java").v("[ConnectivityInsight] GENERATED: %s", InsightType.INSIGHT_TYPE_CALL_ACTIVE_VOICE_SERVICE_OUTAGE.name());
            // The finding reuses the current-state duration, with a missing detail read as DebounceWindow.a.
            DebounceWindow debounceWindow = report.detail == null ? DebounceWindow.a : report.detail;
            InsightEvent newFinding = ActiveVoiceCallOutageGenerator.createOutageInsight(debounceWindow, subId);
            return ImmutableList.of(newFinding);
        }
        // The threshold is the count of details read as InsightDetail when config.state is 109,
        // and otherwise the default instance's count. The comparison is strict: with a threshold
        // of 30, 29 seconds is skipped and 30 goes on.
        if ((report.detail == null ? DebounceWindow.a : report.detail).seconds < (config.state == 109 ? (InsightDetail) config.details : InsightDetail.DEFAULT_INSTANCE).count) {
            long currentDuration = (report.detail == null ? DebounceWindow.a : report.detail).seconds;
            ActiveVoiceCallOutageGenerator.LOG.f().j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/ActiveVoiceCallServiceOutageInsightGenerator", "generateInsightFromStatus", 176, "ActiveVoiceCallServiceOutageInsightGenerator.java").B("[ConnectivityInsight] SKIPPED: duration %ds is below threshold %ds", currentDuration, (config.state == 109 ? (InsightDetail) config.details : InsightDetail.DEFAULT_INSTANCE).count);
            return kjg.a;
        }
        // Same mapping as voiceServiceState above, including 0 becoming 1, so a 0 from fromNumber
        // never counts as an outage state.
        int voiceServiceValue = ProtoEnums.fromNumber(report.average);
        if (voiceServiceValue == 0) {
            voiceServiceValue = 1;
        }
        // Only voice service states 4, 5 and 6 count as an outage.
        if (voiceServiceValue != 4 && voiceServiceValue != 5 && voiceServiceValue != 6) {
            ActiveVoiceCallOutageGenerator.LOG.f().j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/ActiveVoiceCallServiceOutageInsightGenerator", "generateInsightFromStatus", 194, "ActiveVoiceCallServiceOutageInsightGenerator.java").v("[ConnectivityInsight] SKIPPED: voice service state %s is not outage and SIM is available.", MetricEvent.voiceServiceStateName(voiceServiceValue));
            return kjg.a;
        }
        ActiveVoiceCallOutageGenerator.LOG.f().j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/ActiveVoiceCallServiceOutageInsightGenerator", "generateInsightFromStatus", 187, "ActiveVoiceCallServiceOutageInsightGenerator.java").v("[ConnectivityInsight] GENERATED: %s", InsightType.INSIGHT_TYPE_CALL_ACTIVE_VOICE_SERVICE_OUTAGE.name());
        // Both finding paths build the event the same way, from the current-state duration and
        // subId.
        DebounceWindow debounceWindow = report.detail == null ? DebounceWindow.a : report.detail;
        InsightEvent newFinding = ActiveVoiceCallOutageGenerator.createOutageInsight(debounceWindow, subId);
        return ImmutableList.of(newFinding);
    }
}
