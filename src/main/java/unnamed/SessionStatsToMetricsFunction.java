/*
 * Converts one satellite session-stats snapshot into a ReportMessage, writes it into the
 * uploader's shared Report builder, and returns either that message or a filtered copy. apply
 * first captures the metrics last stored in Report as a baseline, then fills a fresh builder from
 * per-key V2 stats when present or from the five V1 scalars otherwise. After storing the new
 * message, it returns early when FeatureFlags6 is enabled. Otherwise it copies the message into a
 * second builder and passes the message, the baseline and the copy to consumers chosen by the
 * configStore version. Each call leaves Report holding the unfiltered result that the next call
 * compares against.
 */
package unnamed;

import android.telephony.satellite.wrapper.SatelliteSessionStatsWrapper;
import android.telephony.satellite.wrapper.SatelliteSessionStatsWrapper2;

import j$.util.DesugarCollections;
import j$.util.Map$_EL;
import java.util.Optional;
import j$.util.function.Function$_CC;

import java.util.Map;
import java.util.function.Function;

/**
 * Turns one session-stats snapshot into ReportMessage and stores the result in the
 * uploader's Report builder. The caller gets back either that result or a filtered copy of it.
 */
public final class SessionStatsToMetricsFunction implements Function {
        /**
         * Supplies both the uploader, whose Report builder is read and then overwritten on every
         * call, and the configStore whose version picks the filtering path.
         */
        public final SatelliteMetricsAggregator service;

        public SessionStatsToMetricsFunction(SatelliteMetricsAggregator satelliteMetricsAggregator) {
            this.service = satelliteMetricsAggregator;
        }

        /**
         * Delegates to the desugaring library's default, so composition behaves like
         * java.util.function.Function.
         */
        @Override
        public final Function andThen(Function function) {
            return Function$_CC.$default$andThen(this, function);
        }

