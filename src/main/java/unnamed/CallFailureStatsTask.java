/*
 * Answers one call-failure statistics request for CallHealthServiceImpl. It reads the events for
 * the requested subscription and time range from the service's CallStatsDao and keeps those
 * matching the requested category and type. From them it builds a CallRecord3 summary. When the
 * grouping mode resolves to 4, the summary also holds one SignalSampleSet per category, each
 * holding one SignalSampleHolder per call type. The result is logged as text, serialized to the
 * callback, and reported with its elapsed time to the service's metrics recorder. A
 * RemoteException or RuntimeException thrown in the try block is caught and reported as an
 * internal-error failure, and the runtime case also tries to call onError(3).
 */
package unnamed;

import android.os.RemoteException;
import android.os.SystemClock;

import java.time.Duration;
import java.time.Instant;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Runnable for callFailureStats tasks. */
public final class CallFailureStatsTask implements Runnable {
    /**
     * Supplies the dao for the read, databaseMetrics for timing the read, and metricsRecorder for
     * the final outcome.
     */
    public final CallHealthServiceImpl service;
    public final TimeRangeRequest request;
    /**
     * Must be on the SystemClock.elapsedRealtime() clock, because both durations are computed as
     * elapsedRealtime() minus this value, so they also include any wait before run() starts.
     */
    public final long startMillis;
    public final CallFailureStatsCallback callback;
    /**
     * Used only when reporting to metricsRecorder; the query, the filters and the built message
     * all use request.subId instead, so the two may differ.
     */
    public final int subId;

    /**
     * Only stores its arguments; no work happens until run() is invoked.
     */
    public CallFailureStatsTask(CallHealthServiceImpl service, TimeRangeRequest request, long startMillis, CallFailureStatsCallback callback, int subId) {
        this.service = service;
        this.request = request;
        this.startMillis = startMillis;
        this.callback = callback;
        this.subId = subId;
    }

