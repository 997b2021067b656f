/*
 * Checks whether the current subscription's mobile data is down for lack of service and produces
 * findings of a single insight type. getSupportedInsightTypes offers that type only when the
 * config loader has a config for it. generateInsights looks up the config, builds an
 * ApnSettingsSnapshot request for the subscription and fetches a report through statusFetcher. It
 * hands the report to NoServiceFindingChecker and then to InsightDurationRecorder case 2 for
 * success reporting, and it routes failures to InsightAsyncFunction with case 3.
 */
package unnamed;

import android.content.Context;
import android.telephony.SubscriptionManager;

import java.time.Instant;

import java.util.concurrent.Executor;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.FluentFuture;

public final class ActiveNoMobileDataConnectionNoServiceInsightGenerator implements InsightGenerator {
    public static final kko logger = kko.m("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/ActiveNoMobileDataConnectionNoServiceInsightGenerator");
    private final SingleReportSource statusFetcher;
    private final Executor executor;
    public final InsightConfigLoaderImpl configProvider;
    private final SubscriptionManager subscriptionManager;
    /**
     * Public because InsightDurationRecorder case 2 reports successes through it.
     */
    public final ThermalStatsReporter insightRecorder;
    private static final ImmutableSet insightTypes;

    static {
        // Holds a single type, so getSupportedInsightTypes returns either this whole set or kjm.a.
        insightTypes = ImmutableSet.of(InsightType.INSIGHT_TYPE_NO_MOBILE_DATA_CONNECTION_NO_SERVICE);
    }

    public ActiveNoMobileDataConnectionNoServiceInsightGenerator(SingleReportSource statusFetcher, Executor executor, InsightConfigLoaderImpl configProvider, Context context, ThermalStatsReporter insightRecorder) {
        this.statusFetcher = statusFetcher;
        this.executor = executor;
        this.configProvider = configProvider;
        this.subscriptionManager = (SubscriptionManager) context.getSystemService(SubscriptionManager.class);
        this.insightRecorder = insightRecorder;
    }

    @Override
    public final ImmutableSet getSupportedInsightTypes() {
        InsightConfigLoaderImpl configLoaderImpl = this.configProvider;
        InsightType insightType = InsightType.INSIGHT_TYPE_NO_MOBILE_DATA_CONNECTION_NO_SERVICE;
        // Support is decided here by hasConfig, while generateInsights relies on findConfig and
        // stops if it yields nothing; the two checks are separate calls.
        if (configLoaderImpl.hasConfig(insightType)) {
            return insightTypes;
        }
        return  kjm.a;
    }

    @Override
    public final ListenableFuture generateInsights(InsightQuery request) {
        int subId;
        // Captured first, so the reported duration spans the config lookup, the fetch and the
        // check.
        Instant startTime = Instant.now();
        InsightSession insightConfig = (InsightSession) configProvider.findConfig(InsightType.INSIGHT_TYPE_NO_MOBILE_DATA_CONNECTION_NO_SERVICE).orElse(null);
        // Without a config, no request is sent and neither success nor failure is recorded; the
        // result is kox.o(kjg.a).
        if (insightConfig == null) {
            logger.h().j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/ActiveNoMobileDataConnectionNoServiceInsightGenerator", "generateInsights", 75, "ActiveNoMobileDataConnectionNoServiceInsightGenerator.java").s("No enabled insight config found for ActiveNoMobileDataConnectionNoServiceInsightGenerator.");
            return kox.o(kjg.a);
        }
        final SubscriptionManager subscriptionManager = this.subscriptionManager;
        final SingleReportSource statusFetcher = this.statusFetcher;
        final Instant instant = startTime;
        // The same subId goes into the request, NoServiceFindingChecker and the failure handler.
        subId = ProtoEnums.getSubscriptionId(subscriptionManager);
        // total_ gets the subscription id with bit 2 of bitField0_, and count_ gets
        // ProtoEnums.toNumber(3) with bit 1. Both writes happen on the builder before j() produces
        // the message.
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
        // Failure case 3 sets this generator apart from the active no-data generator, which passes
        // 2.
        final int failureCase = 3;
        ListenableFuture findingsFuture = kub.f(statusFuture, new NoServiceFindingChecker(insightConfig, subId), this.executor);
        // Index 2 must match this class, because InsightDurationRecorder case 2 casts its source
        // to it.
        final InsightDurationRecorder durationRecorder = new InsightDurationRecorder(this, request, insightConfig, instant, 2);
        ListenableFuture recordedFuture = kub.f(findingsFuture, durationRecorder, this.executor);
        final Instant failureStartTime = instant;
        final int failureSubId = subId;
        // The catch wraps the fetch, the check and the recording, so an exception from any of them
        // goes to InsightAsyncFunction.
        return kth.g(recordedFuture, Exception.class, new InsightAsyncFunction(this, failureSubId, request, failureStartTime, failureCase), this.executor);
    }
}