        @Override
        public final Object apply(Object obj) {
            // Read on every call, even when the feature flag later returns before this value is
            // used.
            int sampleRate;
            // The argument must be a SessionStatsHolder; any other type fails the cast with
            // ClassCastException before Report is touched.
            SessionStatsHolder sessionStatsHolder = (SessionStatsHolder) obj;
            SatelliteMetrics satelliteMetrics = this.service.uploader;
            SatelliteManagerClient configStore = this.service.configStore;
            sampleRate = configStore.getVersion2();

            // The baseline has to be read before the new metrics are stored below. previousMetrics
            // keeps the old message object, so replacing the metrics field later does not change
            // it.
            Report previousLogs = (Report) satelliteMetrics.builder.instance;
            ReportMessage previousMetrics;
            // Bit 16 of Report marks the metrics field as set. If it is unset or holds null, the
            // default instance is used, so the first call has an empty baseline.
            if ((previousLogs.bitField & 16) != 0) {
                previousMetrics = previousLogs.metrics;
                if (previousMetrics == null) {
                    previousMetrics = ReportMessage.defaultInstance;
                }
            } else {
                previousMetrics = ReportMessage.defaultInstance;
            }
            // Each call starts from an empty message, so nothing from earlier snapshots leaks into
            // the new metrics except through previousMetrics.
            ProtoBuilder metricsBuilder = ReportMessage.defaultInstance.newBuilder();
            Optional optional = sessionStatsHolder.statsWrapper2;
            if (optional.isPresent()) {
                // Each key writes one entry into each of seven maps. For example, key 3 with 5
                // successful messages and a max latency of 120 gives successfulCounts {3: 5} and
                // maxLatencies {3: 120}. An empty V2 map yields metrics with all maps empty.
                for (Map.Entry<Integer, SatelliteSessionStatsWrapper2> entry : ((SatelliteSessionStatsWrapper2) optional.get()).getSatelliteSessionStats().entrySet()) {
                    // Logs the key and all eight per-key values before any of them is copied into
                    // the builder.
                    SatelliteMetrics.logger.atInfo().withSite("com/google/android/apps/scone/perfstats/SatelliteMetricsConverter", "populateTelephonyMetricsInfo", 256, "SatelliteMetricsConverter.java").log("Telephony-NTN-Metrics-V2: Key=%d, CountOfSuccessfulUserMessages=%d, CountOfUnsuccessfulUserMessages=%d, CountOfTimedOutUserMessagesWaitingForConnection=%d, CountOfTimedOutUserMessagesWaitingForAck=%d, CountOfUserMessagesInQueueToBeSent=%d,LatencyOfAllSuccessfulUserMessages=%d, MaxLatency=%d, LastMessageLatency=%d", entry.getKey(), entry.getValue().getCountOfSuccessfulUserMessages(), entry.getValue().getCountOfUnsuccessfulUserMessages(), entry.getValue().getCountOfTimedOutUserMessagesWaitingForConnection(), entry.getValue().getCountOfTimedOutUserMessagesWaitingForAck(), entry.getValue().getCountOfUserMessagesInQueueToBeSent(), entry.getValue().getLatencyOfAllSuccessfulUserMessages(), entry.getValue().getMaxLatency(), entry.getValue().getLastMessageLatency());
                    // These four counts go through builder put methods. The queued count and the
                    // two latencies below are written directly, with the same copy-on-write steps
                    // done inline.
                    metricsBuilder.putSuccessfulCounts(entry.getKey(), entry.getValue().getCountOfSuccessfulUserMessages());
                    metricsBuilder.putUnsuccessfulCounts(entry.getKey(), entry.getValue().getCountOfUnsuccessfulUserMessages());
                    metricsBuilder.putTimedOutConnectionCounts(entry.getKey(), entry.getValue().getCountOfTimedOutUserMessagesWaitingForConnection());
                    metricsBuilder.putTimedOutAckCounts(entry.getKey(), entry.getValue().getCountOfTimedOutUserMessagesWaitingForAck());

                    // Per-key maps are copied before the first write into them.
                    int queuedKey = entry.getKey();
                    int queuedCount = entry.getValue().getCountOfUserMessagesInQueueToBeSent();
                    // The builder's message is made mutable before its map field is inspected, so
                    // the map replaced below belongs to the message the builder will build.
                    if (!metricsBuilder.instance.isMutable()) {
                        metricsBuilder.copyOnWriteInternal();
                    }
                    ReportMessage queuedMetrics = (ReportMessage) metricsBuilder.instance;
                    ProtoMapField queuedCounts = queuedMetrics.queuedCounts;
                    // put is only ever called on a map marked mutable; an immutable map is first
                    // swapped for a mutable copy on the message.
                    if (!queuedCounts.isMutable) {
                        queuedMetrics.queuedCounts = queuedCounts.mutableCopy();
                    }
                    queuedMetrics.queuedCounts.put(queuedKey, queuedCount);

                    metricsBuilder.putLatencies(entry.getKey(), entry.getValue().getLatencyOfAllSuccessfulUserMessages());

                    int maxLatencyKey = entry.getKey();
                    // The max and last latencies are read as long, while the counts above are int.
                    long maxLatency = entry.getValue().getMaxLatency();
                    if (!metricsBuilder.instance.isMutable()) {
                        metricsBuilder.copyOnWriteInternal();
                    }
                    ReportMessage maxLatencyMetrics = (ReportMessage) metricsBuilder.instance;
                    ProtoMapField maxLatencies = maxLatencyMetrics.maxLatencies;
                    if (!maxLatencies.isMutable) {
                        maxLatencyMetrics.maxLatencies = maxLatencies.mutableCopy();
                    }
                    maxLatencyMetrics.maxLatencies.put(maxLatencyKey, maxLatency);

                    int lastLatencyKey = entry.getKey();
                    long lastMessageLatency = entry.getValue().getLastMessageLatency();
                    // Same two-step guard as for the queued counts and max latencies: message
                    // first, then map.
                    if (!metricsBuilder.instance.isMutable()) {
                        metricsBuilder.copyOnWriteInternal();
                    }
                    ReportMessage lastLatencyMetrics = (ReportMessage) metricsBuilder.instance;
                    ProtoMapField lastLatencies = lastLatencyMetrics.lastLatencies;
                    if (!lastLatencies.isMutable) {
                        lastLatencyMetrics.lastLatencies = lastLatencies.mutableCopy();
                    }
                    lastLatencyMetrics.lastLatencies.put(lastLatencyKey, lastMessageLatency);
                }
            } else {
                // Reached only when statsWrapper2 is empty; the V1 snapshot is then taken from
                // statsWrapper, with no per-key maps filled.
                SatelliteSessionStatsWrapper statsWrapper = (SatelliteSessionStatsWrapper) sessionStatsHolder.statsWrapper.get();
                SatelliteMetrics.logger.atInfo().withSite("com/google/android/apps/scone/perfstats/SatelliteMetricsConverter", "populateTelephonyMetricsInfo", 292, "SatelliteMetricsConverter.java").log("Telephony-NTN-Metrics-V1: CountOfSuccessfulUserMessages=%d, CountOfUnsuccessfulUserMessages=%d, CountOfTimedOutUserMessagesWaitingForConnection=%d, CountOfTimedOutUserMessagesWaitingForAck=%d, CountOfUserMessagesInQueueToBeSent=%d", statsWrapper.getCountOfSuccessfulUserMessages(), statsWrapper.getCountOfUnsuccessfulUserMessages(), statsWrapper.getCountOfTimedOutUserMessagesWaitingForConnection(), statsWrapper.getCountOfTimedOutUserMessagesWaitingForAck(), statsWrapper.getCountOfUserMessagesInQueueToBeSent());
                int countOfSuccessfulUserMessages = statsWrapper.getCountOfSuccessfulUserMessages();
                // Each V1 scalar sets its own presence bit: 1, 2, 4, 8 and 16 in order. These bits
                // belong to ReportMessage and are separate from bit 16 of Report.
                if (!metricsBuilder.instance.isMutable()) {
                    // The mutability check repeats before each scalar write, so each write stays
                    // guarded if a step is moved or removed.
                    metricsBuilder.copyOnWriteInternal();
                }
                ReportMessage successfulMetrics = (ReportMessage) metricsBuilder.instance;
                successfulMetrics.bitField0 |= 1;
                successfulMetrics.successfulCount = countOfSuccessfulUserMessages;
                int countOfUnsuccessfulUserMessages = statsWrapper.getCountOfUnsuccessfulUserMessages();
                if (!metricsBuilder.instance.isMutable()) {
                    metricsBuilder.copyOnWriteInternal();
                }
                ReportMessage unsuccessfulMetrics = (ReportMessage) metricsBuilder.instance;
                unsuccessfulMetrics.bitField0 |= 2;
                unsuccessfulMetrics.unsuccessfulCount = countOfUnsuccessfulUserMessages;
                int countOfTimedOutUserMessagesWaitingForConnection = statsWrapper.getCountOfTimedOutUserMessagesWaitingForConnection();
                if (!metricsBuilder.instance.isMutable()) {
                    metricsBuilder.copyOnWriteInternal();
                }
                ReportMessage connectionMetrics = (ReportMessage) metricsBuilder.instance;
                connectionMetrics.bitField0 |= 4;
                connectionMetrics.timedOutConnectionCount = countOfTimedOutUserMessagesWaitingForConnection;
                int countOfTimedOutUserMessagesWaitingForAck = statsWrapper.getCountOfTimedOutUserMessagesWaitingForAck();
                if (!metricsBuilder.instance.isMutable()) {
                    metricsBuilder.copyOnWriteInternal();
                }
                ReportMessage ackMetrics = (ReportMessage) metricsBuilder.instance;
                ackMetrics.bitField0 |= 8;
                ackMetrics.timedOutAckCount = countOfTimedOutUserMessagesWaitingForAck;
                int countOfUserMessagesInQueueToBeSent = statsWrapper.getCountOfUserMessagesInQueueToBeSent();
                if (!metricsBuilder.instance.isMutable()) {
                    metricsBuilder.copyOnWriteInternal();
                }
                ReportMessage queuedMetrics = (ReportMessage) metricsBuilder.instance;
                // On the fresh builder, bitField0 ends at 31 (1 + 2 + 4 + 8 + 16) once all five
                // scalars are set.
                queuedMetrics.bitField0 |= 16;
                queuedMetrics.queuedCount = countOfUserMessagesInQueueToBeSent;
            }
            // This built message is both what Report stores and the source that the filtered copy
            // is merged from.
            ReportMessage telephonyNtnMetrics = (ReportMessage) metricsBuilder.build();
            // This is the same builder the baseline was read from at the start of apply, now
            // edited in place.
            MessageBuilder logsBuilder = satelliteMetrics.builder;
            if (!logsBuilder.instance.isMutable()) {
                logsBuilder.copyOnWriteInternal();
            }
            Report logs = (Report) logsBuilder.instance;
            // Throws NullPointerException before anything is stored, so Report never holds a null
            // metrics field with bit 16 set.
            telephonyNtnMetrics.getClass();
            // The field is set before its presence bit, and that bit is what the next call checks
            // to take this message as its baseline.
            logs.metrics = telephonyNtnMetrics;
            logs.bitField |= 16;
            // The stored Report entry is the unfiltered metrics on both paths. This flag only
            // decides whether the caller also gets them unfiltered.
            if (FeatureFlags6.isEnabled()) {
                return telephonyNtnMetrics;
            }
            // Starts a builder from the new metrics. The consumers below edit this copy, not the
            // message already stored in Report.
            MessageBuilder filteredBuilder = (MessageBuilder) telephonyNtnMetrics.dynamicMethod(5, null);
            // Merging fills the new builder with the same values as the stored message, so every
            // consumer starts from the full metrics.
            filteredBuilder.mergeFrom(telephonyNtnMetrics);
            // A satellite manager version of zero or below (-1: unknown) takes the
            // sessionStatsMapping path. Any positive version takes the per-map path.
            if (!(sampleRate > 0)) {
                // Each entry of sessionStatsMapping is handled with the new metrics, the baseline
                // and filteredBuilder, so any edits land in the copy.
                Map$_EL.forEach(SatelliteMetricsMappings.sessionStatsMapping, new LookupDiff(telephonyNtnMetrics, previousMetrics, filteredBuilder, 0));
            } else {
                // Five maps each get a MetricsConsumer, with codes 3 to 7 in this order:
                // successful 3, unsuccessful 4, connection timeouts 5, ack timeouts 6, latencies
                // 7. queuedCounts, maxLatencies and lastLatencies are passed to no consumer, so
                // the copy keeps them unchanged on this path.
                Map unmodifiableMap = DesugarCollections.unmodifiableMap(DesugarCollections.unmodifiableMap(((ReportMessage) filteredBuilder.instance).successfulCounts));
                Map$_EL.forEach(unmodifiableMap, new MetricsConsumer(previousMetrics, filteredBuilder, 3));
                Map unmodifiableMap2 = DesugarCollections.unmodifiableMap(DesugarCollections.unmodifiableMap(((ReportMessage) filteredBuilder.instance).unsuccessfulCounts));
                Map$_EL.forEach(unmodifiableMap2, new MetricsConsumer(previousMetrics, filteredBuilder, 4));
                Map unmodifiableMap3 = DesugarCollections.unmodifiableMap(DesugarCollections.unmodifiableMap(((ReportMessage) filteredBuilder.instance).timedOutConnectionCounts));
                Map$_EL.forEach(unmodifiableMap3, new MetricsConsumer(previousMetrics, filteredBuilder, 5));
                Map unmodifiableMap4 = DesugarCollections.unmodifiableMap(DesugarCollections.unmodifiableMap(((ReportMessage) filteredBuilder.instance).timedOutAckCounts));
                Map$_EL.forEach(unmodifiableMap4, new MetricsConsumer(previousMetrics, filteredBuilder, 6));
                Map unmodifiableMap5 = DesugarCollections.unmodifiableMap(DesugarCollections.unmodifiableMap(((ReportMessage) filteredBuilder.instance).latencies));
                Map$_EL.forEach(unmodifiableMap5, new MetricsConsumer(previousMetrics, filteredBuilder, 7));

            }

            // The returned message can differ from the one stored in Report, which keeps the full
            // metrics.
            return (ReportMessage) filteredBuilder.build();
        }

        /**
         * Delegates to the desugaring library's default, like andThen above.
         */
        public final Function compose(Function function) {
            return Function$_CC.$default$compose(this, function);
        }
    }
