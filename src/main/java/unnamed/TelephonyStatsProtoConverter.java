/*
 * Turns a SessionStatsHolder built from the telephony satellite wrappers into a ReportMessage,
 * stores it in the Report builder of aggregator.uploader, and returns either the full message or a
 * delta against the ReportMessage stored before. If statsWrapper2 is present, it fills eight maps
 * keyed by the wrapper's Integer keys; otherwise it fills five scalar counters from the older
 * wrapper. The previous message is read before the new one is stored, because storing overwrites
 * report.metrics. When a delta is needed, the version read from configStore chooses between
 * DeltaAccumulator over the per-key maps and LookupDiff over sessionStatsMapping.
 */
package unnamed;

import android.telephony.satellite.wrapper.SatelliteSessionStatsWrapper;
import android.telephony.satellite.wrapper.SatelliteSessionStatsWrapper2;

import j$.util.DesugarCollections;
import j$.util.Map$_EL;
import java.util.Optional;

import java.util.Map;
import java.util.function.Function;

public final class TelephonyStatsProtoConverter implements Function {
    /**
     * Provides the version through configStore and the SatelliteMetrics whose builder holds the
     * Report this converter reads and writes.
     */
    public final SatelliteMetricsAggregator aggregator;

    public TelephonyStatsProtoConverter(SatelliteMetricsAggregator stats) {
        aggregator = stats;
    }

