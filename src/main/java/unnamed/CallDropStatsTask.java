/*
 * Answers one call-drop statistics request as a Runnable. It fetches the stored call failure
 * records for a subscription and time window through the store's getEvents, keeps those matching
 * the requested category and call type, and builds a CallDropStats message. The message has an
 * overall drop summary and, at breakdown level 4, nested per-category and per-type summaries. The
 * result is logged as text, and the bytes from messageNano.j() are written into a Parcel obtained
 * from the callback and sent with transact code 1, after which a success is reported. A
 * RuntimeException leads to onError and a failure report, while a RemoteException during delivery
 * is logged and reported as a failure.
 */
package unnamed;

import android.os.Parcel;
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

public final class CallDropStatsTask implements Runnable {
    public final CallHealthServiceImpl healthService;
    public final CallDropStatsRequest request;
    /**
     * Start of the request on the SystemClock.elapsedRealtime() clock. The database and success
     * durations both subtract it from a fresh reading of that clock, so it must come from the same
     * one.
     */
    public final long startTimeMillis;
    public final CallDropStatsCallback callback;
    /**
     * Sent with the success report and with each failure report, tying every outcome to the
     * originating request.
     */
    public final int requestId;

    public CallDropStatsTask(CallHealthServiceImpl healthService, CallDropStatsRequest request, long startTimeMillis, CallDropStatsCallback callback, int requestId) {
        this.healthService = healthService;
        this.request = request;
        this.startTimeMillis = startTimeMillis;
        this.callback = callback;
        this.requestId = requestId;
    }

