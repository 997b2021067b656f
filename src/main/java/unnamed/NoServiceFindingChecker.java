/*
 * Decides from one status report whether the subscription has a no-service mobile data outage, and
 * builds the finding if so. ActiveNoMobileDataConnectionNoServiceInsightGenerator creates it with
 * the chosen config and subscription id, then applies a(...) to the fetched ValidatedApnInfo. A
 * report passes only if its issue duration reaches the config threshold and its fail cause is 5 or
 * it is not validated. A passing report yields a one-element list holding an InsightEvent;
 * otherwise the result is kjg.a. Every step logs through the generator's logger.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class NoServiceFindingChecker implements jzw {
    public final InsightSession config;
    public final int subId;

    public NoServiceFindingChecker(InsightSession config, int subId) {
        this.config = config;
        this.subId = subId;
    }

    @Override
    public final Object a(Object generatedObj) {
        // generatedObj must be a ValidatedApnInfo; any other object throws ClassCastException
        // here.
        ValidatedApnInfo report = (ValidatedApnInfo) generatedObj;
        DebounceWindow duration = report.apnInfo;
        // A missing apnInfo falls back to DebounceWindow.a, so the duration checks below read defaults
        // instead of throwing.
        if (duration == null) {
            duration = DebounceWindow.a;
        }
        // A 0 from internetFailCauseFromNumber is replaced by 1, so the cause is never 0.
        int failureCause = MetricEvent.internetFailCauseFromNumber(report.lastUpdateIndex);
        if (failureCause == 0) {
            failureCause = 1;
        }
        int reportSubId =  subId;
        InsightSession configLocal = config;
        // The EVAL line is logged before any decision, so each evaluated report leaves a trace
        // even when it is skipped.
        ActiveNoMobileDataConnectionNoServiceInsightGenerator.logger.f().j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/ActiveNoMobileDataConnectionNoServiceInsightGenerator", "checkAndGenerateInsightFindings", 142, "ActiveNoMobileDataConnectionNoServiceInsightGenerator.java").M("[ConnectivityInsight] EVAL: subId=%d, failCause=%s, issueDuration=%ds (Threshold: minDuration=%ds)", Integer.valueOf(reportSubId), MetricEvent.internetFailCauseName(failureCause), duration.seconds, (configLocal.state == 115 ? (ValueMessage) configLocal.details : ValueMessage.defaultInstance).flags);
        // Duration is checked before the cause, so a short issue is skipped whatever its cause.
        // The threshold is the flags of details read as ValueMessage only when config.state is
        // 115, and otherwise the default ValueMessage's flags. The comparison is strict: with a
        // threshold of 60, 59 seconds is skipped and 60 goes on.
        if (duration.seconds < (configLocal.state == 115 ? (ValueMessage) configLocal.details : ValueMessage.defaultInstance).flags) {
            ActiveNoMobileDataConnectionNoServiceInsightGenerator.logger.f().j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/ActiveNoMobileDataConnectionNoServiceInsightGenerator", "checkAndGenerateInsightFindings", 152, "ActiveNoMobileDataConnectionNoServiceInsightGenerator.java").B("[ConnectivityInsight] SKIPPED: issue duration %ds is below threshold %ds.", duration.seconds, (configLocal.state == 115 ? (ValueMessage) configLocal.details : ValueMessage.defaultInstance).flags);
            return kjg.a;
        }
        // Fail cause 5 is the out-of-service cause.
        if (failureCause != 5 && report.validated) {
            // Reached only when the cause is not 5 and the report is validated. An unvalidated
            // report goes on even with another cause, so cause 3 with validated false still yields
            // a finding.
            ActiveNoMobileDataConnectionNoServiceInsightGenerator.logger.f().j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/ActiveNoMobileDataConnectionNoServiceInsightGenerator", "checkAndGenerateInsightFindings", 167, "ActiveNoMobileDataConnectionNoServiceInsightGenerator.java").s("[ConnectivityInsight] SKIPPED: fail cause is not OOS.");
            return kjg.a;
        }
        ActiveNoMobileDataConnectionNoServiceInsightGenerator.logger.f().j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/ActiveNoMobileDataConnectionNoServiceInsightGenerator", "checkAndGenerateInsightFindings", 161, "ActiveNoMobileDataConnectionNoServiceInsightGenerator.java").v("[ConnectivityInsight] GENERATED: %s", InsightType.INSIGHT_TYPE_NO_MOBILE_DATA_CONNECTION_NO_SERVICE.name());
        // The event's code and retries fields carry the no-service type and the mobile data
        // category, marked by kind bits 1 and 2. InsightDurationRecorder later reads code to pick
        // the type it reports.
        log generatedMessage = InsightEvent.DEFAULT_INSTANCE.p();
        InsightType insightTypeValue = InsightType.INSIGHT_TYPE_NO_MOBILE_DATA_CONNECTION_NO_SERVICE;
        if (!generatedMessage.b.G()) {
            generatedMessage.m();
        }
        ((InsightEvent) generatedMessage.b).code = insightTypeValue.getNumber();
        ((InsightEvent) generatedMessage.b).kind |= 1;
        InsightCategory categoryValue = InsightCategory.INSIGHT_CATEGORY_MOBILE_DATA;
        if (!generatedMessage.b.G()) {
            generatedMessage.m();
        }
        ((InsightEvent) generatedMessage.b).retries = categoryValue.getNumber();
        ((InsightEvent) generatedMessage.b).kind |= 2;
        // The nested DataSpeedStats holds the subscription id in errorCount (count bit 0x20) and
        // the issue duration in endTime (count bit 0x2), so the finding records which subscription
        // was affected and for how long.
        log generatedMessage2 = DataSpeedStats.DEFAULT_INSTANCE.p();

        if (!generatedMessage2.b.G()) {
            generatedMessage2.m();
        }
        ((DataSpeedStats) generatedMessage2.b).count |= 0x20;
        ((DataSpeedStats) generatedMessage2.b).errorCount = reportSubId;
        if (!generatedMessage2.b.G()) {
            generatedMessage2.m();
        }
        ((DataSpeedStats) generatedMessage2.b).endTime = duration;
        ((DataSpeedStats) generatedMessage2.b).count |= 0x2;
        if (!generatedMessage.b.G()) {
            generatedMessage.m();
        }
        ((InsightEvent) generatedMessage.b).message = (DataSpeedStats) generatedMessage2.j();
        ((InsightEvent) generatedMessage.b).mode = 101;
        log messageBuilder2 = generatedMessage;
        // Exactly one event is returned, and that is the element InsightDurationRecorder reads
        // with get(0).
        return ImmutableList.of((InsightEvent) messageBuilder2.j());
    }
}