    /**
     * Expects a SessionStatsHolder; any other input makes the cast throw ClassCastException. The
     * version is read once at the start, so every branch below uses the same value.
     */
    @Override
    public final Object apply(Object o) {
        SatelliteMetricsAggregator aggregator = this.aggregator;
        SatelliteMetrics responses = aggregator.uploader;
        SessionStatsHolder sessionStatsHolder = (SessionStatsHolder) o;
        int totalSeen = aggregator.configStore.getVersion2();
        // Reads the builder's current instance without copying it, so this sees the ReportMessage
        // from the previous call, if one was stored.
        Report report = (Report) responses.builder.instance;
        // Telephony stats of the previously stored report, or the default instance
        ReportMessage stats;
        // Bit 0x10 marks metrics as present. If the bit is clear or the value is null, the default
        // instance is used, so the diff baseline is never null.
        if ((report.bitField & 0x10) != 0) {
            stats = report.metrics;
            if (stats == null) {
                stats = ReportMessage.DEFAULT_INSTANCE;
            }
        } else {
            stats = ReportMessage.DEFAULT_INSTANCE;
        }
        // Starts from the default instance, so nothing from the previous report carries over. Only
        // fields this sample supplies are set.
        ProtoBuilder networkStats = ReportMessage.DEFAULT_INSTANCE.createBuilder();
        Optional wrapper2 = sessionStatsHolder.statsWrapper2;
        // statsWrapper2 wins when present; in that case statsWrapper is never read.
        if (wrapper2.isPresent()) {
            // Each key adds one entry to each of eight maps: the four count maps, queuedCounts,
            // latencies, maxLatencies and lastLatencies. For example, keys 1 and 2 give two
            // entries in each map, and an empty stats map leaves all eight empty.
            for (Map.Entry<Integer, SatelliteSessionStatsWrapper2> is :
                    ((SatelliteSessionStatsWrapper2) wrapper2.get())
                            .getSatelliteSessionStats()
                            .entrySet()) {
                // Logs all eight values for this key before they are written, so the log shows the
                // raw wrapper values even when the caller later receives a delta.
                SatelliteMetricsConverter.logger
                        .atLevel()
                        .withInjectedLogSite(
                                "com/google/android/apps/scone/perfstats/SatelliteMetricsConverter",
                                "populateTelephonyMetricsInfo",
                                254,
                                "SatelliteMetricsConverter.java")
                        .log(
                                "Telephony-NTN-Metrics-V2: Key=%d, CountOfSuccessfulUserMessages=%d,"
                                    + " CountOfUnsuccessfulUserMessages=%d,"
                                    + " CountOfTimedOutUserMessagesWaitingForConnection=%d,"
                                    + " CountOfTimedOutUserMessagesWaitingForAck=%d,"
                                    + " CountOfUserMessagesInQueueToBeSent=%d,LatencyOfAllSuccessfulUserMessages=%d,"
                                    + " MaxLatency=%d, LastMessageLatency=%d",
                                is.getKey(),
                                is.getValue().getCountOfSuccessfulUserMessages(),
                                is.getValue().getCountOfUnsuccessfulUserMessages(),
                                is.getValue().getCountOfTimedOutUserMessagesWaitingForConnection(),
                                is.getValue().getCountOfTimedOutUserMessagesWaitingForAck(),
                                is.getValue().getCountOfUserMessagesInQueueToBeSent(),
                                is.getValue().getLatencyOfAllSuccessfulUserMessages(),
                                is.getValue().getMaxLatency(),
                                is.getValue().getLastMessageLatency());
                // The first four maps and latencies are filled through the builder's put helpers.
                // queuedCounts, maxLatencies and lastLatencies are written below directly on the
                // instance.
                networkStats.putSuccessfulCounts(
                        is.getKey(), is.getValue().getCountOfSuccessfulUserMessages());
                networkStats.putUnsuccessfulCounts(
                        is.getKey(), is.getValue().getCountOfUnsuccessfulUserMessages());
                networkStats.putTimedOutConnectionCounts(
                        is.getKey(),
                        is.getValue().getCountOfTimedOutUserMessagesWaitingForConnection());
                networkStats.putTimedOutAckCounts(
                        is.getKey(), is.getValue().getCountOfTimedOutUserMessagesWaitingForAck());

                Integer queuedKey = is.getKey();
                int countOfUserMessagesInQueueToBeSent =
                        is.getValue().getCountOfUserMessagesInQueueToBeSent();
                // A direct map write needs two copy steps. copyOnWrite handles the message, and
                // mutableCopy replaces the map when it reports itself not mutable, so put never
                // lands in a frozen map.
                if (!networkStats.instance.isMutable()) {
                    networkStats.copyOnWrite();
                }
                ReportMessage queuedMessage = (ReportMessage) networkStats.instance;
                ProtoMapField queuedCounts = queuedMessage.queuedCounts;
                if (!queuedCounts.isMutable) {
                    queuedMessage.queuedCounts = queuedCounts.mutableCopy();
                }
                queuedMessage.queuedCounts.put(queuedKey, countOfUserMessagesInQueueToBeSent);

                networkStats.putLatencies(
                        is.getKey(), is.getValue().getLatencyOfAllSuccessfulUserMessages());

                Integer maxLatencyKey = is.getKey();
                long maxLatency = is.getValue().getMaxLatency();
                if (!networkStats.instance.isMutable()) {
                    networkStats.copyOnWrite();
                }
                ReportMessage maxLatencyMessage = (ReportMessage) networkStats.instance;
                ProtoMapField maxLatencies = maxLatencyMessage.maxLatencies;
                if (!maxLatencies.isMutable) {
                    maxLatencyMessage.maxLatencies = maxLatencies.mutableCopy();
                }
                // maxLatency is stored as a long, the type getMaxLatency returns. lastLatencies
                // below follows the same pattern.
                maxLatencyMessage.maxLatencies.put(maxLatencyKey, maxLatency);

                Integer lastLatencyKey = is.getKey();
                long lastMessageLatency = is.getValue().getLastMessageLatency();
                if (!networkStats.instance.isMutable()) {
                    networkStats.copyOnWrite();
                }
                ReportMessage lastLatencyMessage = (ReportMessage) networkStats.instance;
                ProtoMapField lastLatencies = lastLatencyMessage.lastLatencies;
                if (!lastLatencies.isMutable) {
                    lastLatencyMessage.lastLatencies = lastLatencies.mutableCopy();
                }
                lastLatencyMessage.lastLatencies.put(lastLatencyKey, lastMessageLatency);
            }
        } else {
            // Legacy per-session counters without a per-key breakdown
            SatelliteSessionStatsWrapper wrapper =
                    (SatelliteSessionStatsWrapper) sessionStatsHolder.statsWrapper.get();
            SatelliteMetricsConverter.logger
                    .atLevel()
                    .withInjectedLogSite(
                            "com/google/android/apps/scone/perfstats/SatelliteMetricsConverter",
                            "populateTelephonyMetricsInfo",
                            290,
                            "SatelliteMetricsConverter.java")
                    .log(
                            "Telephony-NTN-Metrics-V1:"
                                + " CountOfSuccessfulUserMessages=%d,"
                                + " CountOfUnsuccessfulUserMessages=%d,"
                                + " CountOfTimedOutUserMessagesWaitingForConnection=%d,"
                                + " CountOfTimedOutUserMessagesWaitingForAck=%d,"
                                + " CountOfUserMessagesInQueueToBeSent=%d",
                            wrapper.getCountOfSuccessfulUserMessages(),
                            wrapper.getCountOfUnsuccessfulUserMessages(),
                            wrapper.getCountOfTimedOutUserMessagesWaitingForConnection(),
                            wrapper.getCountOfTimedOutUserMessagesWaitingForAck(),
                            wrapper.getCountOfUserMessagesInQueueToBeSent());
            ReportMessage message;

            // The legacy branch sets only five scalar fields, with bits 1, 2, 4, 8 and 0x10, and
            // leaves every map empty. For such a sample the per-key delta loops below have nothing
            // to visit.
            int countOfSuccessfulUserMessages = wrapper.getCountOfSuccessfulUserMessages();
            if (!networkStats.instance.isMutable()) {
                networkStats.copyOnWrite();
            }
            message = (ReportMessage) networkStats.instance;
            message.bitField0 |= 1;
            message.successfulCount = countOfSuccessfulUserMessages;

            int countOfUnsuccessfulUserMessages = wrapper.getCountOfUnsuccessfulUserMessages();
            if (!networkStats.instance.isMutable()) {
                networkStats.copyOnWrite();
            }
            message = (ReportMessage) networkStats.instance;
            message.bitField0 |= 2;
            message.unsuccessfulCount = countOfUnsuccessfulUserMessages;

            int countOfTimedOutUserMessagesWaitingForConnection =
                    wrapper.getCountOfTimedOutUserMessagesWaitingForConnection();
            if (!networkStats.instance.isMutable()) {
                networkStats.copyOnWrite();
            }
            message = (ReportMessage) networkStats.instance;
            message.bitField0 |= 4;
            message.timedOutConnectionCount = countOfTimedOutUserMessagesWaitingForConnection;

            int countOfTimedOutUserMessagesWaitingForAck =
                    wrapper.getCountOfTimedOutUserMessagesWaitingForAck();
            if (!networkStats.instance.isMutable()) {
                networkStats.copyOnWrite();
            }
            message = (ReportMessage) networkStats.instance;
            message.bitField0 |= 8;
            message.timedOutAckCount = countOfTimedOutUserMessagesWaitingForAck;

            int countOfUserMessagesInQueueToBeSent = wrapper.getCountOfUserMessagesInQueueToBeSent();
            if (!networkStats.instance.isMutable()) {
                networkStats.copyOnWrite();
            }
            message = (ReportMessage) networkStats.instance;
            message.bitField0 |= 0x10;
            message.queuedCount = countOfUserMessagesInQueueToBeSent;
        }
        // The message is stored under bit 0x10 before any delta is made, so the Report always
        // keeps the full values while the caller may receive a delta.
        ReportMessage telephonyStats = (ReportMessage) networkStats.build();
        ProtoBuilder statsStore = responses.builder;
        if (!statsStore.instance.isMutable()) {
            statsStore.copyOnWrite();
        }
        Report storedReport = (Report) statsStore.instance;
        storedReport.metrics = telephonyStats;
        storedReport.bitField |= 0x10;
        // With cumulative metrics on, the full message is returned and no diff is made.
        if (ConnectivityFlagsAccessor.isEnableSatelliteCumulativeMetrics()) {
            return telephonyStats;
        }
        // 5 creates a new builder for the message
        ProtoBuilder diffStats = (ProtoBuilder) telephonyStats.dynamicMethod(5, null);
        // diffStats starts as a full copy of the new message. Any field that no delta step visits
        // is returned with its full new value.
        diffStats.mergeFrom(telephonyStats);
        // When the satellite manager reports a version above 0, DeltaAccumulator runs per key over five maps, with the
        // numbers 0, 2, 3, 4 and 5. queuedCounts, maxLatencies and lastLatencies are not iterated.
        // Each map is read from the builder's own instance, which already holds the full new
        // values.
        if (totalSeen > 0) {
            // The unmodifiable views stop the iteration itself from writing to the map. Each
            // accumulator holds the previous stats and diffStats, so any change it makes goes
            // through that builder.
            Map$_EL.forEach(
                    DesugarCollections.unmodifiableMap(
                            DesugarCollections.unmodifiableMap(
                                    ((ReportMessage) diffStats.instance).successfulCounts)),
                    new DeltaAccumulator(stats, diffStats, 0));
            Map$_EL.forEach(
                    DesugarCollections.unmodifiableMap(
                            DesugarCollections.unmodifiableMap(
                                    ((ReportMessage) diffStats.instance).unsuccessfulCounts)),
                    new DeltaAccumulator(stats, diffStats, 2));
            Map$_EL.forEach(
                    DesugarCollections.unmodifiableMap(
                            DesugarCollections.unmodifiableMap(
                                    ((ReportMessage) diffStats.instance).timedOutConnectionCounts)),
                    new DeltaAccumulator(stats, diffStats, 3));
            Map$_EL.forEach(
                    DesugarCollections.unmodifiableMap(
                            DesugarCollections.unmodifiableMap(
                                    ((ReportMessage) diffStats.instance).timedOutAckCounts)),
                    new DeltaAccumulator(stats, diffStats, 4));
            Map$_EL.forEach(
                    DesugarCollections.unmodifiableMap(
                            DesugarCollections.unmodifiableMap(
                                    ((ReportMessage) diffStats.instance).latencies)),
                    new DeltaAccumulator(stats, diffStats, 5));
        } else {
            // With a version of 0 or lower, the diff walks the four sessionStatsMapping entries
            // with LookupDiff in mode 0, passing the new telephonyStats and the previous stats.
            Map$_EL.forEach(
                    SatelliteMetricsMappings.sessionStatsMapping,
                    new LookupDiff(telephonyStats, stats, diffStats, 0));
        }
        // Every branch that reaches here returns the built copy, a ReportMessage.
        return (ReportMessage) diffStats.build();
    }
}