    /**
     * Runs the request once in a fixed order: query, filter, build, log, deliver, report.
     * RemoteException is caught before RuntimeException, and each path ends in exactly one metrics
     * report.
     */
    @Override
    public final void run() {
        CallDropStats messageNano;
        int requestId = this.requestId;
        CallDropStatsCallback callback = this.callback;
        long startTimeMillis = this.startTimeMillis;
        CallDropStatsRequest request = this.request;
        CallHealthServiceImpl healthService = this.healthService;
        try {
            // The query goes through the CallStatsDao interface's getEvents, with no cast to a
            // concrete store. Reading request.subId throws NullPointerException on a null request,
            // which ends in the internal-failure branch.
            CallStatsDao store = healthService.dao;
            int subId = request.subId;
            ProtoTimestamp protoTimestamp = request.startTime;
            // A missing start or end time falls back to ProtoTimestamp.a instead of failing, so a request
            // without bounds still reaches the store.
            if (protoTimestamp == null) {
                protoTimestamp = ProtoTimestamp.a;
            }
            Instant instant = MetricEvent.toInstantFromProto(protoTimestamp);
            protoTimestamp = request.endTime;
            if (protoTimestamp == null) {
                protoTimestamp = ProtoTimestamp.a;
            }
            List records = store.getEvents(subId, instant, MetricEvent.toInstantFromProto(protoTimestamp));
            // The database timing counts every record getEvents returned, before filtering. It
            // measures from startTimeMillis rather than from the query start, so it covers
            // everything since that timestamp.
            healthService.databaseMetrics.logDatabaseOperation(3, 5, Duration.ofMillis(SystemClock.elapsedRealtime() - startTimeMillis), records.size());
            List<CallFailureRecord> arrayList = new ArrayList<>();
            // ProtoEnums.matches decides each record against the looked-up category and call type;
            // a request number with no enum constant is passed in as UNRECOGNIZED. The lookups
            // depend only on the request and give the same pair on every pass.
            for (CallFailureRecord callFailureRecord : (List<CallFailureRecord>) records) {
                CallCategory callCategory = CallCategory.forNumber(request.category);
                if (callCategory == null) {
                    callCategory = CallCategory.UNRECOGNIZED;
                }
                CallType callType = CallType.forNumber(request.callType);
                if (callType == null) {
                    callType = CallType.UNRECOGNIZED;
                }
                if (ProtoEnums.matches(callFailureRecord, callCategory, callType)) {
                    arrayList.add(callFailureRecord);
                }
            }
            // Each write into the message below is preceded by the same createBuilder check; new
            // fields should keep that pattern.
            log createBuilder = CallDropStats.DEFAULT_INSTANCE.p();
            int i = request.subId;
            if (!createBuilder.b.G()) {
                createBuilder.m();
            }
            messageNano = (CallDropStats) createBuilder.b;
            // Bit 1 of bitField marks subId, bit 2 the carrier id and bit 4 the summary. The log
            // text checks bit 4 before printing the summary.
            messageNano.bitField |= 1;
            messageNano.subId = i;
            UsageGrain forNumber = UsageGrain.forNumber(request.granularity);
            if (forNumber == null) {
                forNumber = UsageGrain.UNRECOGNIZED;
            }
            // The summary covers only the filtered records, at the requested granularity, with an
            // unknown granularity becoming UNRECOGNIZED. An empty list is still summarized, so the
            // summary is attached even when nothing matched.
            CallStatsSummary summarize = ProtoEnums.summarizeDrops(arrayList, forNumber);
            if (!createBuilder.b.G()) {
                createBuilder.m();
            }
            messageNano = (CallDropStats) createBuilder.b;
            // getClass() turns a null summary into a NullPointerException, routing the request to
            // the internal-failure branch instead of storing null.
            summarize.getClass();
            messageNano.summary = summarize;
            messageNano.bitField |= 4;
            // The carrier id is taken from the first unfiltered record, so it is present even if
            // the filter dropped every record. It is absent only when getEvents returned nothing.
            if (!records.isEmpty()) {
                i = ((CallFailureRecord) records.get(0)).carrierId;
                if (!createBuilder.b.G()) {
                    createBuilder.m();
                }
                messageNano = (CallDropStats) createBuilder.b;
                messageNano.bitField |= 2;
                messageNano.carrierId = i;
            }
            // Nested detail is built only for breakdown level 4; any other value leaves
            // categoryStats empty.
            switch (ProtoEnums.protoValue(request.breakdownLevel)) {
                case 4:
                    // Breakdown per call category, and within each category per call type
                    List arrayList2 = new ArrayList<>();
                    // Records are grouped by ProtoEnums.dropCategory into an EnumMap, whose
                    // iteration follows enum declaration order. Example: records r1, r2, r3 with
                    // categories C, A, C, where A is declared first, give A:[r2] and then C:[r1,
                    // r3].
                    Map enumMap = new EnumMap<>(CallCategory.class);
                    for (CallFailureRecord callFailureRecord2 : arrayList) {
                        ((List) Map$_EL.computeIfAbsent(enumMap, ProtoEnums.dropCategory(callFailureRecord2), k -> new ArrayList<>())).add(callFailureRecord2);
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) enumMap.entrySet()) {
                        CallCategory callCategory2 = (CallCategory) entry.getKey();
                        List list = (List) entry.getValue();
                        log createBuilder2 = CallSession2.DEFAULT_INSTANCE.p();
                        if (!createBuilder2.b.G()) {
                            createBuilder2.m();
                        }
                        CallSession2 callSession2 = (CallSession2) createBuilder2.b;
                        // The category number is stored in CallSession2.state, and the log text
                        // below reads it back from state as a CallCategory, so both places must
                        // change together.
                        callSession2.state = callCategory2.getNumber();
                        callSession2.bitField |= 1;
                        UsageGrain forNumber2 = UsageGrain.forNumber(request.granularity);
                        if (forNumber2 == null) {
                            forNumber2 = UsageGrain.UNRECOGNIZED;
                        }
                        // Each category gets its own drop summary at the same granularity as the
                        // overall one.
                        CallStatsSummary summarize2 = ProtoEnums.summarizeDrops(list, forNumber2);
                        if (!createBuilder2.b.G()) {
                            createBuilder2.m();
                        }
                        callSession2 = (CallSession2) createBuilder2.b;
                        summarize2.getClass();
                        callSession2.summary = summarize2;
                        callSession2.bitField |= 2;
                        // The category's records are split again by call type in a fresh EnumMap,
                        // so types come out in enum declaration order within every category.
                        Map enumMap2 = new EnumMap<>(CallType.class);
                        for (CallFailureRecord callFailureRecord3 : (List<CallFailureRecord>) list) {
                            ((List) Map$_EL.computeIfAbsent(enumMap2, callFailureRecord3.callType, k -> new ArrayList<>())).add(callFailureRecord3);
                        }
                        for (Map.Entry entry2 : (Set<Map.Entry>) enumMap2.entrySet()) {
                            log createBuilder3 = CallDetail.DEFAULT_INSTANCE.p();
                            CallType callType2 = (CallType) entry2.getKey();
                            if (!createBuilder3.b.G()) {
                                createBuilder3.m();
                            }
                            CallDetail callDetail = (CallDetail) createBuilder3.b;
                            // The call type number is stored in CallDetail.count and its summary
                            // in sample, with bits 1 and 2 of flags marking them. The log text
                            // reads the type back from count and checks flags bit 2.
                            callDetail.count = callType2.getNumber();
                            callDetail.flags |= 1;
                            List list2 = (List) entry2.getValue();
                            forNumber2 = UsageGrain.forNumber(request.granularity);
                            if (forNumber2 == null) {
                                forNumber2 = UsageGrain.UNRECOGNIZED;
                            }
                            CallStatsSummary summarize3 = ProtoEnums.summarizeDrops(list2, forNumber2);
                            if (!createBuilder3.b.G()) {
                                createBuilder3.m();
                            }
                            callDetail = (CallDetail) createBuilder3.b;
                            summarize3.getClass();
                            callDetail.sample = summarize3;
                            callDetail.flags |= 2;
                            // Each finished CallDetail is appended to the category's events list
                            // in EnumMap order.
                            if (!createBuilder2.b.G()) {
                                createBuilder2.m();
                            }
                            CallSession2 callSession22 = (CallSession2) createBuilder2.b;
                            CallDetail callDetail2 = (CallDetail) createBuilder3.j();
                            callDetail2.getClass();
                            low tagSets = callSession22.events;
                            if (!tagSets.c()) {
                                callSession22.events = lol.w(tagSets);
                            }
                            callSession22.events.add(callDetail2);
                        }
                        // Category messages are collected here and attached to the outer message
                        // only after every category is complete.
                        arrayList2.add((CallSession2) createBuilder2.j());
                    }
                    if (!createBuilder.b.G()) {
                        createBuilder.m();
                    }
                    messageNano = (CallDropStats) createBuilder.b;
                    low tagSets2 = messageNano.categoryStats;
                    if (!tagSets2.c()) {
                        messageNano.categoryStats = lol.w(tagSets2);
                    }
                    lmv.d(arrayList2, messageNano.categoryStats);
                    break;
                default:
                    break;
            }
            // This finished message is the single source for both the log text and the bytes sent
            // to the callback.
            messageNano = (CallDropStats) createBuilder.j();
            kkm logApi = (kkm) ((kkm) CallHealthServiceImpl.LOGGER.c())
                    .j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/callhealth/CallHealthServiceImpl",
                    "getCallDropStatsInternal", 263, "CallHealthServiceImpl.java");
            String statsText = "null";
            String requestText;
            // The request text applies the same fallbacks the query used: ProtoTimestamp.a for a
            // missing time and UNRECOGNIZED for an unknown enum number.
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
                // Level 0 is named as level 1 in the log text only. Example: protoValue 0 gives
                // protocolName(1), and 4 gives protocolName(4).
                int level = ProtoEnums.protoValue(request.breakdownLevel);
                requestText = StatsRequestFormatter.formatRequest(ProtoEnums.protocolName(level == 0 ? 1 : level), granularityName, typeName, categoryName, endSeconds, new StringBuilder(), startSeconds, requestSubId,
                        "CallDropStatsRequest{subId=");
            }
            // Produces CallDropStats{subId=…, carrierId=…, summary, details=[{category=…, summary,
            // details=[{type=…, summary}]}]}. Summaries are printed only when their presence bits
            // are set, and details lists only when they are non-empty.
            if (messageNano != null) {
                StringBuilder builder = new StringBuilder();
                builder.append("CallDropStats{subId=");
                builder.append(messageNano.subId);
                builder.append(", carrierId=");
                // carrierId is printed even when bit 2 is clear, that is, when the query found no
                // records.
                builder.append(messageNano.carrierId);
                if ((messageNano.bitField & 4) != 0) {
                    builder.append(", ");
                    CallStatsSummary summary = messageNano.summary;
                    // A set bit with a null summary falls back to
                    // CallStatsSummary.DEFAULT_INSTANCE before formatting.
                    builder.append(ProtoEnums.dropSummaryToString(summary == null ? CallStatsSummary.DEFAULT_INSTANCE : summary));
                }
                if (!messageNano.categoryStats.isEmpty()) {
                    builder.append(", details=[");
                    for (int index = 0; index < messageNano.categoryStats.size(); index++) {
                        if (index > 0) {
                            builder.append(", ");
                        }
                        CallSession2 categoryStats = (CallSession2) messageNano.categoryStats.get(index);
                        StringBuilder categoryBuilder = new StringBuilder();
                        categoryBuilder.append("{category=");
                        // The category name is recovered from the state field, where the builder
                        // stored it; an unknown number prints as UNRECOGNIZED.
                        CallCategory category = CallCategory.forNumber(categoryStats.state);
                        if (category == null) {
                            category = CallCategory.UNRECOGNIZED;
                        }
                        categoryBuilder.append(category.name());
                        if ((categoryStats.bitField & 2) != 0) {
                            categoryBuilder.append(", ");
                            CallStatsSummary categorySummary = categoryStats.summary;
                            if (categorySummary == null) {
                                categorySummary = CallStatsSummary.DEFAULT_INSTANCE;
                            }
                            categoryBuilder.append(ProtoEnums.dropSummaryToString(categorySummary));
                        }
                        if (!categoryStats.events.isEmpty()) {
                            categoryBuilder.append(", details=[");
                            for (int typeIndex = 0; typeIndex < categoryStats.events.size(); typeIndex++) {
                                if (typeIndex > 0) {
                                    categoryBuilder.append(", ");
                                }
                                CallDetail typeStats = (CallDetail) categoryStats.events.get(typeIndex);
                                StringBuilder typeBuilder = new StringBuilder();
                                typeBuilder.append("{type=");
                                // The type name is recovered from count, where the builder stored
                                // the CallType number, and the summary is read from sample.
                                CallType type = CallType.forNumber(typeStats.count);
                                if (type == null) {
                                    type = CallType.UNRECOGNIZED;
                                }
                                typeBuilder.append(type.name());
                                if ((typeStats.flags & 2) != 0) {
                                    typeBuilder.append(", ");
                                    CallStatsSummary typeSummary = typeStats.sample;
                                    if (typeSummary == null) {
                                        typeSummary = CallStatsSummary.DEFAULT_INSTANCE;
                                    }
                                    typeBuilder.append(ProtoEnums.dropSummaryToString(typeSummary));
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
            logApi.G("CallDropStats: request: %s, stats: %s", requestText, statsText);
            // Delivery does not call an onSuccess method: the message bytes are written into a
            // Parcel obtained from the callback and sent with transact code 1. A RemoteException
            // from this step is handled by the first catch.
            byte[] toByteArray = messageNano.j();
            Parcel parcel = callback.obtainParcel();
            parcel.writeByteArray(toByteArray);
            callback.transact(1, parcel);
            // Reported only after the transact call returns, so its duration includes logging and
            // delivery.
            healthService.metricsRecorder.reportSuccess(requestId, 3, 5, Duration.ofMillis(SystemClock.elapsedRealtime() - startTimeMillis));
        } catch (RemoteException e) {
            // After a failed delivery, no onError is attempted; the failure is logged and
            // recorded.
            ProtoEnums.logError(CallHealthServiceImpl.LOGGER.h(), "Failed to call onSuccess", "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/callhealth/CallHealthServiceImpl", "getCallDropStatsInternal", '\u0111', "CallHealthServiceImpl.java", e);
            healthService.metricsRecorder.reportFailure(requestId, 3, 5, ErrorCode2.CONNECTIVITY_HEALTH_FAILURE_CODE_INTERNAL_ERROR);
        } catch (RuntimeException e2) {
            // Any RuntimeException from the query, the filter or the build lands here. onError(3)
            // is attempted, and the failure is recorded regardless of whether that call succeeds.
            ProtoEnums.logError(CallHealthServiceImpl.LOGGER.g(), "Internal failure", "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/callhealth/CallHealthServiceImpl", "getCallDropStatsInternal", '\u0118', "CallHealthServiceImpl.java", e2);
            try {
                callback.onError(3);
            } catch (RemoteException e3) {
                // A failed onError is only logged. The failure report after this block still runs.
                ProtoEnums.logError(CallHealthServiceImpl.LOGGER.h(), "Failed to call onError", "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/callhealth/CallHealthServiceImpl", "getCallDropStatsInternal", '\u011c', "CallHealthServiceImpl.java", e3);
            }
            healthService.metricsRecorder.reportFailure(requestId, 3, 5, ErrorCode2.CONNECTIVITY_HEALTH_FAILURE_CODE_INTERNAL_ERROR);
        }
    }
}
