/*
 * Produces the historical mobile data outage insight. The type is advertised only while
 * configProvider holds a config for it. generateInsights returns kox.o(kjg.a) early when that
 * config or a default subscription is missing. Otherwise it builds a DataStatusRequest covering
 * the span from a computed start time to the end of the request's window. The fetched result
 * passes through HistoricalOutageInsightMapper and then InsightDurationRecorder on the executor,
 * and AsyncStepFunction is registered for any Exception in that chain.
 */
package unnamed;

import android.content.Context;
import android.telephony.SubscriptionManager;

import java.time.Instant;
import java.util.Optional;

import java.util.concurrent.Executor;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.FluentFuture;

public final class HistoricalDataOutageInsightGenerator implements InsightGenerator {
    public static final kko logger = kko.m("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/HistoricalMobileDataOutageInsightGenerator");
    private static final ImmutableSet supportedTypes;
    private final DetailsSource dataSource;
    private final Executor executor;
    public final InsightConfigProvider configProvider;
    private final SubscriptionManager subscriptionManager;
    public final CbrsFactory eventLogger;

    static {
        InsightType insightType = InsightType.INSIGHT_TYPE_MOBILE_DATA_OUTAGE_HISTORICAL;
        supportedTypes = ImmutableSet.of(insightType);
    }

    public HistoricalDataOutageInsightGenerator(DetailsSource detailsSource, Executor executor2, InsightConfigProvider insightConfigProvider, Context context, CbrsFactory cbrsFactory) {
        this.dataSource = detailsSource;
        this.executor = executor2;
        this.configProvider = insightConfigProvider;
        // The subscription manager is only used to resolve the default subscription id for each
        // request.
        this.subscriptionManager = context.getSystemService(SubscriptionManager.class);
        this.eventLogger = cbrsFactory;
    }

    @Override
    public final ImmutableSet getSupportedInsightTypes() {
        // Without a config for this type the generator advertises kjm.a instead of its one type.
        if (this.configProvider.hasConfig(InsightType.INSIGHT_TYPE_MOBILE_DATA_OUTAGE_HISTORICAL)) {
            return supportedTypes;
        }
        return kjm.a;
    }

    @Override
    public final ListenableFuture generateInsights(InsightQuery insightRequest) {
        // Taken before any lookup, so both the duration recorder and the exception handler measure
        // from the start of the call.
        Instant now = Instant.now();
        Optional findConfig = this.configProvider.findConfig(InsightType.INSIGHT_TYPE_MOBILE_DATA_OUTAGE_HISTORICAL);
        if (findConfig.isEmpty()) {
            ((kkm) ((kkm) logger.h()).j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/HistoricalMobileDataOutageInsightGenerator", "generateInsights", 77, "HistoricalMobileDataOutageInsightGenerator.java")).s("No enabled insight config found for historical mobile data outages.");
            int size = ImmutableList.of().size();
            return kox.o(kjg.a);
        }
        InsightSession insightConfig = (InsightSession) findConfig.get();
        int defaultSubId = ProtoEnums.getDefaultSubId(this.subscriptionManager);
        // A result of -1 means no default subscription was found, so no request is sent.
        if (defaultSubId == -1) {
            ((kkm) ((kkm) logger.g()).j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/HistoricalMobileDataOutageInsightGenerator", "generateInsights", 84, "HistoricalMobileDataOutageInsightGenerator.java")).s("Failed to get default subscription id");
            int size = ImmutableList.of().size();
            return kox.o(kjg.a);
        }
        ProtoTimestamp timestamp = insightRequest.window;
        // A missing window falls back to ProtoTimestamp.a instead of failing.
        if (timestamp == null) {
            timestamp = ProtoTimestamp.a;
        }
        Instant instant = StringUtils.toInstant(timestamp);
        // Value case 106 holds the historical data outage thresholds.
        Instant minusSeconds = instant.minusSeconds((insightConfig.state == 106 ? (InsightSequence) insightConfig.details : InsightSequence.DEFAULT_INSTANCE).sequence);
        InsightCategory insightCategory = InsightCategory.INSIGHT_CATEGORY_MOBILE_DATA;
        // A mobile-data tag newer than that bound moves the start later. For example, a tag at
        // 09:30 makes the request span 09:30 to 10:00.
        Instant startTime = InsightUtils.latestEventTime(insightRequest, minusSeconds, ImmutableSet.of(insightCategory));
        DetailsSource detailsSource = this.dataSource;
        log newBuilder = DataStatusRequest.DEFAULT_INSTANCE.p();
        if (!newBuilder.b.G()) {
            newBuilder.m();
        }
        DataStatusRequest dataStatusRequest = (DataStatusRequest) newBuilder.b;
        // Each field write also sets its own bit in bitField0_: 4 for subId, 1 for startTime, 2
        // for endTime and 8 for statusFlags.
        dataStatusRequest.bitField0_ |= 4;
        dataStatusRequest.subId = defaultSubId;
        ProtoTimestamp fromInstant = StringUtils.toTimestamp(startTime);
        if (!newBuilder.b.G()) {
            newBuilder.m();
        }
        DataStatusRequest dataStatusRequest2 = (DataStatusRequest) newBuilder.b;
        // getClass() throws NullPointerException if the conversion returned null, before the field
        // is assigned.
        fromInstant.getClass();
        dataStatusRequest2.startTime = fromInstant;
        dataStatusRequest2.bitField0_ |= 1;
        ProtoTimestamp fromInstant2 = StringUtils.toTimestamp(instant);
        if (!newBuilder.b.G()) {
            newBuilder.m();
        }
        DataStatusRequest dataStatusRequest3 = (DataStatusRequest) newBuilder.b;
        fromInstant2.getClass();
        dataStatusRequest3.endTime = fromInstant2;
        dataStatusRequest3.bitField0_ |= 2;
        if (!newBuilder.b.G()) {
            newBuilder.m();
        }
        DataStatusRequest dataStatusRequest4 = (DataStatusRequest) newBuilder.b;
        dataStatusRequest4.statusFlags = ProtoEnums.statusFlags(4);
        dataStatusRequest4.bitField0_ |= 8;
        // The mapper receives the same config and subscription id used to build the request. The
        // recorder and the exception handler both receive the request and the start instant.
        return kth.g(kub.f(kub.f(FluentFuture.from(detailsSource.fetchDetails((DataStatusRequest) newBuilder.j())), new HistoricalOutageInsightMapper(insightConfig, defaultSubId), this.executor), new InsightDurationRecorder(this, insightRequest, insightConfig, now, 4), this.executor), Exception.class, new AsyncStepFunction((Object) this, (Object) insightRequest, (Object) now, 1), this.executor);
    }
}
