/*
 * Decides which voice-call-failure insight, if any, to return for one subscription, using three
 * finished futures. These hold a call record with failure counts, a status carrying the Wi-Fi
 * calling supported and enabled flags, and signal information. The total failure count must reach
 * the config's minTriggerCount before anything is produced. Past that point, a weak-signal insight
 * is chosen when the weak-signal failures also reach that count and the signal level is poor or
 * unknown; otherwise a generic failure insight is returned. A failed fetch records failure metrics
 * through the generator's metricsLogger.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;
import j$.util.Collection$_EL;
import java.util.Optional;
import java.util.stream.Stream;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

public final class VoiceCallFailureInsightTask implements Callable {
   public final VoiceCallFailureInsightGenerator generator;
   /**
    * Read in call as a CallRecord3, a SimAvailabilityStatus and a ValidatedApnInfo, in the order
    * wifiStats, cellStats, signalStats.
    */
   public final ListenableFuture wifiStats;
   public final ListenableFuture cellStats;
   public final ListenableFuture signalStats;
   public final InsightSession config;
   public final int subId;
   public final Instant startTime;
   public final InsightQuery request;

   public VoiceCallFailureInsightTask(VoiceCallFailureInsightGenerator generator, ListenableFuture wifiStats, ListenableFuture cellStats, ListenableFuture signalStats, InsightSession config, int subId, Instant startTime, InsightQuery request) {
      this.generator = generator;
      this.wifiStats = wifiStats;
      this.cellStats = cellStats;
      this.signalStats = signalStats;
      this.config = config;
      this.subId = subId;
      this.startTime = startTime;
      this.request = request;
   }

   /**
    * The fetch-failure path and the below-threshold path both return kjg.a; the other paths return
    * a one-element ImmutableList.
    */
   @Override
   public final Object call() {
      int subId = this.subId;
      ListenableFuture signalStats = this.signalStats;
      ListenableFuture cellStats = this.cellStats;
      ListenableFuture wifiStats = this.wifiStats;

      CallRecord3 callRecord;
      SimAvailabilityStatus wfcStatus;
      ValidatedApnInfo signalInfo;
      try {
         // All three reads happen before any evaluation, so one failed future sends the whole call
         // to the catch even if the others succeeded.
         callRecord = (CallRecord3)FutureUtils2.getDone(wifiStats);
         wfcStatus = (SimAvailabilityStatus)FutureUtils2.getDone(cellStats);
         signalInfo = (ValidatedApnInfo)FutureUtils2.getDone(signalStats);
      } catch (ExecutionException e) {
         InsightQuery request = this.request;
         VoiceCallFailureInsightGenerator generator = this.generator;
         VoiceCallFailureInsightGenerator.logger.atWarning().withCause(e).withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/RecentVoiceCallFailureInsightGenerator", "checkAndGenerateInsightFindings", 194, "RecentVoiceCallFailureInsightGenerator.java").log("Failed to get call failure stats for subId: %d", subId);
         // The trigger comes from request.trigger, and a resolved 0 is reported as 1.
         int trigger = ErrorLogger.resolveTrigger(request.trigger);
         int triggerOrDefault = trigger == 0 ? 1 : trigger;
         ThermalStatsReporter metricsLogger = generator.metricsLogger;
         Instant startTime = this.startTime;
         ImmutableList supportedTypes = generator.getSupportedInsightTypes().asList();
         InsightCategory category = InsightCategory.INSIGHT_CATEGORY_CALL;
         Stream stream = Collection$_EL.stream(generator.getSupportedInsightTypes());
         InsightConfigLoaderImpl insightConfigs = generator.insightConfigs;
         // Supported types and their config ids are computed from the generator at failure time,
         // and elapsed time runs from startTime.
         Stream configIds = stream.map(new TaggedFunction(insightConfigs, 7)).flatMap(new DispatchFunction2(9)).map(new DispatchFunction2(10));
         metricsLogger.reportFailures(triggerOrDefault, supportedTypes, category, (ImmutableList)configIds.collect(ImmutableListCollector.COLLECTOR), Duration.between(startTime, Instant.now()));
         return kjg.a;
      }

      SignalSample signal = callRecord.signal;
      // A call record without a signal sample falls back to the default sample's counts.
      int failureCount = (signal == null ? SignalSample.DEFAULT_INSTANCE : signal).failureCount;
      SignalSample breakdownSignal = callRecord.signal;
      // Only the first extras entry that passes TaggedPredicate(9) counts; with no such entry the
      // weak-signal count is 0.
      Optional weakSignalEntry = Collection$_EL.stream((breakdownSignal == null ? SignalSample.DEFAULT_INSTANCE : breakdownSignal).extras).filter(new TaggedPredicate(9)).findFirst();
      Integer weakSignalFailures = (Integer)(weakSignalEntry.isPresent()
            ? Optional.ofNullable(Integer.valueOf(((DnsSample)weakSignalEntry.get()).lookupFailures)) : weakSignalEntry).orElse(0);
      int weakSignalCount = weakSignalFailures;
      boolean wfcSupported = wfcStatus.wfcSupported;
      boolean wfcEnabled = wfcStatus.wfcEnabled;
      SignalLevel unknownLevel = SignalLevel.SIGNAL_LEVEL_UNKNOWN;
      int valueCase = signalInfo.validationState_;
      SignalLevel signalLevel;
      // The signal level is read only when the value case is 6, and any other case leaves it
      // UNKNOWN. A level number that forNumber does not know becomes UNRECOGNIZED.
      if (valueCase == 6) {
         ConnectivityDetail detail = (valueCase == 6 ? (DataConnectionState)signalInfo.value_ : DataConnectionState.DEFAULT_INSTANCE).state_;
         SignalLevel level = SignalLevel.forNumber((detail == null ? ConnectivityDetail.DEFAULT_INSTANCE : detail).signalLevel);
         signalLevel = level == null ? SignalLevel.UNRECOGNIZED : level;
      } else {
         signalLevel = unknownLevel;
      }

      InsightSession config = this.config;
      Logger5 logger = VoiceCallFailureInsightGenerator.logger;
      // Config case 102 carries the call failure thresholds.
      logger.atFine().withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/RecentVoiceCallFailureInsightGenerator", "checkAndGenerateInsightFindings", 229, "RecentVoiceCallFailureInsightGenerator.java").log("[ConnectivityInsight] EVAL: subId=%d, callFailureCount=%d, weakSignalFailures=%d, isWfcSupported=%b, isWfcEnabled=%b, currentSignalLevel=%s, (Threshold: minTrigger=%d)", subId, failureCount, weakSignalFailures, wfcSupported, wfcEnabled, signalLevel, (config.state == 102 ? (CallFailureThresholds)config.details : CallFailureThresholds.DEFAULT_INSTANCE).minTriggerCount);
      ImmutableListBuilder builder = new ImmutableListBuilder();
      int configCase = config.state;
      // Example with minTriggerCount 3: 2 failures return here with no insight, while 3 or more go
      // on to the type choice below.
      if (failureCount < (configCase == 102 ? (CallFailureThresholds)config.details : CallFailureThresholds.DEFAULT_INSTANCE).minTriggerCount) {
         logger.atFine().withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/RecentVoiceCallFailureInsightGenerator", "checkAndGenerateInsightFindings", 244, "RecentVoiceCallFailureInsightGenerator.java").log("[ConnectivityInsight] SKIPPED: call failure count %d is below threshold %d", failureCount, (config.state == 102 ? (CallFailureThresholds)config.details : CallFailureThresholds.DEFAULT_INSTANCE).minTriggerCount);
         return kjg.a;
      } else {
         // The weak-signal branch needs weakSignalCount to reach the same minTriggerCount and a
         // POOR or UNKNOWN level. UNRECOGNIZED or any other level falls through to the generic
         // insight.
         if (weakSignalCount >= (configCase == 102 ? (CallFailureThresholds)config.details : CallFailureThresholds.DEFAULT_INSTANCE).minTriggerCount && (signalLevel == SignalLevel.SIGNAL_LEVEL_POOR || signalLevel == unknownLevel)) {
            InsightType insightType;
            // Example: 5 failures, 4 weak-signal failures, minTriggerCount 3, POOR signal, and
            // Wi-Fi calling supported but disabled gives ENABLE_WFC_RECOMMENDED with count 4. If
            // it is both supported and enabled, the result is POOR_CELLULAR_SIGNAL.
            if (!wfcSupported) {
               insightType = InsightType.INSIGHT_TYPE_VOICE_CALL_DROPS_POOR_CELLULAR_SIGNAL_WFC_NOT_SUPPORTED;
            } else if (!wfcEnabled) {
               insightType = InsightType.INSIGHT_TYPE_VOICE_CALL_DROPS_POOR_CELLULAR_SIGNAL_ENABLE_WFC_RECOMMENDED;
            } else {
               insightType = InsightType.INSIGHT_TYPE_VOICE_CALL_DROPS_POOR_CELLULAR_SIGNAL;
            }

            logger.atFine().withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/RecentVoiceCallFailureInsightGenerator", "checkAndGenerateInsightFindings", 261, "RecentVoiceCallFailureInsightGenerator.java").log("[ConnectivityInsight] GENERATED: weak signal insight: %s", insightType.name());
            // The weak-signal insight carries the weak-signal count, not the total, along with the
            // config's windowSeconds and subId.
            builder.add(InsightUtils.createCallInsight(insightType, weakSignalCount, (config.state == 102 ? (CallFailureThresholds)config.details : CallFailureThresholds.DEFAULT_INSTANCE).windowSeconds, subId));
         } else {
            logger.atFine().withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/RecentVoiceCallFailureInsightGenerator", "checkAndGenerateInsightFindings", 270, "RecentVoiceCallFailureInsightGenerator.java").log("[ConnectivityInsight] GENERATED: generic call failure insight.");
            // The generic insight carries the total failure count instead; with 5 failures and
            // only 2 weak-signal ones it reports 5.
            builder.add(InsightUtils.createCallInsight(InsightType.INSIGHT_TYPE_VOICE_CALL_DROPS_GENERIC_FAILURE, failureCount, (config.state == 102 ? (CallFailureThresholds)config.details : CallFailureThresholds.DEFAULT_INSTANCE).windowSeconds, subId));
         }

         return builder.build();
      }
   }
}
