/*
 * Turns four futures into at most one call-quality insight event for one subscription. call()
 * reads the futures in a fixed order: the subscription's call audio stats, a second set of audio
 * stats, SIM Wi-Fi calling status, and APN validation info. If any of them fails, it reports the
 * failure with the time elapsed since startTime and returns kjg.a. Otherwise it checks the first
 * issue count against the threshold in config. It then builds a poor-signal insight, whose exact
 * type follows Wi-Fi calling support and enablement, or a generic audio insight. The generator and
 * request are used only on the failure path and for logging.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;
import j$.util.Collection$_EL;
import java.util.stream.Stream;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

public final class AudioIssueFindingsTask implements Callable {
    public final int subId;
    /**
     * Its value is read as a SimAvailabilityStatus, whose wfcSupported and wfcEnabled flags choose
     * among the three poor-signal insight types.
     */
    public final ListenableFuture wfcFuture;
    public final RecentAudioIssueInsightGenerator generator;
    public final InsightSession config;
    /**
     * Its value is read as the second CallAudioStats. The evaluation log labels this count as
     * audio issues from weak cellular signal, and it gates the poor-signal branch.
     */
    public final ListenableFuture peerStatsFuture;
    /**
     * Its value is read as ValidatedApnInfo, the only source of the current signal level.
     */
    public final ListenableFuture radioFuture;
    public final InsightQuery request;
    /**
     * Its value is read as the CallAudioStats whose issue count must reach the configured
     * threshold before any insight is built.
     */
    public final ListenableFuture statsFuture;
    /**
     * This is only used on the failure path, to compute the Duration passed to reportFailures.
     */
    public final Instant startTime;

    /**
     * The unnamed future arguments map in order to statsFuture, peerStatsFuture, wfcFuture and
     * radioFuture, so swapping two arguments silently swaps which stats drive the threshold and
     * the branch.
     */
    public AudioIssueFindingsTask(RecentAudioIssueInsightGenerator recentAudioIssueInsightGenerator, ListenableFuture futureResult, ListenableFuture futureResult2, ListenableFuture futureResult3, ListenableFuture futureResult4, InsightSession insightConfig, int i, InsightQuery insightRequest, Instant instant) {
        this.generator = recentAudioIssueInsightGenerator;
        this.statsFuture = futureResult;
        this.peerStatsFuture = futureResult2;
        this.wfcFuture = futureResult3;
        this.radioFuture = futureResult4;
        this.config = insightConfig;
        this.subId = i;
        this.request = insightRequest;
        this.startTime = instant;
    }

    @Override
    public final Object call() {
        CallAudioStats callAudioStats;
        CallAudioStats peerAudioStats;
        SimAvailabilityStatus simAvailabilityStatus;
        ValidatedApnInfo validatedApnInfo;
        int i = this.subId;
        ListenableFuture futureResult = this.radioFuture;
        ListenableFuture futureResult2 = this.wfcFuture;
        ListenableFuture futureResult3 = this.peerStatsFuture;
        ListenableFuture futureResult4 = this.statsFuture;
        try {
            // The reads run in this order, and the first ExecutionException skips the remaining
            // reads and goes straight to the failure report. Only ExecutionException is caught
            // here.
            callAudioStats = (CallAudioStats) kox.x(futureResult4);
            peerAudioStats = (CallAudioStats) kox.x(futureResult3);
            simAvailabilityStatus = (SimAvailabilityStatus) kox.x(futureResult2);
            validatedApnInfo = (ValidatedApnInfo) kox.x(futureResult);
        } catch (ExecutionException e) {
            InsightQuery insightRequest = this.request;
            RecentAudioIssueInsightGenerator recentAudioIssueInsightGenerator = this.generator;
            ((kkm) ((kkm) ((kkm) RecentAudioIssueInsightGenerator.LOG.g()).i(e)).j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/RecentAudioIssueInsightGenerator", "checkAndGenerateInsightFindings", 201, "RecentAudioIssueInsightGenerator.java")).t("Failed to get call audio stats for subId: %d", i);
            // A resolved count of 0 is raised to 1, so the failure report never carries a zero
            // count.
            int resolveCount = ProtoEnums.resolveCount(insightRequest.limit);
            if (resolveCount == 0) {
                resolveCount = 1;
            }
            ThermalStatsReporter cbrsFactory = recentAudioIssueInsightGenerator.statsReporter;
            Instant instant = this.startTime;
            ImmutableList immutableList = recentAudioIssueInsightGenerator.getSupportedInsightTypes().asList();
            InsightCategory insightCategory = InsightCategory.INSIGHT_CATEGORY_CALL;
            // For each supported type, the value is mapped with TaggedFunction (tag 13).
            // DispatchFunction2(3) then flattens each Optional into a stream, so empty Optionals
            // drop out, and DispatchFunction2(4) takes the session's third field.
            Stream map = Collection$_EL.stream(recentAudioIssueInsightGenerator.getSupportedInsightTypes()).map(new TaggedFunction(recentAudioIssueInsightGenerator.insightConfigSource, 13)).flatMap(new DispatchFunction2(3)).map(new DispatchFunction2(4));
            int size = ImmutableList.of().size();
            cbrsFactory.reportFailures(resolveCount, immutableList, insightCategory, (ImmutableList) map.collect(kep.a), Duration.between(instant, Instant.now()));
            return kjg.a;
        }
        AudioIssueCounts audioIssueCounts = callAudioStats.issueCounts;
        // A missing issueCounts message is read as the default instance's count instead of
        // throwing, and the same applies to the second stats below.
        int issueCount = (audioIssueCounts == null ? AudioIssueCounts.DEFAULT_INSTANCE : audioIssueCounts).count;
        AudioIssueCounts peerIssueCounts = peerAudioStats.issueCounts;
        int peerIssueCount = (peerIssueCounts == null ? AudioIssueCounts.DEFAULT_INSTANCE : peerIssueCounts).count;
        int size = ImmutableList.of().size();
        kge addAll = new kge();
        // The level stays UNKNOWN unless validationState_ is 6. The poor-signal branch accepts
        // UNKNOWN as well as POOR, so missing connection info does not by itself block that
        // branch.
        SignalLevel unknownLevel = SignalLevel.SIGNAL_LEVEL_UNKNOWN;
        SignalLevel signalLevel = unknownLevel;
        if (validatedApnInfo.validationState_ == 6) {
            DataConnectionState dataConnectionState;
            if (validatedApnInfo.validationState_ == 6) {
                dataConnectionState = (DataConnectionState) validatedApnInfo.value_;
            } else {
                dataConnectionState = DataConnectionState.DEFAULT_INSTANCE;
            }
            ConnectivityDetail connectivityDetail2 = dataConnectionState.state_;
            if (connectivityDetail2 == null) {
                connectivityDetail2 = ConnectivityDetail.DEFAULT_INSTANCE;
            }
            // A signal number the enum does not know becomes UNRECOGNIZED. That is neither POOR
            // nor UNKNOWN, so it always leads to the generic insight.
            SignalLevel forNumber = SignalLevel.forNumber(connectivityDetail2.signalLevel);
            if (forNumber == null) {
                forNumber = SignalLevel.UNRECOGNIZED;
            }
            signalLevel = forNumber;
        }
        InsightSession insightConfig = this.config;
        kkf logger = RecentAudioIssueInsightGenerator.LOG;
        // Value case 101 holds the audio issue thresholds.
        ((kkm) ((kkm) logger.f()).j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/RecentAudioIssueInsightGenerator", "checkAndGenerateInsightFindings", 229, "RecentAudioIssueInsightGenerator.java")).N("[ConnectivityInsight] EVAL: subId=%d, audioIssueCountFromWeakCellularSignal=%d, isWfcSupported=%b, currentSignalLevel=%s (Threshold: minTrigger=%d)", i, peerIssueCount, simAvailabilityStatus.wfcSupported, signalLevel, (insightConfig.state == 101 ? (ConnectionCounts) insightConfig.details : ConnectionCounts.DEFAULT_INSTANCE).count);
        // The threshold comes from the config's ConnectionCounts when state is 101, otherwise from
        // the default instance. For example, with a threshold of 5, a count of 4 returns kjg.a
        // while a count of 5 passes.
        if (issueCount < (insightConfig.state == 101 ? (ConnectionCounts) insightConfig.details : ConnectionCounts.DEFAULT_INSTANCE).count) {
            ((kkm) ((kkm) logger.f()).j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/RecentAudioIssueInsightGenerator", "checkAndGenerateInsightFindings", 240, "RecentAudioIssueInsightGenerator.java")).x("[ConnectivityInsight] SKIPPED: audio issue count %d is below threshold %d", issueCount, (insightConfig.state == 101 ? (ConnectionCounts) insightConfig.details : ConnectionCounts.DEFAULT_INSTANCE).count);
            return kjg.a;
        }
        // The second count must also reach the same threshold. For example, with a threshold of 5,
        // a second count of 6 and POOR signal take this branch, while a second count of 6 with a
        // GOOD signal falls to the generic insight.
        if (peerIssueCount >= (insightConfig.state == 101 ? (ConnectionCounts) insightConfig.details : ConnectionCounts.DEFAULT_INSTANCE).count && (signalLevel == SignalLevel.SIGNAL_LEVEL_POOR || signalLevel == unknownLevel)) {
            InsightType insightType;
            // The checks run in this order: no Wi-Fi calling support wins first, then support
            // without enablement, and only when both are true does the plain poor-signal type
            // apply.
            if (!simAvailabilityStatus.wfcSupported) {
                insightType = InsightType.INSIGHT_TYPE_VOICE_CALL_AUDIO_QUALITY_DEGRADED_POOR_CELLULAR_SIGNAL_WFC_NOT_SUPPORTED;
            } else if (!simAvailabilityStatus.wfcEnabled) {
                insightType = InsightType.INSIGHT_TYPE_VOICE_CALL_AUDIO_QUALITY_DEGRADED_POOR_CELLULAR_SIGNAL_ENABLE_WFC_RECOMMENDED;
            } else {
                insightType = InsightType.INSIGHT_TYPE_VOICE_CALL_AUDIO_QUALITY_DEGRADED_POOR_CELLULAR_SIGNAL;
            }
            kkm at = (kkm) ((kkm) logger.f()).j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/RecentAudioIssueInsightGenerator", "checkAndGenerateInsightFindings", 260, "RecentAudioIssueInsightGenerator.java");
            at.v("[ConnectivityInsight] GENERATED: %s", insightType.name());
            // The poor-signal insight carries the second count, while the generic one below
            // carries the first. Both take their lookback seconds from the config's type field.
            addAll.i(InsightUtils.createCallInsight(insightType, peerIssueCount, (insightConfig.state == 101 ? (ConnectionCounts) insightConfig.details : ConnectionCounts.DEFAULT_INSTANCE).type, i));
        } else {
            ((kkm) ((kkm) logger.f()).j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/RecentAudioIssueInsightGenerator", "checkAndGenerateInsightFindings", 268, "RecentAudioIssueInsightGenerator.java")).s("[ConnectivityInsight] GENERATED: generic audio issue insight.");
            addAll.i(InsightUtils.createCallInsight(InsightType.INSIGHT_TYPE_VOICE_CALL_AUDIO_QUALITY_DEGRADED_GENERIC_FAILURE, issueCount, (insightConfig.state == 101 ? (ConnectionCounts) insightConfig.details : ConnectionCounts.DEFAULT_INSTANCE).type, i));
        }
        return addAll.g();
    }
}
