/*
 * Produces the insight that mobile data is blocked by a user setting. generateInsights builds a
 * settings request for the default subscription, sends it through the data source's data health
 * source and hands the result to the chained steps. createInsight builds one such event: the
 * blocked-by-user-setting type, the mobile data category, and a DataSpeedStats holding the
 * subscription id and a rank mapped from the reason code. getSupportedInsightTypes offers the type
 * only when settings hold a config for it.
 */
package unnamed;

import android.content.Context;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.time.Instant;

import java.util.concurrent.Executor;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.FluentFuture;

/** Generates insights when the mobile data connection is blocked by a user setting. */
public final class MobileDataUserSettingInsightGenerator implements InsightGenerator {

  /**
   * Needs no instance state. The fields are written in groups, each after a mutability check: bits
   * 1 and 2 of kind, and bits 32 and 4 of count.
   */
  public static final InsightEvent createInsight(int reasonCode, int subId) {
    MessageBuilder insightBuilder = InsightEvent.DEFAULT_INSTANCE.createBuilder();
    InsightType insightType =
        InsightType.INSIGHT_TYPE_MOBILE_DATA_CONNECTION_BLOCKED_BY_USER_SETTING;
    if (!insightBuilder.message.isMutable()) {
      insightBuilder.ensureMutable();
    }
    InsightEvent typedEvent = (InsightEvent) insightBuilder.message;
    typedEvent.code = insightType.getNumber();
    typedEvent.kind |= 1;
    InsightCategory insightCategory = InsightCategory.INSIGHT_CATEGORY_MOBILE_DATA;
    if (!insightBuilder.message.isMutable()) {
      insightBuilder.ensureMutable();
    }
    InsightEvent categorizedEvent = (InsightEvent) insightBuilder.message;
    categorizedEvent.retries = insightCategory.getNumber();
    categorizedEvent.kind |= 2;
    MessageBuilder statsBuilder = DataSpeedStats.DEFAULT_INSTANCE.createBuilder();
    if (!statsBuilder.message.isMutable()) {
      statsBuilder.ensureMutable();
    }
    DataSpeedStats stats = (DataSpeedStats) statsBuilder.message;
    stats.count |= 32;
    stats.errorCount = subId;
    if (!stats.isMutable()) {
      statsBuilder.ensureMutable();
    }
    DataSpeedStats rankedStats = (DataSpeedStats) statsBuilder.message;
    // rank is mapped from reasonCode by toRank, and bit 4 of count is set with it.
    rankedStats.rank = ErrorLogger.toRank(reasonCode);
    rankedStats.count |= 4;
    if (!insightBuilder.message.isMutable()) {
      insightBuilder.ensureMutable();
    }
    InsightEvent insightEvent = (InsightEvent) insightBuilder.message;
    DataSpeedStats builtStats = (DataSpeedStats) statsBuilder.build();
    // getClass throws NullPointerException if build returned null, before the stats are attached
    // to the event.
    builtStats.getClass();
    insightEvent.message = builtStats;
    // Same mode value that the APN misconfiguration insight uses.
    insightEvent.mode = 101;
    return (InsightEvent) insightBuilder.build();
  }

  private final InsightDataSource insightDataSource;
  private final Executor executor;
  public final InsightConfigLoaderImpl settings;
  public final TelephonyManager telephonyManager;
  public final ThermalStatsReporter metrics;
  private final SubscriptionManager subscriptionManager;

  public static final Logger6 logger =
      Logger6.getLogger(
          "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/ActiveMobileDataConnectionIssueUserSettingInsightGenerator");
  private static final ImmutableSet SUPPORTED_TYPES =
      ImmutableSet.of(
          InsightType.INSIGHT_TYPE_MOBILE_DATA_CONNECTION_BLOCKED_BY_USER_SETTING);

  public MobileDataUserSettingInsightGenerator(
      InsightDataSource insightDataSource,
      Executor executor,
      InsightConfigLoaderImpl settings,
      Context context,
      ThermalStatsReporter metrics) {
    this.insightDataSource = insightDataSource;
    this.executor = executor;
    this.settings = settings;
    Object systemService = context.getSystemService("phone");
    // Construction fails with NullPointerException when no phone service is returned.
    systemService.getClass();
    this.telephonyManager = (TelephonyManager) systemService;
    this.metrics = metrics;
    this.subscriptionManager = (SubscriptionManager) context.getSystemService(SubscriptionManager.class);
  }

  @Override
  public final ImmutableSet getSupportedInsightTypes() {
    // Returns the single type only when settings hold a config for it, and an empty set otherwise.
    if (this.settings.hasConfig(
        InsightType.INSIGHT_TYPE_MOBILE_DATA_CONNECTION_BLOCKED_BY_USER_SETTING)) {
      return SUPPORTED_TYPES;
    }
    return ImmutableSet.of();
  }

  /**
   * Fetches settings for the default subscription, then runs two chained steps on executor. Any
   * Exception along the chain, including from the fetch, goes to InsightAsyncFunction with the same
   * subId, request and start time.
   */
  @Override
  public final ListenableFuture generateInsights(InsightQuery request) {
    SubscriptionManager subscriptionManager = this.subscriptionManager;
    Instant timestamp = Instant.now();
    // The id is not checked against -1. It goes into intervalMillis_ with bit 1 set.
    int defaultSubId = ErrorLogger.getDefaultSubId(subscriptionManager);
    MessageBuilder settingBuilder = IntervalSetting.DEFAULT_INSTANCE.createBuilder();
    if (!settingBuilder.message.isMutable()) {
      settingBuilder.ensureMutable();
    }
    InsightDataSource insightDataSource = this.insightDataSource;
    IntervalSetting setting = (IntervalSetting) settingBuilder.message;
    setting.bitField0_ |= 1;
    setting.intervalMillis_ = defaultSubId;
    IntervalSetting settingRequest = (IntervalSetting) settingBuilder.build();
    // Casting to InsightDataClient is how the data health source is reached. Any other
    // InsightDataSource implementation fails here with ClassCastException.
    DataHealthDataSource backend = ((InsightDataClient) insightDataSource).dataHealthSource;
    DataConnectionUiSettingsCallbackStub backendRequest = new DataConnectionUiSettingsCallbackStub(backend);
    DispatchingSetter requestFunction = new DispatchingSetter(settingRequest, 7);
    FluentFuture systemUiSettingsFuture =
        FluentFuture.from(backend.dataSource.sendRequest(backendRequest, requestFunction));

    Executor executor = this.executor;
    // timestamp and request are passed to both the pipeline step and the fallback, so durations
    // from either path are measured from the same start.
    return FutureCatchers.catchingAsync(
        kub.f(
            kub.f(
                systemUiSettingsFuture,
                new WfcAssistanceCallback(this, defaultSubId, 1),
                executor),
            new InsightPipelineFunction(this, request, timestamp, 1),
            executor),
        Exception.class,
        new InsightAsyncFunction(this, defaultSubId, request, timestamp, 1),
        executor);
  }
}
