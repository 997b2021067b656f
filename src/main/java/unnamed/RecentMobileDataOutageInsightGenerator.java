/*
 * Produces recent mobile data outage insights for the default subscription. generateInsights
 * checks that an insight config exists and that a default subscription is available, then builds a
 * data-status request for a time window, fetches outage details, turns them into insights and
 * records the run duration. Any exception in that chain is caught by AsyncStepFunction case 0,
 * which logs it, reports a failure and yields an empty list. That fallback reads the public
 * logger, config loader and reporter fields.
 */
package unnamed;

import android.content.Context;
import android.telephony.SubscriptionManager;

import java.time.Instant;
import java.util.Optional;

import java.util.concurrent.Executor;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.FluentFuture;

public final class RecentMobileDataOutageInsightGenerator implements InsightGenerator {
    private final DetailsSource detailsSource;
    private final Executor executor;
    public final InsightConfigLoaderImpl insightConfigs;
    private final SubscriptionManager subscriptionManager;
    public final ThermalStatsReporter reporter;

    public RecentMobileDataOutageInsightGenerator(DetailsSource detailsSource, Executor executor, InsightConfigLoaderImpl insightConfigLoader, Context context, ThermalStatsReporter reporter) {
        this.detailsSource = detailsSource;
        this.executor = executor;
        this.insightConfigs = insightConfigLoader;
        // The subscription manager is looked up once at construction and used later to find the
        // default subscription id.
        this.subscriptionManager = (SubscriptionManager) context.getSystemService(SubscriptionManager.class);
        this.reporter = reporter;
    }

    @Override
    public final ImmutableSet getSupportedInsightTypes() {
        // Reports the recent-outage type only when a config for it exists, otherwise an empty set.
        return insightConfigs.hasConfig(InsightType.INSIGHT_TYPE_MOBILE_DATA_OUTAGE_RECENT) ? recentOutageType : ImmutableSet.of();
    }

    @Override
    public final ListenableFuture generateInsights(InsightQuery insightQuery) {
        // Start time for the duration recorded on both success and failure.
        Instant now = Instant.now();
        Optional<InsightSession> sessionOption = this.insightConfigs.findConfig(InsightType.INSIGHT_TYPE_MOBILE_DATA_OUTAGE_RECENT);
        if (sessionOption.isEmpty()) {
            ((LogRecord) ((LogRecord) logger.atWarning()).withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/RecentMobileDataOutageInsightGenerator", "generateInsights", 75, "RecentMobileDataOutageInsightGenerator.java")).log("No enabled insight config found for recent mobile data outages.");
            return FutureUtils2.immediateFuture(CountedList.EMPTY);
        }
        InsightSession config = (InsightSession) sessionOption.get();
        int defaultSubscriptionId = ProtoEnums.getDefaultSubscriptionId(this.subscriptionManager);
        // -1 means no default subscription was found, so no request is made and the result is
        // empty.
        if (defaultSubscriptionId == -1) {
            ((LogRecord) ((LogRecord) logger.atSevere()).withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/RecentMobileDataOutageInsightGenerator", "generateInsights", 81, "RecentMobileDataOutageInsightGenerator.java")).log("Failed to get default subscription id");
            return FutureUtils2.immediateFuture(CountedList.EMPTY);
        }
        // A query without a window uses the default timestamp as the window end.
        Instant windowEnd = StringUtils.toInstant(insightQuery.window == null ? ProtoTimestamp.DEFAULT_INSTANCE : insightQuery.window);
        // The lookback comes from the config's outage record when its state is 105, otherwise from
        // the default record; the start is that many seconds before the end, so an end of 12:00:00
        // with a value of 3600 gives 11:00:00.
        Instant instant = windowEnd.minusSeconds((config.state == 105 ? (OutageRecord) config.details : OutageRecord.DEFAULT_INSTANCE).type);
        Instant queryStart = InsightUtils.latestEventTime(insightQuery, instant, ImmutableSet.of(InsightCategory.INSIGHT_CATEGORY_MOBILE_DATA));

        // Query the outage details of the default subscription between the start and the end of the window.
        ProtoBuilder builder = DataStatusRequest.DEFAULT_INSTANCE.createBuilder();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        DataStatusRequest query = (DataStatusRequest) builder.instance;
        // Each field set here is paired with its presence bit: 4 for the subscription, 1 for the
        // start, 2 for the end and 8 for the status flags; copyOnWrite runs first whenever the
        // instance is not mutable.
        query.bitField0_ |= 4;
        query.subscriptionId = defaultSubscriptionId;
        ProtoTimestamp startTime = StringUtils.toTimestamp(queryStart);
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        query = (DataStatusRequest) builder.instance;
        query.startTime = startTime;
        query.bitField0_ |= 1;
        ProtoTimestamp endTime = StringUtils.toTimestamp(windowEnd);
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        query = (DataStatusRequest) builder.instance;
        query.endTime = endTime;
        query.bitField0_ |= 2;
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        query = (DataStatusRequest) builder.instance;
        query.statusFlags = ProtoEnums.toRecordType(4);
        query.bitField0_ |= 8;

        // The chain runs in order, all on the executor: fetch, then build insights, then record
        // the duration. catchingAsync wraps all three stages, so a failure at any of them reaches
        // the case 0 fallback.
        return FutureCatchers.catchingAsync(FutureTransforms.transform(FutureTransforms.transform(FluentFuture.from(this.detailsSource.fetchDetails((DataStatusRequest) builder.build())), new MobileDataOutageInsightTask(config, defaultSubscriptionId), this.executor), new InsightDurationRecorder(this, insightQuery, config, now, 6), this.executor), Exception.class, new AsyncStepFunction((Object) this, (Object) insightQuery, (Object) now, 0), this.executor);
    }

    public static final Logger6 logger = Logger6.forName("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/RecentMobileDataOutageInsightGenerator");
    /**
     * Shared singleton set returned by getSupportedInsightTypes when the type is configured.
     */
    private static final ImmutableSet recentOutageType = ImmutableSet.of(InsightType.INSIGHT_TYPE_MOBILE_DATA_OUTAGE_RECENT);
}
