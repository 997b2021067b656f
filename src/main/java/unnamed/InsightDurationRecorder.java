/*
 * Reports how long a successful insight generation took and passes the findings on unchanged. A
 * generator builds one instance per run, giving it the generator itself, the query, the chosen
 * config, the start time and an index. Later a(...) receives the finding list. The index picks the
 * generator class the source is cast to, the reporter field used and the insight category sent.
 * Nothing is reported for an empty list, and every branch returns the list it was given.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;
import com.google.common.collect.ImmutableList;

public final class InsightDurationRecorder implements jzw {
    /**
     * Selects the branch in a: 0 ActiveNoMobileDataConnectionInsightGenerator, 1
     * ActiveMobileDataValidationFailureInsightGenerator, 2
     * ActiveNoMobileDataConnectionNoServiceInsightGenerator, 3 ActiveVoiceCallOutageGenerator, 4
     * HistoricalDataOutageInsightGenerator, 5 RecentAudioIssueInsightGenerator, 6
     * RecentMobileDataOutageInsightGenerator, 7 CallInsightGenerator, and any other value
     * RecentVoiceCallSetupFailureGenerator.
     */
    private final int caseIndex;
    /**
     * Kept as Object and cast inside a. The cast runs only for a non-empty list, so a source that
     * does not match caseIndex throws ClassCastException only when findings exist.
     */
    public final Object source;
    public final InsightQuery request;
    public final InsightSession config;
    /**
     * Captured by the generator before its config lookup; a measures the time from then until the
     * moment it runs.
     */
    public final Instant startTime;

    public InsightDurationRecorder(Object obj,  InsightQuery request, InsightSession config, Instant startTime, int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = obj;
        this.request = request;
        this.config = config;
        this.startTime = startTime;
    }

    @Override
    public final Object a(Object generatedObj) {
        switch (caseIndex) {
            case 0: {
                ImmutableList insightType = (ImmutableList) generatedObj;
                // An empty list means there is no finding, so nothing is reported.
                if (!insightType.isEmpty()) {
                    InsightQuery request = this.request;
                    ActiveNoMobileDataConnectionInsightGenerator outerVal = (ActiveNoMobileDataConnectionInsightGenerator) source;
                    // A 0 from ProtoEnums.fromNumber is replaced by 1, so reportSuccess never
                    // receives 0 as its first argument.
                    int num = ProtoEnums.fromNumber(request.limit);
                    if (num == 0) num = 1;

                    // Only the first event's code names the reported type, so a list of two
                    // findings yields one report, for the first. A code that InsightType.forNumber
                    // does not know is reported as UNRECOGNIZED.
                    InsightType eventType = InsightType.forNumber(((InsightEvent) insightType.get(0)).code);
                    if (eventType == null) eventType = InsightType.UNRECOGNIZED;

                    // The mobile data generators (cases 0, 1, 2, 4 and 6) report
                    // INSIGHT_CATEGORY_MOBILE_DATA; cases 3, 5, 7 and default report
                    // INSIGHT_CATEGORY_CALL.
                    outerVal.insightRecorder.reportSuccess(num, eventType, InsightCategory.INSIGHT_CATEGORY_MOBILE_DATA, config.third, Duration.between(startTime,Instant.now()));
                }
                return insightType;
            }
            case 1: {
                ImmutableList insightType = (ImmutableList) generatedObj;
                if (!insightType.isEmpty()) {
                    InsightQuery request = this.request;
                    ActiveMobileDataValidationFailureInsightGenerator outerVal = (ActiveMobileDataValidationFailureInsightGenerator) source;
                    int num = ProtoEnums.fromNumber(request.limit);
                    if (num == 0) num = 1;

                    InsightType eventType = InsightType.forNumber(((InsightEvent) insightType.get(0)).code);
                    if (eventType == null) eventType = InsightType.UNRECOGNIZED;

                    outerVal.insightReporter.reportSuccess(num, eventType, InsightCategory.INSIGHT_CATEGORY_MOBILE_DATA, config.third, Duration.between(startTime,Instant.now()));
                }
                return insightType;
            }
            case 2: {
                ImmutableList insightType = (ImmutableList) generatedObj;
                if (!insightType.isEmpty()) {
                    InsightQuery request = this.request;
                    ActiveNoMobileDataConnectionNoServiceInsightGenerator outerVal = (ActiveNoMobileDataConnectionNoServiceInsightGenerator) source;
                    int num = ProtoEnums.fromNumber(request.limit);
                    if (num == 0) num = 1;

                    InsightType eventType = InsightType.forNumber(((InsightEvent) insightType.get(0)).code);
                    if (eventType == null) eventType = InsightType.UNRECOGNIZED;

                    outerVal.insightRecorder.reportSuccess(num, eventType, InsightCategory.INSIGHT_CATEGORY_MOBILE_DATA, config.third, Duration.between(startTime,Instant.now()));
                }
                return insightType;
            }
            case 3: {
                ImmutableList insightType = (ImmutableList) generatedObj;
                if (!insightType.isEmpty()) {
                    InsightQuery request = this.request;
                    // The reporter field has a different name in each generator class, here
                    // metricsRecorder, which is why each branch needs its own cast.
                    ActiveVoiceCallOutageGenerator outerVal = (ActiveVoiceCallOutageGenerator) source;
                    int num = ProtoEnums.fromNumber(request.limit);
                    if (num == 0) num = 1;

                    InsightType eventType = InsightType.forNumber(((InsightEvent) insightType.get(0)).code);
                    if (eventType == null) eventType = InsightType.UNRECOGNIZED;

                    outerVal.metricsRecorder.reportSuccess(num, eventType, InsightCategory.INSIGHT_CATEGORY_CALL, config.third, Duration.between(startTime,Instant.now()));
                }
                return insightType;
            }
            case 4: {
                ImmutableList insightType = (ImmutableList) generatedObj;
                if (!insightType.isEmpty()) {
                    InsightQuery request = this.request;
                    HistoricalDataOutageInsightGenerator outerVal = (HistoricalDataOutageInsightGenerator) source;
                    int num = ProtoEnums.fromNumber(request.limit);
                    if (num == 0) num = 1;

                    InsightType eventType = InsightType.forNumber(((InsightEvent) insightType.get(0)).code);
                    if (eventType == null) eventType = InsightType.UNRECOGNIZED;

                    outerVal.eventLogger.reportSuccess(num, eventType, InsightCategory.INSIGHT_CATEGORY_MOBILE_DATA, config.third, Duration.between(startTime,Instant.now()));
                }
                return insightType;
            }
            case 5: {
                ImmutableList insightType = (ImmutableList) generatedObj;
                if (!insightType.isEmpty()) {
                    InsightQuery request = this.request;
                    RecentAudioIssueInsightGenerator outerVal = (RecentAudioIssueInsightGenerator) source;
                    int num = ProtoEnums.fromNumber(request.limit);
                    if (num == 0) num = 1;

                    InsightType eventType = InsightType.forNumber(((InsightEvent) insightType.get(0)).code);
                    if (eventType == null) eventType = InsightType.UNRECOGNIZED;

                    outerVal.statsReporter.reportSuccess(num, eventType, InsightCategory.INSIGHT_CATEGORY_CALL, config.third, Duration.between(startTime,Instant.now()));
                }
                return insightType;
            }
            case 6: {
                ImmutableList insightType = (ImmutableList) generatedObj;
                if (!insightType.isEmpty()) {
                    InsightQuery request = this.request;
                    RecentMobileDataOutageInsightGenerator outerVal = (RecentMobileDataOutageInsightGenerator) source;
                    int num = ProtoEnums.fromNumber(request.limit);
                    if (num == 0) num = 1;

                    InsightType eventType = InsightType.forNumber(((InsightEvent) insightType.get(0)).code);
                    if (eventType == null) eventType = InsightType.UNRECOGNIZED;

                    outerVal.reporter.reportSuccess(num, eventType, InsightCategory.INSIGHT_CATEGORY_MOBILE_DATA, config.third, Duration.between(startTime,Instant.now()));
                }
                return insightType;
            }
            case 7: {
                ImmutableList insightType = (ImmutableList) generatedObj;
                if (!insightType.isEmpty()) {
                    InsightQuery request = this.request;
                    CallInsightGenerator outerVal = (CallInsightGenerator) source;
                    int num = ProtoEnums.fromNumber(request.limit);
                    if (num == 0) num = 1;

                    InsightType eventType = InsightType.forNumber(((InsightEvent) insightType.get(0)).code);
                    if (eventType == null) eventType = InsightType.UNRECOGNIZED;

                    outerVal.insightRecorder.reportSuccess(num, eventType, InsightCategory.INSIGHT_CATEGORY_CALL, config.third, Duration.between(startTime,Instant.now()));
                }
                return insightType;
            }
            // Reached for 8 and for any other index outside 0 to 7, negatives included.
            default: {
                ImmutableList insightType = (ImmutableList) generatedObj;
                if (!insightType.isEmpty()) {
                    InsightQuery request = this.request;
                    RecentVoiceCallSetupFailureGenerator outerVal = (RecentVoiceCallSetupFailureGenerator) source;
                    int num = ProtoEnums.fromNumber(request.limit);
                    if (num == 0) num = 1;

                    InsightType eventType = InsightType.forNumber(((InsightEvent) insightType.get(0)).code);
                    if (eventType == null) eventType = InsightType.UNRECOGNIZED;

                    outerVal.metrics.reportSuccess(num, eventType, InsightCategory.INSIGHT_CATEGORY_CALL, config.third, Duration.between(startTime,Instant.now()));
                }
                return insightType;
            }
        }
    }
}
