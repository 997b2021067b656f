/*
 * Decides, once both lookups have finished, whether to emit the recoverable incorrect-APN insight
 * for one subscription. call reads both finished results. If either lookup failed, it logs the
 * error, reports a failure for the supported types and returns an empty list. Otherwise it logs
 * the evaluated inputs and applies three skip checks in order: a 2G/3G access network, a
 * connection duration below the configured minimum, and an unspecified last validated APN setting.
 * Only when none of these applies, the fail cause maps to 4 and the data fail cause is blocking,
 * does it build one InsightEvent, report success and return it.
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

/**
 * Checks the last validated APN setting and the current internet connection status and generates
 * the APN misconfiguration insight when they point to one.
 */
public final class ApnMisconfigGenerationTask implements Callable {
  /**
   * Supplies the logger, metrics reporter, settings and supported-type set used on both the
   * failure path and the success path.
   */
  public final ApnMisconfigInsightGenerator generator;
  /**
   * Its value is read as the ApnConfig that holds the last validated APN setting. The generator
   * schedules this task through whenAllSucceed, so the future has already succeeded when call
   * runs.
   */
  public final ListenableFuture validatedApnFuture;
  /**
   * Its value is read as the ValidatedApnInfo that supplies the access network number, the fail
   * cause number and the connection status duration.
   */
  public final ListenableFuture connectionFuture;
  /**
   * Config of the first enabled supported type. Its details give the minimum duration only when
   * state is 112, and its third value goes into the success report.
   */
  public final InsightSession config;
  /**
   * Default subscription id. It is logged in the EVAL line and written into the errorCount of the
   * generated insight's DataSpeedStats.
   */
  public final int subId;
  /**
   * Its limit is mapped to the metrics source code on both the failure path and the success path.
   */
  public final InsightQuery request;
  /**
   * Taken when generateInsights started, so every reported duration includes the asynchronous
   * lookups as well as this evaluation.
   */
  public final Instant startTime;

  public ApnMisconfigGenerationTask(
      ApnMisconfigInsightGenerator generator,
      ListenableFuture validatedApnFuture,
      ListenableFuture connectionFuture,
      InsightSession config,
      int subId,
      InsightQuery request,
      Instant startTime) {
    this.generator = generator;
    this.validatedApnFuture = validatedApnFuture;
    this.connectionFuture = connectionFuture;
    this.config = config;
    this.subId = subId;
    this.request = request;
    this.startTime = startTime;
  }

