/*
 * Produces the active voice call service outage insight in the call category. The outage type is
 * offered only while configStore holds a config for it. generateInsights resolves the enabled
 * InsightSession from that config, then chains asynchronous stages that start from the active
 * subscription ID, all scheduled on sequentialExecutor. Any Exception in the chain goes to
 * InsightPipelineFunction case 0, which reports failures through metricsRecorder.
 * createOutageInsight is the static builder that turns a debounce window and a failure count into
 * the emitted event.
 */
package unnamed;

import java.time.Instant;
import j$.util.Collection$_EL;
import java.util.Optional;

import java.util.concurrent.Executor;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.FluentFuture;

public final class ActiveVoiceCallOutageGenerator implements InsightGenerator {
    public static final kko LOG = kko
            .m("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/ActiveVoiceCallServiceOutageInsightGenerator");
    public final Executor sequentialExecutor;
    private final InsightUtils healthSignalSource;
    /**
     * InsightPipelineFunction case 0 reads this field and configStore directly on the generator
     * when it reports a failure.
     */
    public final ThermalStatsReporter metricsRecorder;
    public final InsightConfigLoaderImpl configStore;
    public final SettingsProvider insightConfigs;
    private static final ImmutableSet supportedTypes = ImmutableSet.of(
            InsightType.INSIGHT_TYPE_CALL_ACTIVE_VOICE_SERVICE_OUTAGE);

    public ActiveVoiceCallOutageGenerator(SettingsProvider settingsProvider, Executor executor, InsightConfigLoaderImpl configLoader,
            ThermalStatsReporter thermalStatsReporter, InsightUtils insightUtils) {
        this.insightConfigs = settingsProvider;
        this.sequentialExecutor = new SequentialExecutorWrapper(executor);
        this.configStore = configLoader;
        this.metricsRecorder = thermalStatsReporter;
        this.healthSignalSource = insightUtils;
    }

    @Override
    public final ImmutableSet getSupportedInsightTypes() {
        if (this.configStore.hasConfig(InsightType.INSIGHT_TYPE_CALL_ACTIVE_VOICE_SERVICE_OUTAGE)) {
            return supportedTypes;
        }
        // Without a config for the outage type, kjm.a is returned in place of supportedTypes.
        return kjm.a;
    }

    @Override
    public final ListenableFuture generateInsights(InsightQuery query) {
        // Taken before any asynchronous work and passed to InsightDurationRecorder and to the
        // failure handler, so reported durations span the whole chain.
        Instant now = Instant.now();
        Optional findFirst = Collection$_EL.stream(supportedTypes).filter(new PredicateHolder(this.configStore, 20))
                .map(new TaggedFunction(this.configStore, 11)).flatMap(new AccumulatorFactory(20)).findFirst();
        // With no enabled config, the method logs and returns kox.o(kjg.a) at once, skipping
        // healthSignalSource and metrics.
        if (findFirst.isEmpty()) {
            ((kkm) ((kkm) LOG.h())
                    .j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/ActiveVoiceCallServiceOutageInsightGenerator",
                            "generateInsights", 78, "ActiveVoiceCallServiceOutageInsightGenerator.java"))
                    .s("No enabled insight config found for ActiveVoiceCallServiceOutageInsightGenerator.");
            return kox.o(kjg.a);
        }
        InsightSession insightSession = (InsightSession) findFirst.get();
        // The stages run in order: the subscription ID, then DispatchingFunction2 with the
        // session, then InsightDurationRecorder. The Exception handler is case 0, built with this
        // generator as extra, query as state and now as payload; it returns kjg.a, the same value
        // the no-config path wraps.
        return kth.f(
                kub.f(
                        kub.g(FluentFuture.from(this.healthSignalSource.getActiveSubId()),
                                new DispatchingFunction2(this, insightSession, 1), this.sequentialExecutor),
                        new InsightDurationRecorder(this, query, insightSession, now, 3), this.sequentialExecutor),
                Exception.class, new InsightPipelineFunction(this, query, now, 0), this.sequentialExecutor);
    }

    public static final InsightEvent createOutageInsight(DebounceWindow debounceWindow, int failureCount) {
        log builder = InsightEvent.DEFAULT_INSTANCE.p();
        InsightType hurdleType = InsightType.INSIGHT_TYPE_CALL_ACTIVE_VOICE_SERVICE_OUTAGE;
        if (!builder.b.G()) {
            builder.m();
        }
        InsightEvent insightEvent = (InsightEvent) builder.b;
        insightEvent.code = hurdleType.getNumber();
        // Each field set ORs its own bit into kind: 1 for code, 2 for retries below.
        insightEvent.kind |= 1;
        InsightCategory category = InsightCategory.INSIGHT_CATEGORY_CALL;
        if (!builder.b.G()) {
            builder.m();
        }
        InsightEvent insightEvent2 = (InsightEvent) builder.b;
        insightEvent2.retries = category.getNumber();
        insightEvent2.kind |= 2;
        log metricBuilder = InsightMetric.DEFAULT_INSTANCE.p();
        if (!metricBuilder.b.G()) {
            metricBuilder.m();
        }
        InsightMetric insightMetric = (InsightMetric) metricBuilder.b;
        // count holds the metric's field bits: 0x40 for failureCount, 2 for end.
        insightMetric.count |= 0x40;
        insightMetric.failureCount = failureCount;
        if (!metricBuilder.b.G()) {
            metricBuilder.m();
        }
        InsightMetric insightMetric2 = (InsightMetric) metricBuilder.b;
        // getClass() throws NullPointerException on a null window before it is stored; metric gets
        // the same check below.
        debounceWindow.getClass();
        insightMetric2.end = debounceWindow;
        insightMetric2.count |= 2;
        if (!builder.b.G()) {
            builder.m();
        }
        InsightEvent insightEvent3 = (InsightEvent) builder.b;
        InsightMetric metric = (InsightMetric) metricBuilder.j();
        metric.getClass();
        insightEvent3.message = metric;
        insightEvent3.mode = 100;
        return (InsightEvent) builder.j();
    }
}