    @Override
    public final void run() {
        int subId = this.subId;
        CallFailureStatsCallback callback = this.callback;
        long startMillis = this.startMillis;
        TimeRangeRequest request = this.request;
        final CallHealthServiceImpl service = this.service;
        try {
            Object obj = service.dao;
            int requestSubId = request.subId;
            ProtoTimestamp startTimestamp = request.startTime;
            // A missing start or end timestamp falls back to the default instance, so
            // toInstantFromProto never receives null.
            if (startTimestamp == null) startTimestamp = ProtoTimestamp.DEFAULT_INSTANCE;
            Instant localObject = MetricEvent.toInstantFromProto(startTimestamp);
            ProtoTimestamp endTimestamp = request.endTime;
            if (endTimestamp == null) endTimestamp = ProtoTimestamp.DEFAULT_INSTANCE;
            List list = ((CallStatsDao) obj).getEvents(requestSubId, localObject, MetricEvent.toInstantFromProto(endTimestamp));
            // Records the read with its duration and the number of rows returned, before any
            // filtering, so the count includes records dropped below.
            service.databaseMetrics.logDatabaseOperation(3, 5, Duration.ofMillis(SystemClock.elapsedRealtime() - startMillis), list.size());
            ArrayList arraylist = new ArrayList();
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                CallFailureRecord record = (CallFailureRecord) iterator.next();
                // The request's category and type are resolved again for every record; numbers
                // with no enum constant become UNRECOGNIZED, so matches never gets null.
                CallCategory category = CallCategory.forNumber(request.category);
                if (category == null) category = CallCategory.UNRECOGNIZED;
                CallType type = CallType.forNumber(request.type);
                if (type == null) type = CallType.UNRECOGNIZED;
                if (ErrorLogger.matches(record, category, type)) arraylist.add(record);
            }
            // Every direct field write below first checks isMutable() and calls ensureMutable();
            // keep that guard in front of any new write to msg.message.
            MessageBuilder msg = CallRecord3.DEFAULT_INSTANCE.createBuilder();
            int requestSubId2 = request.subId;
            if (!msg.message.isMutable()) msg.ensureMutable();
            CallRecord3 message = (CallRecord3) msg.message;
            // Bit 1 marks subId as set, bit 4 marks signal and bit 2 marks direction; the text
            // built later prints the signal only when bit 4 is present.
            message.flags |= 1;
            message.subId = requestSubId2;
            CallFailureReason reason = CallFailureReason.forNumber(request.reason);
            if (reason == null) reason = CallFailureReason.UNRECOGNIZED;
            // The whole filtered list goes in even when it is empty, so signal and bit 4 are set
            // on every successful run.
            SignalSample stats = ErrorLogger.toSignalSample(arraylist, reason);
            if (!msg.message.isMutable()) msg.ensureMutable();
            CallRecord3 message1 = (CallRecord3) msg.message;
            // Calling getClass() on a null stats throws NullPointerException, which the
            // RuntimeException handler turns into onError(3) instead of storing a null field.
            stats.getClass();
            message1.signal = stats;
            message1.flags |= 4;
            if (!arraylist.isEmpty()) {
                // direction is filled from the first filtered record's carrierId, and bit 2 is set,
                // only when some record passed the filter. The log prints this field under the
                // label carrierId.
                int carrierId = ((CallFailureRecord) arraylist.get(0)).carrierId;
                if (!msg.message.isMutable()) msg.ensureMutable();
                CallRecord3 message2 = (CallRecord3) msg.message;
                message2.flags |= 2;
                message2.direction = carrierId;
            }
            // Only mode 4 produces per-category details; any other value leaves events empty and
            // the summary has just subId, signal and possibly direction.
            int mode = ErrorLogger.groupingModeOf(request.groupingMode);
            if (mode != 0 && mode == 4) {
                ArrayList detailsList = new ArrayList();
                // EnumMap yields keys in CallCategory declaration order, so the details follow
                // that order, and a category with no records never appears.
                Map byCategory = new EnumMap(CallCategory.class);
                Iterator it = arraylist.iterator();
                // The else branch first puts every filtered record into its category group; once
                // the iterator is exhausted, the groups are turned into sets, added to events, and
                // the outer loop ends at the break.
                while (true) {
                    if (!it.hasNext()) {
                        Iterator it2 = byCategory.entrySet().iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                if (!msg.message.isMutable()) msg.ensureMutable();
                                CallRecord3 message3 = (CallRecord3) msg.message;
                                // The events list is replaced with a modifiable one when needed
                                // before all collected sets are appended in one step.
                                ProtoList<SignalSampleSet> protoList = message3.events;
                                if (!protoList.isModifiable())
                                    message3.events = lol.w(protoList);
                                CollectionAdder.addAll(detailsList, message3.events);
                                break;
                            } else {
                                Map.Entry<CallCategory, List> entry = (Map.Entry) it2.next();
                                CallCategory key = entry.getKey();
                                List value = entry.getValue();
                                MessageBuilder setMsg = SignalSampleSet.DEFAULT_INSTANCE.createBuilder();
                                if (!setMsg.message.isMutable()) setMsg.ensureMutable();
                                SignalSampleSet message4 = (SignalSampleSet) setMsg.message;
                                // count here stores the category's enum number, which the text
                                // built later maps back with CallCategory.forNumber.
                                message4.count = key.getNumber();
                                message4.flags |= 1;
                                // The same request reason is used at every level, so the
                                // top-level, per-category and per-type samples differ only in
                                // which records they summarize.
                                CallFailureReason reason1 = CallFailureReason.forNumber(request.reason);
                                if (reason1 == null) reason1 = CallFailureReason.UNRECOGNIZED;
                                SignalSample sample = ErrorLogger.toSignalSample(value, reason1);
                                if (!setMsg.message.isMutable()) setMsg.ensureMutable();
                                SignalSampleSet message5 = (SignalSampleSet) setMsg.message;
                                sample.getClass();
                                message5.sample = sample;
                                message5.flags |= 2;
                                // Each category's records are split again by record.callType. This
                                // EnumMap also yields types in CallType declaration order and
                                // never holds an empty group.
                                Map byType = new EnumMap(CallType.class);
                                for (CallFailureRecord record : (List<CallFailureRecord>) value) {
                                    ((List) byType.computeIfAbsent(record.callType, new IndexedMapper(15))).add(record);
                                }
                                Iterator it4 = byType.entrySet().iterator();
                                while (true) {
                                    if (!it4.hasNext()) {
                                        // A set is built only after all of its per-type holders
                                        // have been appended to its samples list.
                                        detailsList.add((SignalSampleSet) setMsg.build());
                                        break;
                                    } else {
                                        Map.Entry<CallType, List> entry2 = (Map.Entry) it4.next();
                                        MessageBuilder holderMsg = SignalSampleHolder.DEFAULT_INSTANCE.createBuilder();
                                        CallType key1 = entry2.getKey();
                                        if (!holderMsg.message.isMutable()) holderMsg.ensureMutable();
                                        SignalSampleHolder message6 = (SignalSampleHolder) holderMsg.message;
                                        // As with sets, count stores the CallType number and is
                                        // read back by CallType.forNumber for the log.
                                        message6.count = key1.getNumber();
                                        message6.flags |= 1;
                                        List value1 = entry2.getValue();
                                        CallFailureReason reason2 = CallFailureReason.forNumber(request.reason);
                                        if (reason2 == null)
                                            reason2 = CallFailureReason.UNRECOGNIZED;
                                        SignalSample sample1 = ErrorLogger.toSignalSample(value1, reason2);
                                        if (!holderMsg.message.isMutable()) holderMsg.ensureMutable();
                                        SignalSampleHolder message7 = (SignalSampleHolder) holderMsg.message;
                                        sample1.getClass();
                                        message7.sample = sample1;
                                        message7.flags |= 2;
                                        if (!setMsg.message.isMutable()) setMsg.ensureMutable();
                                        SignalSampleSet message8 = (SignalSampleSet) setMsg.message;
                                        SignalSampleHolder holder =
                                                (SignalSampleHolder) holderMsg.build();
                                        holder.getClass();
                                        ProtoList<SignalSampleHolder> protoList1 =
                                                message8.samples;
                                        // Replaces the samples list with a modifiable one if
                                        // needed before adding each holder, so holders keep the
                                        // type iteration order.
                                        if (!protoList1.isModifiable())
                                            message8.samples = lol.w(protoList1);
                                        message8.samples.add(holder);
                                    }
                                }
                            }
                        }
                        break;
                    } else {
                        // The grouping key comes from ErrorLogger.dropCategory(record), not from
                        // the request's category.
                        CallFailureRecord record = (CallFailureRecord) it.next();
                        ((List) byCategory.computeIfAbsent(ErrorLogger.dropCategory(record),
                                new IndexedMapper(14))).add(record);
                    }
                }
            }
            // The built message is used both for the log text and for the bytes sent to the
            // callback.
            CallRecord3 message9 = (CallRecord3) msg.build();
            LogStatement logRecord =
                    (LogStatement)
                            ((LogStatement) CallHealthServiceImpl.LOGGER.atInfo())
                                    .withLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/callhealth/CallHealthServiceImpl",
                                            "getCallFailureStatsInternal", 447,
                                            "CallHealthServiceImpl.java");
            String input;
            if (request == null) {
                input = "null";
            } else {
                int requestSubId3 = request.subId;
                ProtoTimestamp timestampProto = request.startTime;
                if (timestampProto == null) timestampProto = ProtoTimestamp.DEFAULT_INSTANCE;
                long startSeconds = timestampProto.seconds;
                ProtoTimestamp timestampProto2 = request.endTime;
                if (timestampProto2 == null) timestampProto2 = ProtoTimestamp.DEFAULT_INSTANCE;
                long endSeconds = timestampProto2.seconds;
                CallCategory category1 = CallCategory.forNumber(request.category);
                if (category1 == null) category1 = CallCategory.UNRECOGNIZED;
                String categoryName = category1.name();
                CallType type1 = CallType.forNumber(request.type);
                if (type1 == null) type1 = CallType.UNRECOGNIZED;
                String typeName = type1.name();
                CallFailureReason reason3 = CallFailureReason.forNumber(request.reason);
                if (reason3 == null) reason3 = CallFailureReason.UNRECOGNIZED;
                String reasonName = reason3.name();
                int groupingMode = ErrorLogger.groupingModeOf(request.groupingMode);
                // A grouping mode of 0 is shown as 1 in the log text only; the grouping above had
                // already left the details empty for it.
                if (groupingMode == 0) groupingMode = 1;
                // The request text is assembled from subId, start and end seconds, the category,
                // type and reason names, and the grouping name, starting with the given prefix.
                input = CallInputValidator.appendEventDetails(ErrorLogger.toRatName(groupingMode), reasonName, typeName,
                        categoryName, endSeconds, new StringBuilder(), startSeconds, requestSubId3,
                        "CallFailureStatsRequest{subId=");
            }
            StringBuilder sb2 = new StringBuilder();
            if (message9 == null) {
                sb2.append("null");
            } else {
                sb2.append("CallFailureStats{subId=");
                sb2.append(message9.subId);
                sb2.append(", carrierId=");
                sb2.append(message9.direction);
                int i = message9.flags;
                // For example, with grouping mode 4 and records in one category and type, the text
                // reads CallFailureStats{subId=…, carrierId=…, <signal>, details=[{category=…,
                // <sample>, details=[{type=…, <sample>}]}]}.
                if ((i & 4) != 0) {
                    sb2.append(", ");
                    SignalSample signal = message9.signal;
                    if (signal == null)
                        signal = SignalSample.DEFAULT_INSTANCE;
                    sb2.append(ErrorLogger.toSignalSampleString(signal));
                }
                // The details part appears only when events is non-empty, which only mode 4 with
                // at least one filtered record produces.
                if (!message9.events.isEmpty()) {
                    sb2.append(", details=[");
                    int i1 = 0;
                    while (i1 < message9.events.size()) {
                        if (i1 > 0) sb2.append(", ");
                        SignalSampleSet detail = (SignalSampleSet) message9.events.get(i1);
                        StringBuilder sb3 = new StringBuilder("{category=");
                        CallCategory category2 = CallCategory.forNumber(detail.count);
                        if (category2 == null) category2 = CallCategory.UNRECOGNIZED;
                        sb3.append(category2.name());
                        // Each nested sample is printed only when its flag bit 2 is set, mirroring
                        // how the builders set that bit alongside the sample.
                        if ((detail.flags & 2) != 0) {
                            sb3.append(", ");
                            SignalSample sample2 = detail.sample;
                            if (sample2 == null)
                                sample2 = SignalSample.DEFAULT_INSTANCE;
                            sb3.append(ErrorLogger.toSignalSampleString(sample2));
                        }
                        if (!detail.samples.isEmpty()) {
                            sb3.append(", details=[");
                            int i2 = 0;
                            while (i2 < detail.samples.size()) {
                                if (i2 > 0) sb3.append(", ");
                                SignalSampleHolder holder =
                                        (SignalSampleHolder) detail.samples.get(i2);
                                StringBuilder sb4 = new StringBuilder("{type=");
                                CallType type2 = CallType.forNumber(holder.count);
                                if (type2 == null) type2 = CallType.UNRECOGNIZED;
                                sb4.append(type2.name());
                                if ((holder.flags & 2) != 0) {
                                    sb4.append(", ");
                                    SignalSample sample3 = holder.sample;
                                    if (sample3 == null)
                                        sample3 = SignalSample.DEFAULT_INSTANCE;
                                    sb4.append(ErrorLogger.toSignalSampleString(sample3));
                                }
                                sb3.append(sb4.append("}").toString());
                                i2++;
                            }
                            sb3.append("]");
                        }
                        sb2.append(sb3.append("}").toString());
                        i1++;
                    }
                    sb2.append("]");
                }
                sb2.append("}");
            }
            logRecord.log("CallFailureStats: request: %s, stats: %s", input, sb2.toString());
            // Success is reported to metrics only after onSuccess returns; if it throws
            // RemoteException, reportSuccess is skipped and the failure path runs instead.
            callback.onSuccess(message9.toByteArray());
            service.metricsRecorder.reportSuccess(subId, 3, 7, Duration.ofMillis(SystemClock.elapsedRealtime() - startMillis));
        } catch (RemoteException e) {
            // Only a warning is logged here, and onError is not attempted, since onSuccess itself
            // just failed with a RemoteException.
            ErrorLogger.logError(CallHealthServiceImpl.LOGGER.atWarning(), "Failed to call onSuccess", "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/callhealth/CallHealthServiceImpl", "getCallFailureStatsInternal", '\u01c9', "CallHealthServiceImpl.java", e);
            service.metricsRecorder.reportFailure(subId, 3, 7, ErrorCode2.CONNECTIVITY_HEALTH_FAILURE_CODE_INTERNAL_ERROR);
        } catch (RuntimeException e) {
            // Any unchecked failure during the read, filtering, building or logging lands here and
            // is logged at severe level before the caller is told through onError(3).
            ErrorLogger.logError(CallHealthServiceImpl.LOGGER.atSevere(), "Internal failure", "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/callhealth/CallHealthServiceImpl", "getCallFailureStatsInternal", '\u01d0', "CallHealthServiceImpl.java", e);
            try {
                // A RemoteException from onError is only logged, so the failure below is still
                // reported exactly once.
                callback.onError(3);
            } catch (RemoteException e2) {
                ErrorLogger.logError(CallHealthServiceImpl.LOGGER.atWarning(), "Failed to call onError", "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/callhealth/CallHealthServiceImpl", "getCallFailureStatsInternal", '\u01d4', "CallHealthServiceImpl.java", e2);
            }
            // Both failure paths report the same internal-error code with the same metric codes as
            // the success report.
            service.metricsRecorder.reportFailure(subId, 3, 7, ErrorCode2.CONNECTIVITY_HEALTH_FAILURE_CODE_INTERNAL_ERROR);
        }
    }
}
