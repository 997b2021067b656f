package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

/**
 * The generator of the recent voice call drop insights (the insight service builds it as
 * RecentVoiceCallDropGenerator, with the same inputs as the recent audio issue generator). Its
 * task (VoiceCallFailureInsightTask) reads the call failure record, the Wi-Fi calling status and the
 * signal info, and its weak-signal filter (TaggedPredicate kind 9) logs under its name.
 */
public final class VoiceCallFailureInsightGenerator implements InsightGenerator {
    public static final Logger6 logger = Logger6.forClassName(
            "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/RecentVoiceCallFailureInsightGenerator");

    /** The call drop types the task can report, in the order the audio twin lists its own. */
    private static final ImmutableList INSIGHT_TYPES = ImmutableList.of(
            InsightType.INSIGHT_TYPE_VOICE_CALL_DROPS_POOR_CELLULAR_SIGNAL_ENABLE_WFC_RECOMMENDED,
            InsightType.INSIGHT_TYPE_VOICE_CALL_DROPS_POOR_CELLULAR_SIGNAL_WFC_NOT_SUPPORTED,
            InsightType.INSIGHT_TYPE_VOICE_CALL_DROPS_POOR_CELLULAR_SIGNAL,
            InsightType.INSIGHT_TYPE_VOICE_CALL_DROPS_GENERIC_FAILURE);

    public final CallRecordSource callRecords;
    public final SingleReportSource signalRecorder;
    public final Executor executor;
    public final InsightConfigLoaderImpl insightConfigs;
    public final InsightUtils insightUtils;
    public final ThermalStatsReporter metricsLogger;

    public VoiceCallFailureInsightGenerator(CallRecordSource callRecords, SingleReportSource signalRecorder,
            Executor executor, InsightConfigLoaderImpl insightConfigs, InsightUtils insightUtils,
            ThermalStatsReporter metricsLogger) {
        this.callRecords = callRecords;
        this.signalRecorder = signalRecorder;
        this.executor = executor;
        this.insightConfigs = insightConfigs;
        this.insightUtils = insightUtils;
        this.metricsLogger = metricsLogger;
    }

    /** The call drop types that have a loaded config. */
    @Override
    public ImmutableSet getSupportedInsightTypes() {
        ImmutableSet.Builder builder = ImmutableSet.builder();
        for (Object type : INSIGHT_TYPES) {
            if (insightConfigs.hasConfig((InsightType) type)) {
                builder.add(type);
            }
        }
        return builder.build();
    }

    /**
     * With no call drop type configured there is nothing to generate (as for the audio twin).
     * Otherwise the three fetches the task reads are not shown anywhere (their requests and
     * sources), so this throws.
     */
    @Override
    public ListenableFuture generateInsights(InsightQuery insightQuery) {
        if (getSupportedInsightTypes().isEmpty()) {
            return kox.o(kjg.a);
        }
        throw new UnsupportedOperationException("recent voice call drop fetches not shown");
    }
}
