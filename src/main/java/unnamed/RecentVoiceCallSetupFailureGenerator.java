/*
 * Produces voice-call-setup-failure insights for one insight type, and only while that type has a
 * config. generateInsights looks up the config and takes the request's time. It subtracts the
 * config's lookback seconds and passes that start time, with the request and the CALL category, to
 * InsightUtils.latestEventTime. The active subscription id future then flows through
 * ConfigWindowFunction and InsightDurationRecorder. Any Exception is routed to
 * InsightPipelineFunction, and every stage runs on one sequential executor.
 */
package unnamed;

import java.time.Instant;
import java.util.Optional;

import java.util.concurrent.Executor;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.FluentFuture;

public final class RecentVoiceCallSetupFailureGenerator implements InsightGenerator {
    public final InsightDataStore dataStore;
    public final InsightConfigProvider insightConfigs;
    public final CbrsFactory metrics;
    private final InsightUtils windowProvider;
    public final Executor sequentialExecutor;

    private static final ImmutableSet genericFailureInsight = ImmutableSet.of(InsightType.INSIGHT_TYPE_VOICE_CALL_SETUP_FAILURES_GENERIC_FAILURE);
    public static final kko logKey = kko.m("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/RecentVoiceCallSetupFailureGenerator");

    public RecentVoiceCallSetupFailureGenerator(InsightDataStore insightDataStore, Executor executor, InsightConfigProvider insightConfigProvider, InsightUtils apnChecker, CbrsFactory cbrsFactory) {
        this.dataStore = insightDataStore;
        // Wrapping the executor runs the chained stages of this generator one after another.
        this.sequentialExecutor = new SequentialExecutorWrapper(executor);
        this.insightConfigs = insightConfigProvider;
        this.windowProvider = apnChecker;
        this.metrics = cbrsFactory;
    }

    @Override
    public final ImmutableSet getSupportedInsightTypes() {
        // Returning the supported type only when a config exists keeps the router from choosing
        // this generator without one.
        if (this.insightConfigs.hasConfig(InsightType.INSIGHT_TYPE_VOICE_CALL_SETUP_FAILURES_GENERIC_FAILURE)) {
            return genericFailureInsight;
        }
        // Without a config the generator reports kjm.a instead of the one-type set.
        return kjm.a;
    }

    @Override
    public final ListenableFuture generateInsights(InsightQuery insightRequest) {
        Instant instantNow = Instant.now();
        Optional optionalFindConfig = this.insightConfigs.findConfig(InsightType.INSIGHT_TYPE_VOICE_CALL_SETUP_FAILURES_GENERIC_FAILURE);
        if (optionalFindConfig.isEmpty()) {
            ((kkm) ((kkm) logKey.h()).j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/RecentVoiceCallSetupFailureGenerator", "generateInsights", 73, "RecentVoiceCallSetupFailureGenerator.java")).s("No enabled insight config found for recent voice call setup failures.");
            int i = ImmutableList.of().size();
            // A missing config ends the call at once with an already-completed future, not with a
            // failure.
            return kox.o(kjg.a);
        }
        InsightSession insightConfig = (InsightSession) optionalFindConfig.get();
        ProtoTimestamp timestamp = insightRequest.window;
        // A request without a window falls back to ProtoTimestamp.a instead of failing.
        if (timestamp == null) {
            timestamp = ProtoTimestamp.a;
        }
        Instant requestInstant = StringUtils.toInstant(timestamp);
        // Oneof case 103 carries the scope with the lookback window
        SignalFailure insightScope = insightConfig.state == 103 ? (SignalFailure) insightConfig.details : SignalFailure.DEFAULT_INSTANCE;
        // The scope's type field is used as lookback seconds. For example, with a request at
        // 12:00:00 and type 3600, the start is 11:00:00.
        Instant instantMinusSeconds = requestInstant.minusSeconds(insightScope.type);
        Instant instantLatestEventTime = InsightUtils.latestEventTime(insightRequest, instantMinusSeconds, ImmutableSet.of(InsightCategory.INSIGHT_CATEGORY_CALL));
        FluentFuture activeSubIdFuture = FluentFuture.from(this.windowProvider.getActiveSubId());
        ConfigWindowFunction configWindowFunction = new ConfigWindowFunction(this, instantLatestEventTime, requestInstant, insightConfig, 1);
        Executor executor = this.sequentialExecutor;
        // The fallback catches any Exception from the lookup or from the two stages, and the
        // request and start time are passed to it for recording.
        return kth.f(kub.f(kub.g(activeSubIdFuture, configWindowFunction, executor), new InsightDurationRecorder(this, insightRequest, insightConfig, instantNow, 8), executor), Exception.class, new InsightPipelineFunction(this, insightRequest, instantNow, 2), executor);
    }
}
