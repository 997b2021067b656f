/*
 * Starts the APN misconfiguration check for the default subscription. generateInsights picks the
 * first supported type that has an enabled config and resolves the default subscription id. It
 * then sends two requests through apnSettingsClient, a summary request and a report request, each
 * carrying that id. When both futures succeed, ApnMisconfigGenerationTask evaluates their results
 * on executor. If no config is found or the id is -1, an already completed empty result is
 * returned and neither request is sent.
 */
package unnamed;

import android.content.Context;
import android.telephony.SubscriptionManager;

import java.time.Instant;
import j$.util.Collection$_EL;
import java.util.Optional;
import java.util.stream.Stream;

import java.util.concurrent.Executor;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListenableFuture;

/** Analyzes APN settings and connection status to identify data misconfigurations. */
public final class ApnMisconfigInsightGenerator implements InsightGenerator {

  /**
   * Issues the summary request and the report request whose results the task combines.
   */
  private final ReportSource apnSettingsClient;
  private final Executor executor;
  /**
   * Decides which supported types are enabled and provides their configs. The task also reads it
   * when reporting failures.
   */
  public final InsightConfigLoaderImpl settings;
  private final SubscriptionManager subscriptionManager;
  /**
   * Reporter used by the task for both success and failure metrics.
   */
  public final ThermalStatsReporter metrics;

  /**
   * Shared with ApnMisconfigGenerationTask, which writes its EVAL, SKIPPED and GENERATED lines
   * here.
   */
  public static final Logger6 logger =
    Logger6.getLogger(
      "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/ActiveMobileDataValidationFailApnMisconfigInsightGenerator");

  /**
   * Holds the single handled type. Both getSupportedInsightTypes and generateInsights stream this
   * set.
   */
  private static final ImmutableSet SUPPORTED_TYPES =
    ImmutableSet.of(
      InsightType
        .INSIGHT_TYPE_VALIDATION_FAIL_MOBILE_DATA_CONNECTION_INCORRECT_APN_SETTING_RECOVERABLE);

  public ApnMisconfigInsightGenerator(
    ReportSource apnSettingsClient,
    Executor executor,
    InsightConfigLoaderImpl settings,
    Context context,
    ThermalStatsReporter metrics) {
    this.apnSettingsClient = apnSettingsClient;
    this.executor = executor;
    this.settings = settings;
    // Looked up once at construction and used on every call to find the default subscription id.
    this.subscriptionManager =
      (SubscriptionManager) context.getSystemService(SubscriptionManager.class);
    this.metrics = metrics;
  }

  @Override
  public final ImmutableSet getSupportedInsightTypes() {
    // Filters the one-element set through a predicate bound to this generator, so the result is
    // either empty or that one type.
    return (ImmutableSet)
      Collection$_EL.stream(SUPPORTED_TYPES)
        .filter(new PredicateHolder(this, 13))
        .collect(ImmutableListCollector.toImmutableSet);
  }

  @Override
  public final ListenableFuture generateInsights(InsightQuery request) {
    // Taken before any lookup starts, so reported durations include the asynchronous requests.
    Instant startTime = Instant.now();

    // Find the config of the first enabled insight type
    Stream supportedTypes = Collection$_EL.stream(SUPPORTED_TYPES);
    InsightConfigLoaderImpl settings = this.settings;
    // Only enabled types pass the filter. Each remaining type maps to an optional config, the
    // optionals are flattened, and the first present config is kept.
    Optional config =
      supportedTypes
        .filter(new PredicateHolder(settings, 12))
        .map(new TaggedFunction(settings, 6))
        .flatMap(new AccumulatorFactory(10))
        .findFirst();

    if (config.isEmpty()) {
      ((LogRecord)
          ((LogRecord) logger.warning())
            .withSource(
              "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/ActiveMobileDataValidationFailApnMisconfigInsightGenerator",
              "generateInsights",
              90,
              "ActiveMobileDataValidationFailApnMisconfigInsightGenerator.java"))
        .log(
          "No enabled insight config found for ActiveMobileDataValidationFailApnMisconfigInsightGenerator.");
      int ignored = ImmutableList.of().size();
      return FutureUtils2.immediateFuture(CountedList.EMPTY);
    }
    InsightSession targetTypeConfig = (InsightSession) config.get();
    int defaultSubId = ErrorLogger.getDefaultSubId(this.subscriptionManager);

    // -1 is the platform's invalid subscription id, so no request can be addressed and an empty
    // result is returned.
    if (defaultSubId == -1) {
      ((LogRecord)
          ((LogRecord) logger.warning())
            .withSource(
              "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/ActiveMobileDataValidationFailApnMisconfigInsightGenerator",
              "generateInsights",
              99,
              "ActiveMobileDataValidationFailApnMisconfigInsightGenerator.java"))
        .log("Failed to get default subscription id");
      int ignored = ImmutableList.of().size();
      return FutureUtils2.immediateFuture(CountedList.EMPTY);
    }
    ReportSource apnSettingsClient = this.apnSettingsClient;
    // The summary request carries the subscription id in pollIntervalMillis_, with bit 1 set.
    MessageBuilder summaryBuilder = DataHealthSettings.DEFAULT_INSTANCE.createBuilder();
    if (!summaryBuilder.message.isMutable()) {
      summaryBuilder.ensureMutable();
    }
    DataHealthSettings summaryRequest = (DataHealthSettings) summaryBuilder.message;
    summaryRequest.bitField0_ |= 1;
    summaryRequest.pollIntervalMillis_ = defaultSubId;
    ListenableFuture validatedApnFuture =
      apnSettingsClient.requestSummary((DataHealthSettings) summaryBuilder.build());

    // The report request carries the subscription id in total_ with bit 2 set, and a count from
    // toCount(3) with bit 1 set.
    MessageBuilder reportBuilder = ApnSettingsSnapshot.DEFAULT_INSTANCE.createBuilder();
    if (!reportBuilder.message.isMutable()) {
      reportBuilder.ensureMutable();
    }
    ApnSettingsSnapshot snapshot = (ApnSettingsSnapshot) reportBuilder.message;
    snapshot.bitField0_ |= 2;
    snapshot.total_ = defaultSubId;
    if (!snapshot.isMutable()) {
      reportBuilder.ensureMutable();
    }
    ApnSettingsSnapshot countedSnapshot = (ApnSettingsSnapshot) reportBuilder.message;
    countedSnapshot.count_ = ErrorLogger.toCount(3);
    countedSnapshot.bitField0_ |= 1;
    ListenableFuture connectionFuture =
      apnSettingsClient.requestReport((ApnSettingsSnapshot) reportBuilder.build());

    // Evaluate both results once they are available
    ListenableFuture combinationFuture =
      FutureUtils2
        .whenAllSucceed(validatedApnFuture, connectionFuture)
        .call(
          new ApnMisconfigGenerationTask(
            this,
            validatedApnFuture,
            connectionFuture,
            targetTypeConfig,
            defaultSubId,
            request,
            startTime),
          this.executor);

    return combinationFuture;
  }
}
