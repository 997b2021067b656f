/*
 * When the shared tracker holds a per-subscription record, run first refines the call snapshot
 * with it, then records the snapshot in the aggregator. The snapshot is then wrapped in a
 * SessionConfig, together with the aggregator's group, task and sub-task ids and one item per
 * tracked subscription holding its normal and emergency category stats. That SessionConfig rides
 * as an extension on a TelephonyMetrics event, which is serialised into ContentValues for the
 * insert.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.util.Log;

import java.time.Instant;
import java.util.Optional;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Builds one personalised call metric record from the snapshot plus per-SIM stats and inserts it
 * through the content resolver. The aggregator's report is logged at the end.
 */
public final class PersonalisedCallMetricsWriter implements Runnable {
    /**
     * Supplies the aggregator, through its recorder field, whose config, per-subscription stats,
     * writer and report run uses.
     */
    public final CallMetricSyncer holder;

    /**
     * The snapshot to record; its subscriptionId selects the per-subscription record.
     */
    public final BandKey callMetric;

    public PersonalisedCallMetricsWriter(CallMetricSyncer metricsHolder, BandKey callMetricSnapshot) {
        this.holder = metricsHolder;
        this.callMetric = callMetricSnapshot;
    }

    @Override
    public final void run() {
        BandKey callMetricSnapshot = this.callMetric;
        int i = callMetricSnapshot.subscriptionId;
        SynchronizedCallDataTracker callMetricsRegistry = SynchronizedCallDataTracker.instance;
        Optional optional;
        // With no shared tracker, or no record for this subscription, the snapshot is used
        // unchanged.
        if (callMetricsRegistry == null) {
            optional = Optional.empty();
        } else {
            CallDataRecord slotRecord = callMetricsRegistry.getPerSubscriptionData(i);
            optional = slotRecord == null ? Optional.empty() : Optional.ofNullable(slotRecord);
        }
        CallMetricSyncer metricsHolder = this.holder;
        // The two CallDetailFunction steps, with arguments 7 and then 6, run in that order
        // starting from the per-subscription record. If there is no record, or either step yields
        // null, orElse falls back to the raw snapshot.
        BandKey callMetricSnapshot2 = (BandKey) optional.map(new CallDetailFunction(callMetricSnapshot, 7)).map(new CallDetailFunction(callMetricSnapshot, 6)).orElse(callMetricSnapshot);
        CallStatsAggregator diagnosticNotifier = metricsHolder.recorder;
        // Recording happens before statsBySubscription is read below, so anything it adds there
        // becomes part of this record.
        diagnosticNotifier.recordCallEvent(callMetricSnapshot2, false);
        MessageBuilder newBuilder = SessionConfig.DEFAULT_INSTANCE.newBuilder();
        if (!newBuilder.message.isMutable()) {
            newBuilder.makeMutable();
        }
        SessionConfig sessionConfig = (SessionConfig) newBuilder.message;
        callMetricSnapshot2.getClass();
        // The getClass() call above throws NullPointerException on a null snapshot before it is
        // stored. Storing the header sets bit 2.
        sessionConfig.header = callMetricSnapshot2;
        sessionConfig.bitField |= 2;
        MessageBuilder newBuilder2 = CallMetricsInfo2.DEFAULT_INSTANCE.newBuilder();
        CategoryConfigHolder callMetricsState = diagnosticNotifier.eventSink;
        // The aggregator's config values go into the detail message: groupNumber into
        // subscriptionId, taskId into carrierId and subTaskId into slotIndex, setting bits 1, 2
        // and 4.
        int i2 = callMetricsState.config.groupNumber;
        if (!newBuilder2.message.isMutable()) {
            newBuilder2.makeMutable();
        }
        ProtoMessage protoMessage = newBuilder2.message;
        CallMetricsInfo2 callMetricsInfo2 = (CallMetricsInfo2) protoMessage;
        callMetricsInfo2.bitField |= 1;
        callMetricsInfo2.subscriptionId = i2;
        int i3 = callMetricsState.config.taskId;
        if (!protoMessage.isMutable()) {
            newBuilder2.makeMutable();
        }
        ProtoMessage protoMessage2 = newBuilder2.message;
        CallMetricsInfo2 callMetricsInfo22 = (CallMetricsInfo2) protoMessage2;
        callMetricsInfo22.bitField |= 2;
        callMetricsInfo22.carrierId = i3;
        int i4 = callMetricsState.config.subTaskId;
        if (!protoMessage2.isMutable()) {
            newBuilder2.makeMutable();
        }
        CallMetricsInfo2 callMetricsInfo23 = (CallMetricsInfo2) newBuilder2.message;
        callMetricsInfo23.bitField |= 4;
        callMetricsInfo23.slotIndex = i4;
        CallMetricsInfo2 callMetricsInfo24 = (CallMetricsInfo2) newBuilder2.build();
        if (!newBuilder.message.isMutable()) {
            newBuilder.makeMutable();
        }
        SessionConfig sessionConfig2 = (SessionConfig) newBuilder.message;
        callMetricsInfo24.getClass();
        sessionConfig2.detail = callMetricsInfo24;
        sessionConfig2.bitField |= 4;
        // Adds one items entry per subscription key in the aggregator, in the map's iteration
        // order. An empty map leaves items empty.
        Iterator it = ((Map) diagnosticNotifier.statsBySubscription).keySet().iterator();
        while (it.hasNext()) {
            int intValue = ((Integer) it.next()).intValue();
            MessageBuilder newBuilder3 = ExtraMessage2.DEFAULT_INSTANCE.newBuilder();
            if (!newBuilder3.message.isMutable()) {
                newBuilder3.makeMutable();
            }
            ProtoMessage protoMessage3 = newBuilder3.message;
            ExtraMessage2 extraMessage2 = (ExtraMessage2) protoMessage3;
            extraMessage2.bitField |= 1;
            extraMessage2.subscriptionId = intValue;
            // The key comes from the same map, so a tracker is found unless null was stored as its
            // value.
            PerSimCallStats perSimCallStatsTracker = (PerSimCallStats) ((Map) diagnosticNotifier.statsBySubscription).get(Integer.valueOf(intValue));
            MessageBuilder newBuilder4 = CallStats.DEFAULT_INSTANCE.newBuilder();
            int i5 = perSimCallStatsTracker.carrierId;
            if (!newBuilder4.message.isMutable()) {
                newBuilder4.makeMutable();
            }
            CallStats slotCallMetrics = (CallStats) newBuilder4.message;
            slotCallMetrics.bitField |= 1;
            slotCallMetrics.carrierId = i5;
            // Each normal-call category becomes an entry of its reason number and its stats in
            // snapshot form, appended to normalCalls. The next loop does the same for emergency
            // calls.
            for (Map.Entry entry : perSimCallStatsTracker.normalCallStats.entrySet()) {
                MessageBuilder newBuilder5 = CallStatsEntry.DEFAULT_INSTANCE.newBuilder();
                CallCategory3 callEndReason = (CallCategory3) entry.getKey();
                if (!newBuilder5.message.isMutable()) {
                    newBuilder5.makeMutable();
                }
                CallStatsEntry callStatsEntry = (CallStatsEntry) newBuilder5.message;
                callStatsEntry.reasonNumber = callEndReason.number;
                callStatsEntry.bitField |= 1;
                CallSnapshot proto = ((CategoryStats) entry.getValue()).toProto();
                if (!newBuilder5.message.isMutable()) {
                    newBuilder5.makeMutable();
                }
                CallStatsEntry callStatsEntry2 = (CallStatsEntry) newBuilder5.message;
                proto.getClass();
                callStatsEntry2.callStats = proto;
                callStatsEntry2.bitField |= 2;
                if (!newBuilder4.message.isMutable()) {
                    newBuilder4.makeMutable();
                }
                CallStats slotCallMetrics2 = (CallStats) newBuilder4.message;
                CallStatsEntry callStatsEntry3 = (CallStatsEntry) newBuilder5.build();
                callStatsEntry3.getClass();
                ProtoList protoList = slotCallMetrics2.normalCalls;
                // A list that is not yet mutable is swapped for a mutable copy before adding, so
                // each append goes into that copy.
                if (!protoList.isMutable()) {
                    slotCallMetrics2.normalCalls = ProtoMessage.makeMutableCopy(protoList);
                }
                slotCallMetrics2.normalCalls.add(callStatsEntry3);
            }
            for (Map.Entry entry2 : perSimCallStatsTracker.emergencyCallStats.entrySet()) {
                MessageBuilder newBuilder6 = CallStatsEntry.DEFAULT_INSTANCE.newBuilder();
                CallCategory3 callEndReason2 = (CallCategory3) entry2.getKey();
                if (!newBuilder6.message.isMutable()) {
                    newBuilder6.makeMutable();
                }
                CallStatsEntry callStatsEntry4 = (CallStatsEntry) newBuilder6.message;
                callStatsEntry4.reasonNumber = callEndReason2.number;
                callStatsEntry4.bitField |= 1;
                CallSnapshot proto2 = ((CategoryStats) entry2.getValue()).toProto();
                if (!newBuilder6.message.isMutable()) {
                    newBuilder6.makeMutable();
                }
                CallStatsEntry callStatsEntry5 = (CallStatsEntry) newBuilder6.message;
                proto2.getClass();
                callStatsEntry5.callStats = proto2;
                callStatsEntry5.bitField |= 2;
                if (!newBuilder4.message.isMutable()) {
                    newBuilder4.makeMutable();
                }
                CallStats slotCallMetrics3 = (CallStats) newBuilder4.message;
                CallStatsEntry callStatsEntry6 = (CallStatsEntry) newBuilder6.build();
                callStatsEntry6.getClass();
                ProtoList protoList2 = slotCallMetrics3.emergencyCalls;
                if (!protoList2.isMutable()) {
                    slotCallMetrics3.emergencyCalls = ProtoMessage.makeMutableCopy(protoList2);
                }
                slotCallMetrics3.emergencyCalls.add(callStatsEntry6);
            }
            CallStats slotCallMetrics4 = (CallStats) newBuilder4.build();
            if (!newBuilder3.message.isMutable()) {
                newBuilder3.makeMutable();
            }
            ExtraMessage2 extraMessage22 = (ExtraMessage2) newBuilder3.message;
            slotCallMetrics4.getClass();
            extraMessage22.slotCallMetrics = slotCallMetrics4;
            extraMessage22.bitField |= 2;
            if (!newBuilder.message.isMutable()) {
                newBuilder.makeMutable();
            }
            SessionConfig sessionConfig3 = (SessionConfig) newBuilder.message;
            ExtraMessage2 extraMessage23 = (ExtraMessage2) newBuilder3.build();
            extraMessage23.getClass();
            ProtoList protoList3 = sessionConfig3.items;
            if (!protoList3.isMutable()) {
                sessionConfig3.items = ProtoMessage.makeMutableCopy(protoList3);
            }
            sessionConfig3.items.add(extraMessage23);
        }
        Object obj = diagnosticNotifier.nimbusWriter;
        // Built only after the loop, so it carries an item for every subscription.
        SessionConfig sessionConfig4 = (SessionConfig) newBuilder.build();
        ExtendableMessageBuilder newBuilder7 = (ExtendableMessageBuilder) TelephonyMetrics.DEFAULT_INSTANCE.newBuilder();
        // durationMillis gets the current wall-clock time in epoch milliseconds, eventCount gets 1
        // and errorCount gets the number of PERSONALISED_CALL_METRIC, setting bits 2, 4 and 8.
        long epochMilli = Instant.now().toEpochMilli();
        if (!newBuilder7.message.isMutable()) {
            newBuilder7.makeMutable();
        }
        TelephonyMetrics telephonyMetrics = (TelephonyMetrics) newBuilder7.message;
        telephonyMetrics.bitField0 |= 2;
        telephonyMetrics.durationMillis = epochMilli;
        if (!newBuilder7.message.isMutable()) {
            newBuilder7.makeMutable();
        }
        TelephonyMetrics telephonyMetrics2 = (TelephonyMetrics) newBuilder7.message;
        telephonyMetrics2.eventCount = 1;
        telephonyMetrics2.bitField0 |= 4;
        ServiceStateChangeType telephonyEvent2 = ServiceStateChangeType.PERSONALISED_CALL_METRIC;
        if (!newBuilder7.message.isMutable()) {
            newBuilder7.makeMutable();
        }
        TelephonyMetrics telephonyMetrics3 = (TelephonyMetrics) newBuilder7.message;
        telephonyMetrics3.errorCount = telephonyEvent2.number;
        telephonyMetrics3.bitField0 |= 8;
        // The SessionConfig is attached as an extension under SessionConfig.DESCRIPTOR, not as a
        // plain field.
        newBuilder7.setExtension(SessionConfig.DESCRIPTOR, sessionConfig4);
        TelephonyMetrics telephonyMetrics4 = (TelephonyMetrics) newBuilder7.build();
        ContentValues contentValues = new ContentValues();
        // A RuntimeException from serialising or inserting is logged and swallowed, so
        // logReport still runs. Other throwables skip it.
        try {
            // The whole event is stored as one serialised byte array. The Context used for the
            // insert is taken from the aggregator's writer object.
            contentValues.put("", telephonyMetrics4.toByteArray());
            ((Context) ((PersonalisedNimbusWriter) obj).context).getContentResolver().insert(ConnectivityEventsContract.CONTENT_URI, contentValues);
        } catch (RuntimeException e) {
            Log.e("PersonalisedNimbusWriter", "Failed to persist personalised call metrics:" + e.getMessage());
        }
        // Reaches the aggregator again through holder; it is the same object as diagnosticNotifier
        // above.
        metricsHolder.recorder.logReport();
    }
}
