/*
 * Checks whether the current subscription has an active mobile data failure and turns the result
 * into insight findings. getSupportedInsightTypes narrows two fixed insight types through a
 * predicate. generateInsights takes the first enabled config for those types, asks statusFetcher
 * for a report on the subscription, and passes the report through
 * ActiveNoMobileDataConnectionFindingsFunction and then InsightDurationRecorder case 0, which
 * reports findings through insightRecorder. Exceptions along that chain go to InsightAsyncFunction
 * with failure case 2.
 */
package unnamed;

import android.content.Context;
import android.telephony.SubscriptionManager;

import java.time.Instant;
import j$.util.Collection$_EL;
import java.util.Optional;
import java.util.stream.Stream;

import java.util.concurrent.Executor;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.FluentFuture;

public final class ActiveNoMobileDataConnectionInsightGenerator implements InsightGenerator {
    public static final kko logger = kko.m("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/ActiveNoMobileDataConnectionInsightGenerator");
    private final SingleReportSource statusFetcher;
    private final Executor executor;
    public final InsightConfigLoaderImpl configProvider;
    private final SubscriptionManager subscriptionManager;
    /**
     * Public because InsightDurationRecorder case 0 casts its source to this class and reports
     * through this field.
     */
    public final ThermalStatsReporter insightRecorder;
    /**
     * ImmutableSet keeps insertion order, so generateInsights tries the poor-signal type before
     * the generic-failure type when it looks for the first enabled config.
     */
    private static final ImmutableSet insightTypes = ImmutableSet.of(InsightType.INSIGHT_TYPE_NO_MOBILE_DATA_CONNECTION_POOR_CELLULAR_SIGNAL, InsightType.INSIGHT_TYPE_NO_MOBILE_DATA_CONNECTION_GENERIC_FAILURE);

    public ActiveNoMobileDataConnectionInsightGenerator(SingleReportSource statusFetcher, Executor executor, InsightConfigLoaderImpl configProvider, Context context, ThermalStatsReporter insightRecorder) {
        this.statusFetcher = statusFetcher;
        this.executor = executor;
        this.configProvider = configProvider;
        this.subscriptionManager = (SubscriptionManager) context.getSystemService(SubscriptionManager.class);
        this.insightRecorder = insightRecorder;
    }

    @Override
    public final ImmutableSet getSupportedInsightTypes() {
        // The result is always a subset of the two types above; PredicateHolder case 19, given
        // this generator, decides which of them stay.
        return (ImmutableSet) Collection$_EL.stream(insightTypes).filter(new PredicateHolder(this, 19)).collect(kep.b);
    }

    @Override
    public final ListenableFuture generateInsights(InsightQuery request) {
        int subId;
        // Taken before the config lookup, so the duration reported later covers the lookup, the
        // report fetch and the finding check.
        Instant startTime = Instant.now();
        Stream stream = Collection$_EL.stream(insightTypes);
        InsightConfigLoaderImpl configProvider = this.configProvider;
        // First enabled config found among the supported insight types.
        Optional configOptional = stream.filter(new PredicateHolder(configProvider, 18)).map(new TaggedFunction(configProvider, 9)).flatMap(new AccumulatorFactory(16)).findFirst();
        InsightSession insightConfig = (InsightSession) configOptional.orElse(null);
        // With no enabled config, no report is requested and nothing is recorded; the caller gets
        // kox.o(kjg.a) instead.
        if (insightConfig == null) {
            logger.h().j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/ActiveNoMobileDataConnectionInsightGenerator", "generateInsights", 82, "ActiveNoMobileDataConnectionInsightGenerator.java").s("No enabled insight config found for ActiveNoMobileDataConnectionInsightGenerator.");
            return kox.o(kjg.a);
        }
        final SubscriptionManager subscriptionManager = this.subscriptionManager;
        final SingleReportSource statusFetcher = this.statusFetcher;
        final Instant instant = startTime;
        // Read once and reused for the request, the finding check and the failure handler, so all
        // three refer to the same subscription.
        subId = ProtoEnums.getSubscriptionId(subscriptionManager);
        // The request carries the subscription id in total_ and the value from
        // ProtoEnums.toNumber(3) in count_. Each write is paired with its own bitField0_ bit: 2
        // for total_ and 1 for count_.
        log generatedMessage = ApnSettingsSnapshot.DEFAULT_INSTANCE.p();
        if (!generatedMessage.b.G()) {
            generatedMessage.m();
        }
        ((ApnSettingsSnapshot)generatedMessage.b).bitField0_ |= 2;
        ((ApnSettingsSnapshot)generatedMessage.b).total_ = subId;
        int requestMode = ProtoEnums.toNumber(3);
        if (!generatedMessage.b.G()) {
            generatedMessage.m();
        }
        ((ApnSettingsSnapshot)generatedMessage.b).count_ = requestMode;
        ((ApnSettingsSnapshot)generatedMessage.b).bitField0_ |= 1;
        FluentFuture statusFuture = FluentFuture.from(statusFetcher.requestReport((ApnSettingsSnapshot)generatedMessage.j()));
        // Passed to InsightAsyncFunction to mark this generator's failure path; the no-service
        // generator passes 3.
        final int failureCase = 2;
        ListenableFuture findingsFuture = kub.f(statusFuture, new ActiveNoMobileDataConnectionFindingsFunction(insightConfig, subId), this.executor);
        // Index 0 selects the branch that casts the source to this class; any other index would
        // cast it to a different generator and fail on a non-empty result.
        final InsightDurationRecorder durationRecorder = new InsightDurationRecorder(this, request, insightConfig, instant, 0);
        ListenableFuture recordedFuture = kub.f(findingsFuture, durationRecorder, this.executor);
        final Instant failureStartTime = instant;
        final int failureSubId = subId;
        return kth.g(recordedFuture, Exception.class, new InsightAsyncFunction(this, failureSubId, request, failureStartTime, failureCase), this.executor);
    }
}
