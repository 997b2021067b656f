/*
 * Produces the slow-mobile-data insight for the default subscription. generateInsights reads the
 * slow-RAT config and works out a time window that ends at the query's window timestamp. It then
 * issues two DataStatusRequests through statsFetcher, one for 2G and one for 3G, over the same
 * window. Once both finish, a SlowMobileDataInsightTask runs on executor to compare their
 * durations with the threshold and report metrics. That task reads insightConfigs, metricsLogger,
 * logger and getSupportedInsightTypes back from this object.
 */
package unnamed;

import android.content.Context;
import android.telephony.SubscriptionManager;

import java.time.Instant;
import java.util.Optional;

import java.util.concurrent.Executor;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListenableFuture;

public final class SlowMobileDataPerformanceInsightGenerator implements InsightGenerator {
   public static final Logger6 logger;
   /**
    * The only insight type offered, returned by getSupportedInsightTypes only while a config for
    * it exists.
    */
   private static final ImmutableSet insightTypes;
   private final DetailsSource statsFetcher;
   private final Executor executor;
   public final InsightConfigLoaderImpl insightConfigs;
   private final SubscriptionManager subscriptionManager;
   public final ThermalStatsReporter metricsLogger;

   static {
      logger = Logger6.forClassName("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/RecentSlowMobileDataPerformanceInsightGenerator");
      insightTypes = ImmutableSet.of(InsightType.INSIGHT_TYPE_MOBILE_DATA_PERFORMANCE_SLOW_NETWORK);
   }

   public SlowMobileDataPerformanceInsightGenerator(DetailsSource statsFetcher, Executor executor, InsightConfigLoaderImpl insightConfigs, Context context, ThermalStatsReporter metricsLogger) {
      this.statsFetcher = statsFetcher;
      this.executor = executor;
      this.insightConfigs = insightConfigs;
      this.subscriptionManager = context.getSystemService(SubscriptionManager.class);
      this.metricsLogger = metricsLogger;
   }

   /**
    * Builds a request for one access network type from startTime to endTime on subId and hands it
    * to statsFetcher. The presence bits are 4 for the subscription, 0x10 for the network type, 1
    * for start, 2 for end and 8 for the aggregation.
    */
   private final ListenableFuture requestRatStats(AccessNetworkType networkType, Instant startTime, Instant endTime, int subId) {
      ProtoBuilder builder = DataStatusRequest.DEFAULT_INSTANCE.newBuilderForType();
      if (!builder.instance.isMutable()) {
         builder.ensureMutable();
      }

      ProtoMessage subIdMessage = builder.instance;
      DataStatusRequest withSubId = (DataStatusRequest)subIdMessage;
      withSubId.bitField0 |= 4;
      withSubId.subscriptionId = subId;
      if (!subIdMessage.isMutable()) {
         builder.ensureMutable();
      }

      DataStatusRequest withRat = (DataStatusRequest)builder.instance;
      withRat.accessNetworkType = networkType.getNumber();
      withRat.bitField0 |= 0x10;
      ProtoTimestamp start = StringUtils.toTimestamp(startTime);
      if (!builder.instance.isMutable()) {
         builder.ensureMutable();
      }

      DataStatusRequest withStart = (DataStatusRequest)builder.instance;
      // getClass throws if the timestamp conversion returned null.
      start.getClass();
      withStart.startTime = start;
      withStart.bitField0 |= 1;
      ProtoTimestamp end = StringUtils.toTimestamp(endTime);
      if (!builder.instance.isMutable()) {
         builder.ensureMutable();
      }

      ProtoMessage endMessage = builder.instance;
      DataStatusRequest withEnd = (DataStatusRequest)endMessage;
      end.getClass();
      withEnd.endTime = end;
      withEnd.bitField0 |= 2;
      if (!endMessage.isMutable()) {
         builder.ensureMutable();
      }

      DetailsSource fetcher = this.statsFetcher;
      DataStatusRequest withAggregation = (DataStatusRequest)builder.instance;
      withAggregation.aggregation = ErrorLogger.aggregationType(4);
      withAggregation.bitField0 |= 8;
      return fetcher.fetchDetails((DataStatusRequest)builder.build());
   }

   @Override
   public final ImmutableSet getSupportedInsightTypes() {
      // An empty set here also leaves the task's failure report with no types and no config ids.
      if (this.insightConfigs.hasConfig(InsightType.INSIGHT_TYPE_MOBILE_DATA_PERFORMANCE_SLOW_NETWORK)) {
         return insightTypes;
      }

      return ImmutableSet.of();
   }

   @Override
   public final ListenableFuture generateInsights(InsightQuery query) {
      // Captured before any lookups, so the task's reported duration covers the whole request.
      Instant startTime = Instant.now();
      Optional configResult = this.insightConfigs.findConfig(InsightType.INSIGHT_TYPE_MOBILE_DATA_PERFORMANCE_SLOW_NETWORK);
      // Without an enabled config the result is an empty list at once, and no stats are requested
      // and no metrics reported.
      if (configResult.isEmpty()) {
         logger.atInfo().withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/RecentSlowMobileDataPerformanceInsightGenerator", "generateInsights", 78, "RecentSlowMobileDataPerformanceInsightGenerator.java").log("No enabled insight config found for recent slow mobile data performance.");
         return FutureUtils2.immediateFuture(CountedList.EMPTY);
      } else {
         InsightSession config = (InsightSession)configResult.get();
         // -1 means there is no default subscription; that case also returns an empty list and is
         // logged as a warning.
         int subId = ErrorLogger.defaultSubscriptionId(this.subscriptionManager);
         if (subId != -1) {
            ProtoTimestamp evaluationTime = query.window;
            // A query without a window uses the default timestamp as the end of the window.
            Instant windowEnd = StringUtils.toInstant(evaluationTime == null ? ProtoTimestamp.DEFAULT_INSTANCE : evaluationTime);
            // Example: a window end at epoch second 10000 with lookbackSeconds 3600 gives
            // lookbackStart 6400. A config whose state is not 104 uses the default RatDegradation
            // lookback.
            Instant lookbackStart = windowEnd.minusSeconds((config.state == 104 ? (RatDegradation)config.details : RatDegradation.DEFAULT_INSTANCE).lookbackSeconds);
            InsightCategory category = InsightCategory.INSIGHT_CATEGORY_MOBILE_DATA;
            // The actual start is whatever InsightUtils.latestEventTime returns for the query,
            // lookbackStart and the mobile-data category. Both RAT requests then use this same
            // start.
            Instant windowStart = InsightUtils.latestEventTime(query, lookbackStart, ImmutableSet.of(category));
            ListenableFuture stats2G = this.requestRatStats(AccessNetworkType.ACCESS_NETWORK_2G, windowStart, windowEnd, subId);
            ListenableFuture stats3G = this.requestRatStats(AccessNetworkType.ACCESS_NETWORK_3G, windowStart, windowEnd, subId);
            // Both requests are started before the task is built. The task receives the same
            // futures so it can read their results with getDone once whenAllSucceed has them
            // finished.
            return FutureUtils2.whenAllSucceed(stats2G, stats3G).call(new SlowMobileDataInsightTask(this, stats2G, stats3G, config, subId, startTime, query), this.executor);
         } else {
            logger.atWarning().withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/RecentSlowMobileDataPerformanceInsightGenerator", "generateInsights", 86, "RecentSlowMobileDataPerformanceInsightGenerator.java").log("Failed to get default subscription id");
            return FutureUtils2.immediateFuture(CountedList.EMPTY);
         }
      }
   }
}
