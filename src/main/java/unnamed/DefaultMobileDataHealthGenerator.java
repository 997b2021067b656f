/*
 * Emits one mobile data health OK insight on every call to generateInsights, without consulting
 * any health signal. The type is offered only while configStore holds a config for it.
 * generateInsights builds the event synchronously and logs it. It then reports success and the
 * elapsed time through metricsRecorder and returns the one-element list through kox.o.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;

import java.util.Set;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListenableFuture;

public final class DefaultMobileDataHealthGenerator implements InsightGenerator {
    private static final kko LOG = kko
            .m("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/DefaultMobileDataHealthInsightGenerator");
    private final InsightConfigLoaderImpl configStore;
    private final ThermalStatsReporter metricsRecorder;
    private static final ImmutableSet healthyInsights = ImmutableSet.of(
            InsightType.INSIGHT_TYPE_MOBILE_DATA_HEALTH_OK);

    public DefaultMobileDataHealthGenerator(InsightConfigLoaderImpl configLoader,
            ThermalStatsReporter thermalStatsReporter) {
        this.configStore = configLoader;
        this.metricsRecorder = thermalStatsReporter;
    }

    @Override
    public final Set getSupportedInsightTypes() {
        if (this.configStore
                .hasConfig(InsightType.INSIGHT_TYPE_MOBILE_DATA_HEALTH_OK)) {
            return healthyInsights;
        }
        // Without a config, the generator offers kjm.a in place of healthyInsights.
        return kjm.a;
    }

    @Override
    public final ListenableFuture generateInsights(InsightQuery query) {
        // Start of the timing window, passed to reportSuccess as Duration.between(now,
        // Instant.now()).
        Instant now = Instant.now();
        InsightType healthyType = InsightType.INSIGHT_TYPE_MOBILE_DATA_HEALTH_OK;
        InsightCategory category = InsightCategory.INSIGHT_CATEGORY_MOBILE_DATA;
        log builder = InsightEvent.DEFAULT_INSTANCE.p();
        if (!builder.b.G()) {
            builder.m();
        }
        InsightEvent insightEvent = (InsightEvent) builder.b;
        insightEvent.code = healthyType.getNumber();
        // code sets bit 1 of kind; retries, which holds the category number, sets bit 2.
        insightEvent.kind |= 1;
        if (!builder.b.G()) {
            builder.m();
        }
        InsightEvent insightEvent2 = (InsightEvent) builder.b;
        insightEvent2.retries = category.getNumber();
        insightEvent2.kind |= 2;
        // The list holds exactly one event, the one just built.
        ImmutableList inOrderCollector = ImmutableList.of((InsightEvent) builder.j());
        if (!inOrderCollector.isEmpty()) {
            // forNumber yields null for a number InsightType does not know; UNRECOGNIZED is used
            // instead, here and in the two lookups below.
            InsightType generatedType = InsightType.forNumber(((InsightEvent) inOrderCollector.get(0)).code);
            ((kkm) ((kkm) LOG.f()).j(
                    "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/DefaultMobileDataHealthInsightGenerator",
                    "generateInsights", 52, "DefaultMobileDataHealthInsightGenerator.java"))
                    .v("[ConnectivityInsight] GENERATED: %s",
                            (generatedType == null ? InsightType.UNRECOGNIZED : generatedType).name());
            // A limitForNumber result of 0 is reported as 1; any other value passes through
            // unchanged.
            int limit = ProtoEnums.limitForNumber(query.limit);
            InsightType reportedType = InsightType.forNumber(((InsightEvent) inOrderCollector.get(0)).code);
            InsightType configType = InsightType.forNumber(((InsightEvent) inOrderCollector.get(0)).code);
            // findConfig(...).get() expects a config for the event's type; its third field is
            // reported alongside the type and category.
            this.metricsRecorder.reportSuccess(limit == 0 ? 1 : limit,
                    reportedType == null ? InsightType.UNRECOGNIZED : reportedType,
                    category,
                    ((InsightSession) this.configStore.findConfig(
                            configType == null ? InsightType.UNRECOGNIZED : configType)
                            .get()).third,
                    Duration.between(now, Instant.now()));
        }
        return kox.o(inOrderCollector);
    }
}
