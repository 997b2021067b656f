/*
 * Measures how long the default subscription spent on 2G and 3G and turns that into at most one
 * slow-mobile-data finding. The generator builds this callable with the two stats futures, the
 * slow-RAT config, the subscription id, the request and the moment evaluation began, and runs it
 * once both futures finish. The combined duration is compared with the config threshold: at or
 * above it one event is built, and below it the list stays empty. Metrics go to the generator's
 * metricsLogger: failures when a fetch threw, success when a finding exists, and nothing when the
 * check is skipped.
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

public final class SlowMobileDataInsightTask implements Callable {
   public final SlowMobileDataPerformanceInsightGenerator generator;
   public final ListenableFuture stats2G;
   public final ListenableFuture stats3G;
   /**
    * Session whose details hold the RatDegradation thresholds when its state is 104; any other
    * state falls back to the default thresholds.
    */
   public final InsightSession config;
   public final int subId;
   /**
    * Taken when generateInsights started, so reported durations include the stats fetches and not
    * just this evaluation.
    */
   public final Instant startTime;
   public final InsightQuery request;

   public SlowMobileDataInsightTask(SlowMobileDataPerformanceInsightGenerator generator, ListenableFuture stats2G, ListenableFuture stats3G, InsightSession config, int subId, Instant startTime, InsightQuery request) {
      this.generator = generator;
      this.stats2G = stats2G;
      this.stats3G = stats3G;
      this.config = config;
      this.subId = subId;
      this.startTime = startTime;
      this.request = request;
   }

   /**
    * Returns an ImmutableList of findings. The labelled block sets findings on every path, and the
    * success report after it runs only for a non-empty list.
    */
   @Override
   public final Object call() {
      InsightQuery request = this.request;
      Instant startTime = this.startTime;
      InsightSession config = this.config;
      ListenableFuture stats3G = this.stats3G;
      ListenableFuture stats2G = this.stats2G;
      SlowMobileDataPerformanceInsightGenerator generator = this.generator;
      ImmutableList findings;
      evaluate: {
         OutageRequest stats2GResult;
         OutageRequest stats3GResult;
         try {
            // getDone reads a future that has already finished, so both must be complete before
            // call runs. The catch below handles an ExecutionException from either read.
            stats2GResult = (OutageRequest)FutureUtils2.getDone(stats2G);
            stats3GResult = (OutageRequest)FutureUtils2.getDone(stats3G);
         } catch (ExecutionException e) {
            // A failed fetch produces no finding. Note info is still recorded with the trigger,
            // supported types, config ids and elapsed time. The empty result then skips
            // reportSuccess below.
            ErrorLogger.logWithCause(SlowMobileDataPerformanceInsightGenerator.logger.atWarning(), "Failed to get 2G or 3G duration", "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/RecentSlowMobileDataPerformanceInsightGenerator", "checkAndGenerateInsightFindings", '\u008b', "RecentSlowMobileDataPerformanceInsightGenerator.java", e);
            ThermalStatsReporter metricsLogger = generator.metricsLogger;
            int trigger = ErrorLogger.resolveTrigger(request.limit);
            // A resolved trigger of 0 is reported as 1; any other value is passed through.
            int triggerOrDefault = trigger == 0 ? 1 : trigger;
            ImmutableList supportedTypes = generator.getSupportedInsightTypes().asList();
            InsightCategory category = InsightCategory.INSIGHT_CATEGORY_MOBILE_DATA;
            Stream stream = Collection$_EL.stream(generator.getSupportedInsightTypes());
            InsightConfigLoaderImpl insightConfigs = generator.insightConfigs;
            // Config ids come from mapping each supported type through insightConfigs. When
            // getSupportedInsightTypes is empty, both the type list and the id list are empty.
            Stream configIds = stream.map(new TaggedFunction(insightConfigs, 15)).flatMap(new DispatchFunction2(7)).map(new DispatchFunction2(8));
            metricsLogger.reportFailures(triggerOrDefault, supportedTypes, category, (ImmutableList)configIds.collect(ImmutableListCollector.COLLECTOR), Duration.between(startTime, Instant.now()));
            findings = ImmutableList.of();
            break evaluate;
         }

         // Only the first entry of each result is read. An empty entry list gives 0 seconds, an
         // entry without a duration uses the default DebounceWindow's seconds, and any further
         // entries are ignored.
         int count2G = stats2GResult.entries.size();
         long seconds3G = 0L;
         long seconds2G;
         if (count2G > 0) {
            DebounceWindow duration = ((NetworkStatsEntry)stats2GResult.entries.get(0)).duration;
            seconds2G = (duration == null ? DebounceWindow.DEFAULT_INSTANCE : duration).seconds;
         } else {
            seconds2G = 0L;
         }

         if (stats3GResult.entries.size() > 0) {
            DebounceWindow duration = ((NetworkStatsEntry)stats3GResult.entries.get(0)).duration;
            seconds3G = (duration == null ? DebounceWindow.DEFAULT_INSTANCE : duration).seconds;
         }

         int subId = this.subId;
         // Example: 300 s on 2G plus 600 s on 3G gives a total of 900 s.
         long totalSeconds = seconds2G + seconds3G;
         Logger5 logger = SlowMobileDataPerformanceInsightGenerator.logger;
         // Config case 104 carries the slow-RAT thresholds.
         logger.atFine().withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/RecentSlowMobileDataPerformanceInsightGenerator", "checkAndGenerateInsightFindings", 166, "RecentSlowMobileDataPerformanceInsightGenerator.java").log("[ConnectivityInsight] EVAL: subId=%d, durationOnSlowRat=%ds (Threshold: slowRatDurationThreshold=%ds)", subId, totalSeconds, (config.state == 104 ? (RatDegradation)config.details : RatDegradation.DEFAULT_INSTANCE).durationThresholdSeconds);
         ImmutableListBuilder builder = new ImmutableListBuilder();
         // The comparison is inclusive. With a 900 s threshold, a total of 900 s generates the
         // finding and 899 s takes the skip branch.
         if (totalSeconds >= (config.state == 104 ? (RatDegradation)config.details : RatDegradation.DEFAULT_INSTANCE).durationThresholdSeconds) {
            InsightType insightType = InsightType.INSIGHT_TYPE_MOBILE_DATA_PERFORMANCE_SLOW_NETWORK;
            logger.atFine().withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/RecentSlowMobileDataPerformanceInsightGenerator", "checkAndGenerateInsightFindings", 181, "RecentSlowMobileDataPerformanceInsightGenerator.java").log("[ConnectivityInsight] GENERATED: %s", insightType.name());
            long lookbackSeconds = (config.state == 104 ? (RatDegradation)config.details : RatDegradation.DEFAULT_INSTANCE).lookbackSeconds;
            ProtoBuilder eventBuilder = InsightEvent.DEFAULT_INSTANCE.newBuilderForType();
            // Each write is preceded by this check because the builder's instance may be
            // immutable. ensureMutable gives the builder a writable instance before the field is
            // set, and the instance is read again afterwards.
            if (!eventBuilder.instance.isMutable()) {
               eventBuilder.ensureMutable();
            }

            InsightEvent typedEvent = (InsightEvent)eventBuilder.instance;
            // code holds the insight type number, and bit 1 of bitField0 marks it as set. Each
            // field write below is paired with its own presence bit.
            typedEvent.code = insightType.getNumber();
            typedEvent.bitField0 |= 1;
            InsightCategory category = InsightCategory.INSIGHT_CATEGORY_MOBILE_DATA;
            if (!eventBuilder.instance.isMutable()) {
               eventBuilder.ensureMutable();
            }

            InsightEvent categorizedEvent = (InsightEvent)eventBuilder.instance;
            // The category number is stored in the retries field under presence bit 2.
            categorizedEvent.retries = category.getNumber();
            categorizedEvent.bitField0 |= 2;
            ProtoBuilder statsBuilder = DataSpeedStats.DEFAULT_INSTANCE.newBuilderForType();
            if (!statsBuilder.instance.isMutable()) {
               statsBuilder.ensureMutable();
            }

            DataSpeedStats statsWithSubId = (DataSpeedStats)statsBuilder.instance;
            // The subscription id goes into errorCount under presence bit 0x20.
            statsWithSubId.bitField0 |= 0x20;
            statsWithSubId.errorCount = subId;
            ProtoMessage durationDefault = DebounceWindow.DEFAULT_INSTANCE;
            ProtoBuilder durationBuilder = durationDefault.newBuilderForType();
            // endTime of the stats carries the summed slow-RAT seconds, wrapped in a
            // DebounceWindow built from its own builder.
            if (!durationBuilder.instance.isMutable()) {
               durationBuilder.ensureMutable();
            }

            ((DebounceWindow)durationBuilder.instance).seconds = totalSeconds;
            if (!statsBuilder.instance.isMutable()) {
               statsBuilder.ensureMutable();
            }

            DataSpeedStats statsWithDuration = (DataSpeedStats)statsBuilder.instance;
            DebounceWindow slowRatDuration = (DebounceWindow)durationBuilder.build();
            // getClass on a null reference throws NullPointerException, so a null message never
            // reaches the field.
            slowRatDuration.getClass();
            statsWithDuration.endTime = slowRatDuration;
            statsWithDuration.bitField0 |= 2;
            ProtoBuilder windowBuilder = durationDefault.newBuilderForType();
            // startTime carries the lookback length in seconds, not an instant, under presence bit
            // 1.
            if (!windowBuilder.instance.isMutable()) {
               windowBuilder.ensureMutable();
            }

            ((DebounceWindow)windowBuilder.instance).seconds = lookbackSeconds;
            if (!statsBuilder.instance.isMutable()) {
               statsBuilder.ensureMutable();
            }

            DataSpeedStats statsWithWindow = (DataSpeedStats)statsBuilder.instance;
            DebounceWindow lookbackWindow = (DebounceWindow)windowBuilder.build();
            lookbackWindow.getClass();
            statsWithWindow.startTime = lookbackWindow;
            statsWithWindow.bitField0 |= 1;
            if (!eventBuilder.instance.isMutable()) {
               eventBuilder.ensureMutable();
            }

            InsightEvent eventWithDetails = (InsightEvent)eventBuilder.instance;
            DataSpeedStats stats = (DataSpeedStats)statsBuilder.build();
            stats.getClass();
            eventWithDetails.message = stats;
            // mode is set to 101 together with message, without touching bitField0.
            eventWithDetails.mode = 101;
            // At most one event is added, so findings holds zero or one element.
            builder.add((InsightEvent)eventBuilder.build());
         } else {
            // Skipping leaves the builder empty, so neither success nor failure metrics are
            // reported.
            logger.atFine().withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/RecentSlowMobileDataPerformanceInsightGenerator", "checkAndGenerateInsightFindings", 190, "RecentSlowMobileDataPerformanceInsightGenerator.java").log("[ConnectivityInsight] SKIPPED: duration on slow RAT %ds is below threshold %ds", totalSeconds, (config.state == 104 ? (RatDegradation)config.details : RatDegradation.DEFAULT_INSTANCE).durationThresholdSeconds);
         }

         findings = builder.build();
      }

      if (!findings.isEmpty()) {
         ThermalStatsReporter metricsLogger = generator.metricsLogger;
         int trigger = ErrorLogger.resolveTrigger(request.limit);
         int triggerOrDefault = trigger == 0 ? 1 : trigger;
         // The reported type is read back from the first finding's code. A number that forNumber
         // does not know maps to UNRECOGNIZED.
         InsightType generatedType = InsightType.forNumber(((InsightEvent)findings.get(0)).code);
         // Elapsed time again runs from startTime, and config.third is passed unchanged.
         metricsLogger.reportSuccess(triggerOrDefault, generatedType == null ? InsightType.UNRECOGNIZED : generatedType, InsightCategory.INSIGHT_CATEGORY_MOBILE_DATA, config.third, Duration.between(startTime, Instant.now()));
      }

      return findings;
   }
}
