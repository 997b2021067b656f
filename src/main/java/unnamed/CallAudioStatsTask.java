/*
 * Answers one call-audio statistics request as a Runnable. It reads the stored per-call records
 * for a subscription and time window, keeps those matching the requested call category and call
 * type, and builds a CallAudioStats message. The message holds an overall summary and, at
 * breakdown level 4, nested per-category and per-type summaries. The finished message is logged as
 * text, passed to the callback's onSuccess, and the elapsed time since startTimeMillis is reported
 * to the service's metrics recorder. A RuntimeException anywhere in the query or build becomes an
 * onError call plus a failure report, while a RemoteException from onSuccess is logged and
 * reported as a failure.
 */
package unnamed;

import android.os.RemoteException;
import android.os.SystemClock;

import java.time.Duration;
import java.time.Instant;
import j$.util.Map$_EL;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CallAudioStatsTask implements Runnable {
    public final CallHealthServiceImpl healthService;
    public final CallAudioStatsRequest request;
    /**
     * Start of the request on the SystemClock.elapsedRealtime() clock. Both the database timing
     * and the success timing subtract it from a fresh elapsedRealtime() reading, so a value from
     * any other clock would give meaningless durations.
     */
    public final long startTimeMillis;
    public final CallAudioStatsCallback callback;
    /**
     * Passed to the metrics recorder with the success report and with both failure reports, tying
     * each outcome to the request that started it.
     */
    public final int requestId;

    public CallAudioStatsTask(CallHealthServiceImpl healthService, CallAudioStatsRequest request, long startTimeMillis, CallAudioStatsCallback callback, int requestId) {
        this.healthService = healthService;
        this.request = request;
        this.startTimeMillis = startTimeMillis;
        this.callback = callback;
        this.requestId = requestId;
    }

    /**
     * Runs the whole request in a fixed order: query, filter, build, log, deliver, report. The
     * fields are copied into locals and never changed. Only RemoteException and RuntimeException
     * are caught, in that order; each ends with a failure report.
     */
    @Override
    public final void run() {
        CallAudioStats messageNano;
        int requestId = this.requestId;
        CallAudioStatsCallback callback = this.callback;
        long startTimeMillis = this.startTimeMillis;
        CallAudioStatsRequest request = this.request;
        CallHealthServiceImpl healthService = this.healthService;
        try {
            // The fields of request are read directly from here on, so a null request throws
            // NullPointerException at the next line and ends in the internal-failure branch.
            CallStatsDao store = healthService.dao;
            int subId = request.subId;
            ProtoTimestamp protoTimestamp = request.startTime;
            // A null start or end time is replaced by ProtoTimestamp.a rather than rejected.
            if (protoTimestamp == null) {
                protoTimestamp = ProtoTimestamp.a;
            }
            // No check is made that the start precedes the end; the two Instants go to the query
            // in start, end order as given.
            Instant instant = MetricEvent.toInstantFromProto(protoTimestamp);
            protoTimestamp = request.endTime;
            if (protoTimestamp == null) {
                protoTimestamp = ProtoTimestamp.a;
            }
            Instant instant1 = MetricEvent.toInstantFromProto(protoTimestamp);
            // This path casts the store to CallStatsDaoImpl to query its database directly. Any
            // other store implementation throws ClassCastException, which ends in the
            // internal-failure branch.
            List records = (List) blp.e(((CallStatsDaoImpl) store).__db, true, false, new WorkSpecQuery(subId, instant, instant1, 4));
            // The database timing is taken right after the query and counts every record it
            // returned, before the category and type filter. Its count can therefore exceed the
            // number of records the response summarizes.
            healthService.databaseMetrics.logDatabaseOperation(3, 6, Duration.ofMillis(SystemClock.elapsedRealtime() - startTimeMillis), records.size());
            List<PersonalisedCallStatsEntity> arrayList = new ArrayList<>();
            // A record is kept only if it passes both tests. An unspecified request category
            // accepts every category; otherwise the record's audio category must equal it, and
            // call type works the same way. Example: category UNSPECIFIED with call type T keeps
            // every record of type T, whatever its category. A request number with no enum
            // constant becomes UNRECOGNIZED, which then matches only records whose value is also
            // UNRECOGNIZED. The lookups depend only on the request, so every pass yields the same
            // pair.
            for (PersonalisedCallStatsEntity callRecord : (List<PersonalisedCallStatsEntity>) records) {
                CallCategory callCategory = CallCategory.forNumber(request.category);
                if (callCategory == null) {
                    callCategory = CallCategory.UNRECOGNIZED;
                }
                CallType callType = CallType.forNumber(request.callType);
                if (callType == null) {
                    callType = CallType.UNRECOGNIZED;
                }
                if ((callCategory == CallCategory.CALL_CATEGORY_UNSPECIFIED || ProtoEnums.audioCategory(callRecord) == callCategory) && (callType == CallType.CALL_TYPE_UNSPECIFIED || callRecord.callType == callType)) {
                    arrayList.add(callRecord);
                }
            }
            // Every write into the message below is preceded by the same createBuilder check; a
            // new field should follow that pattern.
            log createBuilder = CallAudioStats.DEFAULT_INSTANCE.p();
            int i = request.subId;
            if (!createBuilder.b.G()) {
                createBuilder.m();
            }
            messageNano = (CallAudioStats) createBuilder.b;
            // Bit 1 of bitField marks subId as set, bit 2 the carrier id and bit 4 the summary.
            // The log text below tests bit 4 before printing the summary.
            messageNano.bitField |= 1;
            messageNano.subId = i;
            UsageGrain forNumber = UsageGrain.forNumber(request.granularity);
            if (forNumber == null) {
                forNumber = UsageGrain.UNRECOGNIZED;
            }
            // The overall summary covers only the filtered records, at the requested granularity.
            // An unknown granularity number becomes UNRECOGNIZED instead of failing, and an empty
            // filtered list is still summarized, so the summary is attached even when no record
            // matched.
            CallAudioSummary summarize = ProtoEnums.summarizeAudio(arrayList, forNumber);
            if (!createBuilder.b.G()) {
                createBuilder.m();
            }
            messageNano = (CallAudioStats) createBuilder.b;
            // getClass() throws NullPointerException if summarizeAudio returned null, sending the
            // request to the internal-failure branch instead of storing null.
            summarize.getClass();
            messageNano.summary = summarize;
            messageNano.bitField |= 4;
            // The carrier id comes from the first record the query returned, before filtering, so
            // it is set even when the filter kept nothing. With no records at all, bit 2 stays
            // clear.
            if (!records.isEmpty()) {
                i = ((PersonalisedCallStatsEntity) records.get(0)).carrierId;
                if (!createBuilder.b.G()) {
                    createBuilder.m();
                }
                messageNano = (CallAudioStats) createBuilder.b;
                messageNano.bitField |= 2;
                messageNano.carrierId = i;
            }
            // Only breakdown level 4 adds nested detail. Every other value leaves categoryStats
            // empty, so the response carries just the overall summary.
            switch (ProtoEnums.protoValue(request.breakdownLevel)) {
                case 4:
                    // Breakdown per call category, and within each category per call type
                    List arrayList2 = new ArrayList<>();
                    // EnumMap iterates keys in enum declaration order, so categories come out in
                    // that order, not in record order. Example: filtered records r1, r2, r3 with
                    // categories B, A, B, where A is declared first, give A:[r2] and then B:[r1,
                    // r3]. Each list keeps record order, and a category without records gets no
                    // entry.
                    Map enumMap = new EnumMap<>(CallCategory.class);
                    for (PersonalisedCallStatsEntity callRecord2 : arrayList) {
                        ((List) Map$_EL.computeIfAbsent(enumMap, ProtoEnums.audioCategory(callRecord2), k -> new ArrayList<>())).add(callRecord2);
                    }
                    // Each category entry becomes one CallAudioCategoryStats holding the category
                    // number, a summary of its records at the same granularity, and one
                    // CallAudioTypeStats per call type present.
                    for (Map.Entry entry : (Set<Map.Entry>) enumMap.entrySet()) {
                        CallCategory callCategory2 = (CallCategory) entry.getKey();
                        List list = (List) entry.getValue();
                        log createBuilder2 = CallAudioCategoryStats.DEFAULT_INSTANCE.p();
                        if (!createBuilder2.b.G()) {
                            createBuilder2.m();
                        }
                        CallAudioCategoryStats callAudioCategoryStats = (CallAudioCategoryStats) createBuilder2.b;
                        callAudioCategoryStats.category = callCategory2.getNumber();
                        callAudioCategoryStats.bitField |= 1;
                        UsageGrain forNumber2 = UsageGrain.forNumber(request.granularity);
                        if (forNumber2 == null) {
                            forNumber2 = UsageGrain.UNRECOGNIZED;
                        }
                        CallAudioSummary summarize2 = ProtoEnums.summarizeAudio(list, forNumber2);
                        if (!createBuilder2.b.G()) {
                            createBuilder2.m();
                        }
                        callAudioCategoryStats = (CallAudioCategoryStats) createBuilder2.b;
                        summarize2.getClass();
                        callAudioCategoryStats.summary = summarize2;
                        callAudioCategoryStats.bitField |= 2;
                        // A fresh EnumMap per category splits that category's records by call
                        // type, again in enum declaration order. Type entries are therefore
                        // ordered the same way in every category.
                        Map enumMap2 = new EnumMap<>(CallType.class);
                        for (PersonalisedCallStatsEntity callRecord3 : (List<PersonalisedCallStatsEntity>) list) {
                            ((List) Map$_EL.computeIfAbsent(enumMap2, callRecord3.callType, k -> new ArrayList<>())).add(callRecord3);
                        }
                        for (Map.Entry entry2 : (Set<Map.Entry>) enumMap2.entrySet()) {
                            log createBuilder3 = CallAudioTypeStats.DEFAULT_INSTANCE.p();
                            CallType callType2 = (CallType) entry2.getKey();
                            if (!createBuilder3.b.G()) {
                                createBuilder3.m();
                            }
                            CallAudioTypeStats callAudioTypeStats = (CallAudioTypeStats) createBuilder3.b;
                            callAudioTypeStats.type = callType2.getNumber();
                            callAudioTypeStats.bitField |= 1;
                            List list2 = (List) entry2.getValue();
                            forNumber2 = UsageGrain.forNumber(request.granularity);
                            if (forNumber2 == null) {
                                forNumber2 = UsageGrain.UNRECOGNIZED;
                            }
                            CallAudioSummary summarize3 = ProtoEnums.summarizeAudio(list2, forNumber2);
                            if (!createBuilder3.b.G()) {
                                createBuilder3.m();
                            }
                            callAudioTypeStats = (CallAudioTypeStats) createBuilder3.b;
                            summarize3.getClass();
                            callAudioTypeStats.summary = summarize3;
                            callAudioTypeStats.bitField |= 2;
                            // Each finished type message is appended to the category's types list,
                            // so types appear in EnumMap order.
                            if (!createBuilder2.b.G()) {
                                createBuilder2.m();
                            }
                            callAudioCategoryStats = (CallAudioCategoryStats) createBuilder2.b;
                            CallAudioTypeStats callAudioTypeStats2 = (CallAudioTypeStats) createBuilder3.j();
                            callAudioTypeStats2.getClass();
                            low tagSets = callAudioCategoryStats.types;
                            if (!tagSets.c()) {
                                callAudioCategoryStats.types = lol.w(tagSets);
                            }
                            callAudioCategoryStats.types.add(callAudioTypeStats2);
                        }
                        // A completed category message is collected here and written into the
                        // outer message only after every category is done.
                        arrayList2.add((CallAudioCategoryStats) createBuilder2.j());
                    }
                    if (!createBuilder.b.G()) {
                        createBuilder.m();
                    }
                    messageNano = (CallAudioStats) createBuilder.b;
                    low tagSets2 = messageNano.categoryStats;
                    if (!tagSets2.c()) {
                        messageNano.categoryStats = lol.w(tagSets2);
                    }
                    lmv.d(arrayList2, messageNano.categoryStats);
                    break;
                default:
                    break;
            }
            // From here on, messageNano is the finished message. The log text and the payload
            // given to onSuccess both come from this same object.
            messageNano = (CallAudioStats) createBuilder.j();
            kkm logApi = (kkm) ((kkm) CallHealthServiceImpl.LOGGER.c())
                    .j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/callhealth/CallHealthServiceImpl",
                    "getCallAudioStatsInternal", 539, "CallHealthServiceImpl.java");
            String statsText = "null";
            String requestText;
            // The request is rendered with the same fallbacks the query used: a missing timestamp
            // uses ProtoTimestamp.a and an unknown enum number prints as UNRECOGNIZED. The logged
            // request therefore matches what was queried.
            if (request == null) {
                requestText = "null";
            } else {
                int requestSubId = request.subId;
                ProtoTimestamp start = request.startTime;
                if (start == null) {
                    start = ProtoTimestamp.a;
                }
                long startSeconds = start.seconds;
                ProtoTimestamp end = request.endTime;
                if (end == null) {
                    end = ProtoTimestamp.a;
                }
                long endSeconds = end.seconds;
                CallCategory category = CallCategory.forNumber(request.category);
                if (category == null) {
                    category = CallCategory.UNRECOGNIZED;
                }
                String categoryName = category.name();
                CallType type = CallType.forNumber(request.callType);
                if (type == null) {
                    type = CallType.UNRECOGNIZED;
                }
                String typeName = type.name();
                UsageGrain granularity = UsageGrain.forNumber(request.granularity);
                if (granularity == null) {
                    granularity = UsageGrain.UNRECOGNIZED;
                }
                String granularityName = granularity.name();
                // A breakdown level of 0 is named as level 1 in the text only; the switch above is
                // unaffected. Example: protoValue 0 gives protocolName(1), while protoValue 4
                // gives protocolName(4).
                int level = ProtoEnums.protoValue(request.breakdownLevel);
                requestText = StatsRequestFormatter.formatRequest(ProtoEnums.protocolName(level == 0 ? 1 : level), granularityName, typeName, categoryName, endSeconds, new StringBuilder(), startSeconds, requestSubId,
                        "CallAudioStatsRequest{subId=");
            }
            // Builds text of the form CallAudioStats{subId=…, carrierId=…, summary,
            // details=[{category=…, summary, details=[{type=…, summary}]}]}. Each summary is
            // printed only when its presence bit is set, and each details list only when it is
            // non-empty.
            if (messageNano != null) {
                StringBuilder builder = new StringBuilder();
                builder.append("CallAudioStats{subId=");
                builder.append(messageNano.subId);
                builder.append(", carrierId=");
                // carrierId is printed whether or not bit 2 was set, so a query with no records
                // still shows a carrier value.
                builder.append(messageNano.carrierId);
                if ((messageNano.bitField & 4) != 0) {
                    builder.append(", ");
                    CallAudioSummary summary = messageNano.summary;
                    // A set bit with a null summary falls back to
                    // CallAudioSummary.DEFAULT_INSTANCE, so null is never passed to the formatter.
                    builder.append(ProtoEnums.audioSummaryToString(summary == null ? CallAudioSummary.DEFAULT_INSTANCE : summary));
                }
                if (!messageNano.categoryStats.isEmpty()) {
                    builder.append(", details=[");
                    for (int index = 0; index < messageNano.categoryStats.size(); index++) {
                        if (index > 0) {
                            builder.append(", ");
                        }
                        CallAudioCategoryStats categoryStats = (CallAudioCategoryStats) messageNano.categoryStats.get(index);
                        StringBuilder categoryBuilder = new StringBuilder();
                        categoryBuilder.append("{category=");
                        // Stored category and type numbers are turned back into enum names; a
                        // number with no constant prints as UNRECOGNIZED.
                        CallCategory category = CallCategory.forNumber(categoryStats.category);
                        if (category == null) {
                            category = CallCategory.UNRECOGNIZED;
                        }
                        categoryBuilder.append(category.name());
                        if ((categoryStats.bitField & 2) != 0) {
                            categoryBuilder.append(", ");
                            CallAudioSummary categorySummary = categoryStats.summary;
                            if (categorySummary == null) {
                                categorySummary = CallAudioSummary.DEFAULT_INSTANCE;
                            }
                            categoryBuilder.append(ProtoEnums.audioSummaryToString(categorySummary));
                        }
                        if (!categoryStats.types.isEmpty()) {
                            categoryBuilder.append(", details=[");
                            for (int typeIndex = 0; typeIndex < categoryStats.types.size(); typeIndex++) {
                                if (typeIndex > 0) {
                                    categoryBuilder.append(", ");
                                }
                                CallAudioTypeStats typeStats = (CallAudioTypeStats) categoryStats.types.get(typeIndex);
                                StringBuilder typeBuilder = new StringBuilder();
                                typeBuilder.append("{type=");
                                CallType type = CallType.forNumber(typeStats.type);
                                if (type == null) {
                                    type = CallType.UNRECOGNIZED;
                                }
                                typeBuilder.append(type.name());
                                if ((typeStats.bitField & 2) != 0) {
                                    typeBuilder.append(", ");
                                    CallAudioSummary typeSummary = typeStats.summary;
                                    if (typeSummary == null) {
                                        typeSummary = CallAudioSummary.DEFAULT_INSTANCE;
                                    }
                                    typeBuilder.append(ProtoEnums.audioSummaryToString(typeSummary));
                                }
                                categoryBuilder.append(typeBuilder.append("}").toString());
                            }
                            categoryBuilder.append("]");
                        }
                        builder.append(categoryBuilder.append("}").toString());
                    }
                    builder.append("]");
                }
                statsText = builder.append("}").toString();
            }
            // Both texts are built in full before this call, whether or not this log level is
            // enabled.
            logApi.G("CallAudioStats: request: %s, stats: %s", requestText, statsText);
            // Delivery comes before the success metric, so a RemoteException from onSuccess skips
            // reportSuccess and is recorded as a failure instead.
            callback.onSuccess(messageNano.j());
            // The success duration spans query, build, logging and delivery from startTimeMillis,
            // so it is never shorter than the database duration logged earlier.
            healthService.metricsRecorder.reportSuccess(requestId, 3, 8, Duration.ofMillis(SystemClock.elapsedRealtime() - startTimeMillis));
        } catch (RemoteException e) {
            // After a failed onSuccess, no onError is attempted; the failure is only logged and
            // recorded.
            ProtoEnums.logError(CallHealthServiceImpl.LOGGER.h(), "Failed to call onSuccess", "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/callhealth/CallHealthServiceImpl", "getCallAudioStatsInternal", '\u0225', "CallHealthServiceImpl.java", e);
            healthService.metricsRecorder.reportFailure(requestId, 3, 8, ErrorCode2.CONNECTIVITY_HEALTH_FAILURE_CODE_INTERNAL_ERROR);
        } catch (RuntimeException e2) {
            // Any RuntimeException from querying, casting, filtering or building lands here. The
            // client is sent onError(3), and the failure is recorded even if that call throws.
            ProtoEnums.logError(CallHealthServiceImpl.LOGGER.g(), "Internal failure", "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/callhealth/CallHealthServiceImpl", "getCallAudioStatsInternal", '\u022c', "CallHealthServiceImpl.java", e2);
            try {
                callback.onError(3);
            } catch (RemoteException e3) {
                // A failed onError is only logged. The failure report below still runs because it
                // sits outside the inner try.
                ProtoEnums.logError(CallHealthServiceImpl.LOGGER.h(), "Failed to call onError", "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/callhealth/CallHealthServiceImpl", "getCallAudioStatsInternal", '\u0230', "CallHealthServiceImpl.java", e3);
            }
            healthService.metricsRecorder.reportFailure(requestId, 3, 8, ErrorCode2.CONNECTIVITY_HEALTH_FAILURE_CODE_INTERNAL_ERROR);
        }
    }
}
