/*
 * Decides whether a recent mobile-data outage lasted long enough to report, and if so builds one
 * insight event for it. a() reads the outage duration in seconds from the request's downtime
 * report. It takes the threshold from the InsightSession when its state is 105 and from the
 * default OutageRecord otherwise, then logs the comparison. A duration at or above the threshold
 * adds one InsightEvent to builder; a shorter one only logs a skip, so the returned result holds
 * zero or one event. The subscription id and session come from the constructor and are only read.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class MobileDataOutageInsightTask implements jzw {
  /**
   * Supplies the threshold and the start value through details, which is read as an OutageRecord
   * only when state is 105.
   */
  public final InsightSession config;
  public final int subId;

  public MobileDataOutageInsightTask(final InsightSession config, final int subId) {
    this.config = config;
    this.subId = subId;
  }

  @Override
  public final Object a(final Object o) {
    final OutageRequest outageRequest = (OutageRequest) o;
    final kko generatorLogger = RecentMobileDataOutageInsightGenerator.logger;
    // A missing downtime or cellularStatus_ falls back to default instances, so seconds then comes
    // from DebounceWindow.a rather than failing.
    final DebounceWindow debounceWindow = (outageRequest.downtime == null ? OverallDataStatusReport.DEFAULT_INSTANCE : outageRequest.downtime).cellularStatus_;

    final DebounceWindow debounceWindow2 = debounceWindow == null ? DebounceWindow.a : debounceWindow;
    final int subId = this.subId;
    final InsightSession config = this.config;
    final long seconds = debounceWindow2.seconds;
    final kkf logger = RecentMobileDataOutageInsightGenerator.logger;
    final kkm loggingApi = (kkm) logger.f();
    final String className = "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/RecentMobileDataOutageInsightGenerator";
    final String methodName = "checkAndGenerateInsight";
    final int lineNumber = 144;
    final String fileName = "RecentMobileDataOutageInsightGenerator.java";
    final kkm evalLog = (kkm) loggingApi.j(className, methodName, lineNumber, fileName);
    final String evalFormat = "[ConnectivityInsight] EVAL: subId=%d, recentDataOosDuration=%ds (Threshold: durationThreshold=%ds)";
    Object outageConfig;
    // The same state check is repeated at each use below. details is never cast unless state is
    // 105; otherwise the default OutageRecord is used.
    if (config.state == 105) {
      outageConfig = config.details;
    }
    else {
      outageConfig = OutageRecord.DEFAULT_INSTANCE;
    }
    evalLog.L(evalFormat, subId, seconds, ((OutageRecord) outageConfig).timestampMillis);

    final int size = ImmutableList.of().size();
    final kge builder = new kge();
    checkThreshold: {
      // The comparison is inclusive: with a threshold of 300, a 300-second outage generates the
      // insight and a 299-second one is skipped. The threshold is the record's timestampMillis
      // field, compared directly against the seconds value.
      if (seconds >= ((config.state == 105 ? ((OutageRecord) config.details) : OutageRecord.DEFAULT_INSTANCE).timestampMillis)) {
        final kkm generatedLog = (kkm) ((kkm) logger.f()).j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/RecentMobileDataOutageInsightGenerator", "checkAndGenerateInsight", 156, "RecentMobileDataOutageInsightGenerator.java");
        final String generatedFormat = "[ConnectivityInsight] GENERATED: %s";
        final InsightType insight_TYPE_MOBILE_DATA_OUTAGE_RECENT = InsightType.INSIGHT_TYPE_MOBILE_DATA_OUTAGE_RECENT;
        generatedLog.v(generatedFormat, insight_TYPE_MOBILE_DATA_OUTAGE_RECENT.name());
        // The record's type field, widened to long, becomes the startTime seconds of the stats
        // built below.
        final int type = (config.state == 105 ? ((OutageRecord) config.details) : OutageRecord.DEFAULT_INSTANCE).type;
        final log insightBuilder = InsightEvent.DEFAULT_INSTANCE.p();
        // Every field write on a builder's b in this method is preceded by this G()/m() check.
        // Keep the check before any new field write.
        if (!insightBuilder.b.G()) {
          insightBuilder.m();
        }
        final InsightEvent insightEvent = (InsightEvent) insightBuilder.b;
        final int number = insight_TYPE_MOBILE_DATA_OUTAGE_RECENT.getNumber();
        insightEvent.code = number;
        // The code pairs each field write with a bit: 1 in kind for code, 2 for retries, and bits
        // in DataSpeedStats.count below.
        insightEvent.kind |= 1;
        final InsightCategory insight_CATEGORY_MOBILE_DATA = InsightCategory.INSIGHT_CATEGORY_MOBILE_DATA;

        if (!insightBuilder.b.G()) {
          insightBuilder.m();
        }
        final InsightEvent insightEvent2 = (InsightEvent) insightBuilder.b;
        insightEvent2.retries = insight_CATEGORY_MOBILE_DATA.getNumber();
        insightEvent2.kind |= 2;
        final log statsBuilder = DataSpeedStats.DEFAULT_INSTANCE.p();
        if (!statsBuilder.b.G()) {
          statsBuilder.m();
        }
        final DataSpeedStats dataSpeedStats = (DataSpeedStats) statsBuilder.b;
        dataSpeedStats.count |= 0x20;
        // subId is stored in errorCount and flagged by bit 0x20.
        dataSpeedStats.errorCount = subId;
        final lol defaultInstance = DebounceWindow.a;
        final log endBuilder = defaultInstance.p();
        if (!endBuilder.b.G()) {
          endBuilder.m();
        }
        ((DebounceWindow) endBuilder.b).seconds = seconds;
        if (!statsBuilder.b.G()) {
          statsBuilder.m();
        }
        final DataSpeedStats dataSpeedStats2 = (DataSpeedStats) statsBuilder.b;
        final DebounceWindow endTime = (DebounceWindow) endBuilder.j();
        // getClass() throws NullPointerException if j() returned null, before the field is set.
        endTime.getClass();
        dataSpeedStats2.endTime = endTime;
        dataSpeedStats2.count |= 0x2;

        final log startBuilder = defaultInstance.p();
        final long seconds2 = type;
        if (!startBuilder.b.G()) {
          startBuilder.m();
        }
        ((DebounceWindow) startBuilder.b).seconds = seconds2;
        if (!statsBuilder.b.G()) {
          statsBuilder.m();
        }
        final DataSpeedStats dataSpeedStats3 = (DataSpeedStats) statsBuilder.b;
        final DebounceWindow startTime = (DebounceWindow) startBuilder.j();
        startTime.getClass();
        dataSpeedStats3.startTime = startTime;
        dataSpeedStats3.count |= 0x1;
        if (!insightBuilder.b.G()) {
          insightBuilder.m();
        }
        final InsightEvent insightEvent3 = (InsightEvent) insightBuilder.b;
        final DataSpeedStats message5 = (DataSpeedStats) statsBuilder.j();
        message5.getClass();
        insightEvent3.message = message5;
        // mode is set to 101 alongside message. The finished event is added to builder, and the
        // break skips the skip log.
        insightEvent3.mode = 101;
        builder.i((InsightEvent) insightBuilder.j());
        break checkThreshold;
      }
      final kkm skippedLog = (kkm) ((kkm) logger.f()).j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/RecentMobileDataOutageInsightGenerator", "checkAndGenerateInsight", 165, "RecentMobileDataOutageInsightGenerator.java");
      final String skippedFormat = "[ConnectivityInsight] SKIPPED: recent data OOS duration %ds is below threshold %ds";
      Object skippedConfig;
      if (config.state == 105) {
        skippedConfig = config.details;
      }
      else {
        skippedConfig = OutageRecord.DEFAULT_INSTANCE;
      }
      // Logs the measured seconds and the threshold. Nothing is added to builder on this path.
      skippedLog.C(skippedFormat, seconds, ((OutageRecord) skippedConfig).timestampMillis);
    }
    // Returns builder's result whether or not an event was added.
    return builder.g();
  }
}