  /**
   * Returns either an ImmutableList holding exactly one InsightEvent or CountedList.EMPTY. The
   * empty result covers a failed lookup, each skip check and a connection that is not blocked.
   */
  @Override
  public final Object call() {
    Instant startTime = this.startTime;
    InsightQuery request = this.request;
    InsightSession config = this.config;
    ListenableFuture connectionFuture = this.connectionFuture;
    ListenableFuture validatedApnFuture = this.validatedApnFuture;
    ApnMisconfigInsightGenerator generator = this.generator;

    ApnConfig apnConfig;
    ValidatedApnInfo validatedApnInfo;
    try {
      // Extract future payloads
      apnConfig = (ApnConfig) FutureUtils2.getDone(validatedApnFuture);
      validatedApnInfo = (ValidatedApnInfo) FutureUtils2.getDone(connectionFuture);
    } catch (ExecutionException e) {
      ErrorLogger.logError(
          ApnMisconfigInsightGenerator.logger.severe(),
          "Failed to get last validated APN setting or current internet connection status",
          "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/ActiveMobileDataValidationFailApnMisconfigInsightGenerator",
          "checkAndGenerateInsight",
          '\u0097',
          "ActiveMobileDataValidationFailApnMisconfigInsightGenerator.java",
          e);

      // Report the failure for all supported insight types
      ThermalStatsReporter metrics = generator.metrics;
      int source = ErrorLogger.toSourceCode(request.limit);
      // A source code of 0 is reported as 1, so the source sent to metrics is never 0. The success
      // report below uses the same mapping.
      int sourceCode = source == 0 ? 1 : source;
      ImmutableList insightTypes = generator.getSupportedInsightTypes().asList();
      InsightCategory category = InsightCategory.INSIGHT_CATEGORY_MOBILE_DATA;
      // Each supported type is mapped through settings, the per-type results are flattened and
      // each element is mapped again. The collected list is passed to reportFailures alongside the
      // type list.
      Stream configStream =
          Collection$_EL.stream(generator.getSupportedInsightTypes())
              .map(new TaggedFunction(generator.settings, 6))
              .flatMap(new AccumulatorFactory(10))
              .map(new AccumulatorFactory(11));
      int ignored = ImmutableList.of().size();
      metrics.reportFailures(
          sourceCode,
          insightTypes,
          category,
          (ImmutableList) configStream.collect(ImmutableListCollector.toImmutableList),
          Duration.between(startTime, Instant.now()));
      // A failed lookup produces an empty list rather than a failed future, so the caller receives
      // no insight and no exception.
      return CountedList.EMPTY;
    }

    int subId = this.subId;
    Logger6 logger = ApnMisconfigInsightGenerator.logger;
    // The EVAL line logs every input used by the checks below, including the threshold, before any
    // check can skip.
    LogRecord evalLog =
        (LogRecord)
            ((LogRecord) logger.info())
                .withSource(
                    "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/ActiveMobileDataValidationFailApnMisconfigInsightGenerator",
                    "checkAndGenerateInsight",
                    165,
                    "ActiveMobileDataValidationFailApnMisconfigInsightGenerator.java");
    // An unknown access network number maps to null, and it is logged as UNRECOGNIZED.
    AccessNetworkType accessNetwork = AccessNetworkType.forNumber(validatedApnInfo.apnType_);
    String accessNetworkName =
        (accessNetwork == null ? AccessNetworkType.UNRECOGNIZED : accessNetwork).name();
    int failCauseCode = MetricEvent.internetFailCauseFromNumber(validatedApnInfo.lastUpdateIndex);
    // For the log only, a fail cause of 0 is shown as 1. The blocking check below maps the raw
    // number again.
    int failCause = failCauseCode == 0 ? 1 : failCauseCode;
    ApnSettingType lastValidatedApnSetting = ApnSettingType.forNumber(apnConfig.apnId_);
    String apnSettingName =
        (lastValidatedApnSetting == null ? ApnSettingType.UNRECOGNIZED : lastValidatedApnSetting)
            .name();
    DebounceWindow connectionDuration = validatedApnInfo.apnInfo;
    // A missing duration message falls back to the default instance, so reading seconds never
    // dereferences null.
    Long connectionSeconds =
        (connectionDuration == null ? DebounceWindow.DEFAULT_INSTANCE : connectionDuration).seconds;
    // The details hold the threshold only when state is 112. For any other state, the default
    // instance's flags serve as the minimum duration.
    IntFieldMessage thresholds =
        config.state == 112 ? (IntFieldMessage) config.details : IntFieldMessage.defaultInstance;
    evalLog.logDetails(
        "[ConnectivityInsight] EVAL: subId=%d, accessNetwork=%s, failCause=%s, "
            + "lastValidatedApnSetting=%s, internetConnectionStatusDuration=%ds (Threshold: minDuration=%ds)",
        Integer.valueOf(subId),
        accessNetworkName,
        MetricEvent.internetFailCauseName(failCause),
        apnSettingName,
        connectionSeconds,
        thresholds.flags);

    // Check 2G/3G condition
    AccessNetworkType networkType = AccessNetworkType.forNumber(validatedApnInfo.apnType_);
    // This repeats the lookup above: the first value is compared with 2G and this one with 3G.
    // UNRECOGNIZED matches neither, so an unknown network continues to the next check.
    AccessNetworkType recheckedNetworkType = AccessNetworkType.forNumber(validatedApnInfo.apnType_);
    if ((networkType == null ? AccessNetworkType.UNRECOGNIZED : networkType)
            == AccessNetworkType.ACCESS_NETWORK_2G
        || (recheckedNetworkType == null ? AccessNetworkType.UNRECOGNIZED : recheckedNetworkType)
            == AccessNetworkType.ACCESS_NETWORK_3G) {
      ((LogRecord)
              ((LogRecord) logger.info())
                  .withSource(
                      "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/ActiveMobileDataValidationFailApnMisconfigInsightGenerator",
                      "shouldSkipInsightGeneration",
                      206,
                      "ActiveMobileDataValidationFailApnMisconfigInsightGenerator.java"))
          .log(
              "[ConnectivityInsight] SKIPPED: APN misconfiguration issues don't apply to"
                  + " 2G/3G networks.");
      int ignored = ImmutableList.of().size();
      return CountedList.EMPTY;
    }

    // Check threshold
    long durationSec =
        (validatedApnInfo.apnInfo == null
                ? DebounceWindow.DEFAULT_INSTANCE
                : validatedApnInfo.apnInfo)
            .seconds;
    // Only a strictly lower duration skips. For example, 30s against a 60s minimum skips, while
    // 60s against 60s continues.
    if (durationSec
        < (config.state == 112 ? (IntFieldMessage) config.details : IntFieldMessage.defaultInstance)
            .flags) {
      ((LogRecord)
              ((LogRecord) logger.info())
                  .withSource(
                      "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/ActiveMobileDataValidationFailApnMisconfigInsightGenerator",
                      "shouldSkipInsightGeneration",
                      216,
                      "ActiveMobileDataValidationFailApnMisconfigInsightGenerator.java"))
          .logPair(
              "[ConnectivityInsight] SKIPPED: connection status duration %ds is below threshold %ds.",
              (validatedApnInfo.apnInfo == null
                      ? DebounceWindow.DEFAULT_INSTANCE
                      : validatedApnInfo.apnInfo)
                  .seconds,
              (config.state == 112
                      ? (IntFieldMessage) config.details
                      : IntFieldMessage.defaultInstance)
                  .flags);
      int ignored = ImmutableList.of().size();
      return CountedList.EMPTY;
    }

    // Check APN type
    ApnSettingType apnSettingType = ApnSettingType.forNumber(apnConfig.apnId_);
    // Only APN_SETTING_TYPE_UNSPECIFIED skips here. An unknown setting number becomes UNRECOGNIZED
    // and continues.
    if ((apnSettingType == null ? ApnSettingType.UNRECOGNIZED : apnSettingType)
        == ApnSettingType.APN_SETTING_TYPE_UNSPECIFIED) {
      ((LogRecord)
              ((LogRecord) logger.info())
                  .withSource(
                      "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/ActiveMobileDataValidationFailApnMisconfigInsightGenerator",
                      "shouldSkipInsightGeneration",
                      227,
                      "ActiveMobileDataValidationFailApnMisconfigInsightGenerator.java"))
          .log("[ConnectivityInsight] SKIPPED:  No last validated APN setting found.");
      int ignored = ImmutableList.of().size();
      return CountedList.EMPTY;
    }

    // Check internet connection is blocked by data
    boolean internetIsBlocked =
        (MetricEvent.internetFailCauseFromNumber(validatedApnInfo.lastUpdateIndex) == 4)
            && InsightUtils.isDataFailCauseBlocking(validatedApnInfo);

    if (internetIsBlocked) {
      InsightType insightType =
          InsightType.INSIGHT_TYPE_VALIDATION_FAIL_MOBILE_DATA_CONNECTION_INCORRECT_APN_SETTING_RECOVERABLE;
      ((LogRecord)
              ((LogRecord) logger.info())
                  .withSource(
                      "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/ActiveMobileDataValidationFailApnMisconfigInsightGenerator",
                      "checkAndGenerateInsight",
                      187,
                      "ActiveMobileDataValidationFailApnMisconfigInsightGenerator.java"))
          .logValue("[ConnectivityInsight] GENERATED: %s", insightType.name());

      // The event gets the type number with bit 1 of kind, then a DataSpeedStats holding subId
      // with mode 101, then the mobile data category with bit 2 of kind.
      MessageBuilder builder = InsightEvent.DEFAULT_INSTANCE.createBuilder();

      // Ensure builder is mutable and set fields
      if (!builder.message.isMutable()) {
        builder.ensureMutable();
      }
      InsightEvent insightEvent = (InsightEvent) builder.message;
      insightEvent.code = insightType.getNumber();
      insightEvent.kind |= 1;

      MessageBuilder speedStatsBuilder = DataSpeedStats.DEFAULT_INSTANCE.createBuilder();
      if (!speedStatsBuilder.message.isMutable()) {
        speedStatsBuilder.ensureMutable();
      }
      DataSpeedStats dataSpeedStats = (DataSpeedStats) speedStatsBuilder.message;
      // Bit 32 of count is set together with errorCount, which carries the subscription id.
      dataSpeedStats.count |= 32;
      dataSpeedStats.errorCount = subId;

      if (!builder.message.isMutable()) {
        builder.ensureMutable();
      }
      insightEvent = (InsightEvent) builder.message;
      DataSpeedStats speedStatsMessage = (DataSpeedStats) speedStatsBuilder.build();
      // getClass throws NullPointerException if build returned null, before the stats are attached
      // to the event.
      speedStatsMessage.getClass();
      insightEvent.message = speedStatsMessage;
      insightEvent.mode = 101;

      if (!builder.message.isMutable()) {
        builder.ensureMutable();
      }
      insightEvent = (InsightEvent) builder.message;
      insightEvent.retries = InsightCategory.INSIGHT_CATEGORY_MOBILE_DATA.getNumber();
      insightEvent.kind |= 2;

      ImmutableList result = ImmutableList.of((InsightEvent) builder.build());

      if (!result.isEmpty()) {
        int source = ErrorLogger.toSourceCode(request.limit);
        // The reported type is read back from the built event's code. An unknown number would be
        // reported as UNRECOGNIZED.
        InsightType generatedType = InsightType.forNumber(((InsightEvent) result.get(0)).code);
        // Uses the same source mapping as the failure path, the config's third value and the time
        // elapsed since startTime.
        generator.metrics.reportSuccess(
            source == 0 ? 1 : source,
            generatedType == null ? InsightType.UNRECOGNIZED : generatedType,
            InsightCategory.INSIGHT_CATEGORY_MOBILE_DATA,
            config.third,
            Duration.between(startTime, Instant.now()));
      }
      return result;
    } else {
      // Reached when the connection is not blocked. Like every skip path, this path logs no metric
      // and only returns an empty list.
      int ignored = ImmutableList.of().size();
      return CountedList.EMPTY;
    }
  }
}
