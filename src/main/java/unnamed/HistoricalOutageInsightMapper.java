/*
 * Converts a fetched OutageRequest into at most one historical mobile data outage InsightEvent for
 * a fixed subscription. It reads the cellular out-of-service duration in seconds and substitutes
 * default instances for any missing message. It then compares that duration directly with the
 * config's timestampMillis value. When the duration reaches the threshold, the event carries the
 * insight type, the mobile-data category and a DataSpeedStats holding the subscription, the
 * duration and the config's sequence value. Otherwise the code only logs a skip.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class HistoricalOutageInsightMapper implements jzw {
    public final InsightSession config;
    public final int subId;

    public HistoricalOutageInsightMapper(InsightSession insightConfig, int i) {
        this.config = insightConfig;
        this.subId = i;
    }

    @Override
    public final Object a(Object obj) {
        OutageRequest outageRequest = (OutageRequest) obj;
        int size = ImmutableList.of().size();
        kge addAll = new kge();
        OverallDataStatusReport overallDataStatusReport = outageRequest.overallStatus;
        // Either a missing overallStatus or a missing cellularStatus_ ends up as DebounceWindow.a,
        // so the duration is then read from that instance.
        DebounceWindow dataOosDuration = (overallDataStatusReport == null ? OverallDataStatusReport.DEFAULT_INSTANCE : overallDataStatusReport).cellularStatus_;
        DebounceWindow cellularStatus = dataOosDuration == null ? DebounceWindow.a : dataOosDuration;
        InsightSession insightConfig = this.config;
        int i = this.subId;
        long j = cellularStatus.seconds;
        kkf logger = HistoricalDataOutageInsightGenerator.logger;
        // Value case 106 holds the historical data outage thresholds.
        ((kkm) ((kkm) logger.f()).j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/HistoricalMobileDataOutageInsightGenerator", "checkAndGenerateInsight", 149, "HistoricalMobileDataOutageInsightGenerator.java")).L("[ConnectivityInsight] EVAL: subId=%d, longTermDataOosDuration=%ds (Threshold: durationThreshold=%ds)", i, j, (insightConfig.state == 106 ? (InsightSequence) insightConfig.details : InsightSequence.DEFAULT_INSTANCE).timestampMillis);
        long i2 = (insightConfig.state == 106 ? (InsightSequence) insightConfig.details : InsightSequence.DEFAULT_INSTANCE).timestampMillis;
        // The comparison is inclusive. For example, with a threshold of 3600, a duration of 3600
        // or 7200 generates the event while 1800 is skipped.
        if (j >= ((long) i2)) {
            long j2 = j;
            kkm generatedLog = (kkm) ((kkm) logger.f()).j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/HistoricalMobileDataOutageInsightGenerator", "checkAndGenerateInsight", 162, "HistoricalMobileDataOutageInsightGenerator.java");
            InsightType insightType = InsightType.INSIGHT_TYPE_MOBILE_DATA_OUTAGE_HISTORICAL;
            generatedLog.v("[ConnectivityInsight] GENERATED: %s", insightType.name());
            int i3 = (insightConfig.state == 106 ? (InsightSequence) insightConfig.details : InsightSequence.DEFAULT_INSTANCE).sequence;
            log newBuilder = InsightEvent.DEFAULT_INSTANCE.p();
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            InsightEvent insightEvent = (InsightEvent) newBuilder.b;
            insightEvent.code = insightType.getNumber();
            // Bit 1 marks code and bit 2 marks retries, which here holds the mobile-data category
            // number.
            insightEvent.kind |= 1;
            InsightCategory insightCategory = InsightCategory.INSIGHT_CATEGORY_MOBILE_DATA;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            InsightEvent insightEvent2 = (InsightEvent) newBuilder.b;
            insightEvent2.retries = insightCategory.getNumber();
            insightEvent2.kind |= 2;
            log newBuilder2 = DataSpeedStats.DEFAULT_INSTANCE.p();
            if (!newBuilder2.b.G()) {
                newBuilder2.m();
            }
            DataSpeedStats dataSpeedStats = (DataSpeedStats) newBuilder2.b;
            dataSpeedStats.count |= 32;
            // The subscription id is stored in errorCount, with bit 32 set in count.
            dataSpeedStats.errorCount = i;
            log newBuilder3 = DebounceWindow.a.p();
            if (!newBuilder3.b.G()) {
                newBuilder3.m();
            }
            ((DebounceWindow) newBuilder3.b).seconds = j2;
            if (!newBuilder2.b.G()) {
                newBuilder2.m();
            }
            DataSpeedStats dataSpeedStats2 = (DataSpeedStats) newBuilder2.b;
            DebounceWindow durationProto = (DebounceWindow) newBuilder3.j();
            durationProto.getClass();
            // The measured outage seconds are stored as endTime, with bit 2 set in count.
            dataSpeedStats2.endTime = durationProto;
            dataSpeedStats2.count |= 2;
            log newBuilder4 = DebounceWindow.a.p();
            long j3 = (long) i3;
            if (!newBuilder4.b.G()) {
                newBuilder4.m();
            }
            ((DebounceWindow) newBuilder4.b).seconds = j3;
            if (!newBuilder2.b.G()) {
                newBuilder2.m();
            }
            DataSpeedStats dataSpeedStats3 = (DataSpeedStats) newBuilder2.b;
            DebounceWindow durationProto2 = (DebounceWindow) newBuilder4.j();
            durationProto2.getClass();
            // The config's sequence value, which also set the request's lookback, is stored as
            // startTime, with bit 1 set in count.
            dataSpeedStats3.startTime = durationProto2;
            dataSpeedStats3.count |= 1;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            InsightEvent insightEvent3 = (InsightEvent) newBuilder.b;
            DataSpeedStats dataSpeedStats4 = (DataSpeedStats) newBuilder2.j();
            dataSpeedStats4.getClass();
            insightEvent3.message = dataSpeedStats4;
            // mode 101 is set together with a DataSpeedStats message, whereas createCallInsight
            // pairs mode 100 with InsightMetrics.
            insightEvent3.mode = 101;
            addAll.i((InsightEvent) newBuilder.j());
        } else {
            ((kkm) ((kkm) logger.f()).j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/HistoricalMobileDataOutageInsightGenerator", "checkAndGenerateInsight", 171, "HistoricalMobileDataOutageInsightGenerator.java")).C("[ConnectivityInsight] SKIPPED: long term data OOS duration %ds is below threshold %ds", j, (insightConfig.state == 106 ? (InsightSequence) insightConfig.details : InsightSequence.DEFAULT_INSTANCE).timestampMillis);
        }
        return addAll.g();
    }
}
