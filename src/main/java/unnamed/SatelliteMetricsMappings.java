/*
 * Builds four immutable lookup tables once, when the class is loaded, and the stats converters
 * walk them to compare a new metrics message with the previous one. Each entry pairs a key object,
 * made from a class and a small selector number, with a LookupFunction that wraps an extractor
 * made the same way. The static block fills one ImmutableMapBuilder per table and stores the built
 * map in a final static field. The converters shown pass each entry, through Map$_EL.forEach, to a
 * LookupDiff along with the new message, the previous message, a builder and a mode:
 * TelephonyStatsProtoConverter uses sessionStatsMapping with mode 0, and
 * SessionStatsProtoConverter uses signalStatsMapping with mode 1.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

/**
 * Across the four tables, each selector number of each class is used by exactly one entry.
 * SwitchBiConsumer, SwitchBiConsumerTwo, SwitchFunction4 and FieldAccessor each cover 0 to 20.
 * SwitchExtractor covers 0 to 13, SwitchFunction3 covers 16 to 20, StatsBiConsumer covers 5 to 20
 * and BridgeBiConsumer covers 0 to 2. Before adding, moving or renumbering an entry, check the
 * other tables for the same class and number.
 */
public final class SatelliteMetricsMappings {
    /**
     * Holds four entries. TelephonyStatsProtoConverter gives them to LookupDiff with mode 0 on
     * ReportMessage values, but only when cumulative metrics are off and the version it reads is 0
     * or lower.
     */
    public static final ImmutableMap sessionStatsMapping;
    /**
     * Holds a single entry. SessionStatsProtoConverter gives it to LookupDiff with mode 1 on
     * ExtraInfo values whenever cumulative metrics are off.
     */
    public static final ImmutableMap signalStatsMapping;
    /**
     * The largest table, filled by 53 puts. It mixes four key classes (SwitchBiConsumer,
     * SwitchBiConsumerTwo, BridgeBiConsumer and StatsBiConsumer) with four extractor classes
     * (FieldAccessor, SwitchFunction4, SwitchExtractor and SwitchFunction3).
     */
    public static final ImmutableMap telephonyStatsMapping;
    /**
     * Holds three entries: SwitchBiConsumer 4, 5 and 6 paired with FieldAccessor 15, 16 and 18.
     */
    public static final ImmutableMap latencyStatsMapping;

    static {
        // Each table gets its own builder, so entries cannot end up in another table. The field
        // holds whatever that builder's build() returns after the table's last put.
        ImmutableMapBuilder sessionStatsBuilder = new ImmutableMapBuilder();
        // Every value is wrapped in a LookupFunction, so each table has one value type no matter
        // which extractor class sits inside.
        LookupFunction sessionStatsDiff =
                new LookupFunction(
                        new SwitchFunction4(2)
                );
        // Key and value numbers are independent. Here key selector 0 goes with extractor selector
        // 2, so you cannot find a pair by matching numbers.
        sessionStatsBuilder.put(new SwitchBiConsumerTwo(0), sessionStatsDiff);
        LookupFunction sessionTriggerDiff =
                new LookupFunction(
                        new SwitchFunction4(13)
                );
        // SwitchBiConsumer 16 and SwitchFunction4 13 appear only here; the telephony table leaves
        // both out.
        sessionStatsBuilder.put(new SwitchBiConsumer(16), sessionTriggerDiff);
        LookupFunction sessionStatsDiff2 =
                new LookupFunction(
                        new SwitchExtractor(4)
                );
        sessionStatsBuilder.put(new SwitchBiConsumerTwo(8), sessionStatsDiff2);
        LookupFunction sessionTriggerDiff2 =
                new LookupFunction(
                        new SwitchFunction3(18)
                );
        sessionStatsBuilder.put(new SwitchBiConsumerTwo(20), sessionTriggerDiff2);
        // build() runs once, after this table's last put. A put added below this point would not
        // reach sessionStatsMapping.
        sessionStatsMapping = sessionStatsBuilder.build();

        ImmutableMapBuilder signalStatsBuilder = new ImmutableMapBuilder();
        LookupFunction modemHangupDiff =
                new LookupFunction(
                        new FieldAccessor(9)
                );
        // The only entry in signalStatsMapping. StatsBiConsumer 13 is the one number in 5 to 20
        // that the telephony table does not use.
        signalStatsBuilder.put(new StatsBiConsumer(13), modemHangupDiff);
        signalStatsMapping = signalStatsBuilder.build();

        ImmutableMapBuilder telephonyStatsBuilder = new ImmutableMapBuilder();
        LookupFunction networkStatsDiff =
                new LookupFunction(
                        new FieldAccessor(17)
                );
        // The telephony table starts with SwitchBiConsumer keys 1, 7 and 8, paired with
        // FieldAccessor 17, 19 and 20.
        telephonyStatsBuilder.put(new SwitchBiConsumer(1), networkStatsDiff);
        LookupFunction networkStatsDiff2 =
                new LookupFunction(
                        new FieldAccessor(19)
                );
        telephonyStatsBuilder.put(new SwitchBiConsumer(7), networkStatsDiff2);
        LookupFunction networkStatsDiff3 =
                new LookupFunction(
                        new FieldAccessor(20)
                );
        telephonyStatsBuilder.put(new SwitchBiConsumer(8), networkStatsDiff3);
        LookupFunction networkDataDiff =
                new LookupFunction(
                        new SwitchFunction4(1)
                );
        // Up to SwitchBiConsumer 20, keys 9 to 15 and 17 to 20 take SwitchFunction4 numbers 1, 0
        // and then 3 to 11, in that order. SwitchBiConsumer 16 is not used here because
        // sessionStatsMapping holds it.
        telephonyStatsBuilder.put(new SwitchBiConsumer(9), networkDataDiff);
        LookupFunction networkDataDiff2 =
                new LookupFunction(
                        new SwitchFunction4(0)
                );
        telephonyStatsBuilder.put(new SwitchBiConsumer(10), networkDataDiff2);
        LookupFunction networkDataDiff3 =
                new LookupFunction(
                        new SwitchFunction4(3)
                );
        telephonyStatsBuilder.put(new SwitchBiConsumer(11), networkDataDiff3);
        LookupFunction networkDataDiff4 =
                new LookupFunction(
                        new SwitchFunction4(4)
                );
        telephonyStatsBuilder.put(new SwitchBiConsumer(12), networkDataDiff4);
        LookupFunction networkDataDiff5 =
                new LookupFunction(
                        new SwitchFunction4(5)
                );
        telephonyStatsBuilder.put(new SwitchBiConsumer(13), networkDataDiff5);
        LookupFunction networkDataDiff6 =
                new LookupFunction(
                        new SwitchFunction4(6)        );
        telephonyStatsBuilder.put(new SwitchBiConsumer(14), networkDataDiff6);
        LookupFunction networkDataDiff7 =
                new LookupFunction(
                        new SwitchFunction4(7)
                );
        telephonyStatsBuilder.put(new SwitchBiConsumer(15), networkDataDiff7);
        LookupFunction networkDataDiff8 =
                new LookupFunction(
                        new SwitchFunction4(8)
                );
        telephonyStatsBuilder.put(new SwitchBiConsumer(17), networkDataDiff8);
        LookupFunction networkDataDiff9 =
                new LookupFunction(
                        new SwitchFunction4(9)
                );
        telephonyStatsBuilder.put(new SwitchBiConsumer(18), networkDataDiff9);
        LookupFunction networkDataDiff10 =
                new LookupFunction(
                        new SwitchFunction4(10)
                );
        telephonyStatsBuilder.put(new SwitchBiConsumer(19), networkDataDiff10);
        LookupFunction networkDataDiff11 =
                new LookupFunction(
                        new SwitchFunction4(11)
                );
        telephonyStatsBuilder.put(new SwitchBiConsumer(20), networkDataDiff11);
        LookupFunction networkDataDiff12 =
                new LookupFunction(
                        new SwitchFunction4(12)
                );
        // SwitchBiConsumerTwo keys 1 to 6, 9 and 10 continue the SwitchFunction4 run with 12 and
        // 14 to 20. SwitchFunction4 2 and 13 are in sessionStatsMapping.
        telephonyStatsBuilder.put(new SwitchBiConsumerTwo(1), networkDataDiff12);
        LookupFunction networkDataDiff13 =
                new LookupFunction(
                        new SwitchFunction4(14)
                );
        telephonyStatsBuilder.put(new SwitchBiConsumerTwo(2), networkDataDiff13);
        LookupFunction networkDataDiff14 =
                new LookupFunction(
                        new SwitchFunction4(15)
                );
        telephonyStatsBuilder.put(new SwitchBiConsumerTwo(3), networkDataDiff14);
        LookupFunction networkDataDiff15 =
                new LookupFunction(
                        new SwitchFunction4(16)
                );
        telephonyStatsBuilder.put(new SwitchBiConsumerTwo(4), networkDataDiff15);
        LookupFunction networkDataDiff16 =
                new LookupFunction(
                        new SwitchFunction4(17)
                );
        telephonyStatsBuilder.put(new SwitchBiConsumerTwo(5), networkDataDiff16);
        LookupFunction networkDataDiff17 =
                new LookupFunction(
                        new SwitchFunction4(18)
                );
        telephonyStatsBuilder.put(new SwitchBiConsumerTwo(6), networkDataDiff17);
        LookupFunction networkDataDiff18 =
                new LookupFunction(
                        new SwitchFunction4(19)        );
        telephonyStatsBuilder.put(new SwitchBiConsumerTwo(9), networkDataDiff18);
        LookupFunction networkDataDiff19 =
                new LookupFunction(
                        new SwitchFunction4(20)        );
        telephonyStatsBuilder.put(new SwitchBiConsumerTwo(10), networkDataDiff19);
        LookupFunction sconeMetricsNetworkDataDiff =
                new LookupFunction(
                        new SwitchExtractor(1)
                );
        // SwitchExtractor values start here. Keys 11 to 17 and 19 take extractor numbers 1, 0, 3
        // and then 5 to 9. SwitchExtractor 4 is in sessionStatsMapping.
        telephonyStatsBuilder.put(new SwitchBiConsumerTwo(11), sconeMetricsNetworkDataDiff);
        LookupFunction sconeMetricsNetworkDataDiff2 =
                new LookupFunction(
                        new SwitchExtractor(0)
                );
        telephonyStatsBuilder.put(new SwitchBiConsumerTwo(12), sconeMetricsNetworkDataDiff2);
        LookupFunction sconeMetricsNetworkDataDiff3 =
                new LookupFunction(
                        new SwitchExtractor(3)
                );
        telephonyStatsBuilder.put(new SwitchBiConsumerTwo(13), sconeMetricsNetworkDataDiff3);
        LookupFunction sconeMetricsNetworkDataDiff4 =
                new LookupFunction(
                        new SwitchExtractor(5)
                );
        telephonyStatsBuilder.put(new SwitchBiConsumerTwo(14), sconeMetricsNetworkDataDiff4);
        LookupFunction sconeMetricsNetworkDataDiff5 =
                new LookupFunction(
                        new SwitchExtractor(6)
                );
        telephonyStatsBuilder.put(new SwitchBiConsumerTwo(15), sconeMetricsNetworkDataDiff5);
        LookupFunction sconeMetricsNetworkDataDiff6 =
                new LookupFunction(
                        new SwitchExtractor(7)
                );
        telephonyStatsBuilder.put(new SwitchBiConsumerTwo(16), sconeMetricsNetworkDataDiff6);
        LookupFunction sconeMetricsNetworkDataDiff7 =
                new LookupFunction(
                        new SwitchExtractor(8)
                );
        telephonyStatsBuilder.put(new SwitchBiConsumerTwo(17), sconeMetricsNetworkDataDiff7);
        LookupFunction sconeMetricsNetworkDataDiff8 =
                new LookupFunction(
                        new SwitchExtractor(9)
                );
        telephonyStatsBuilder.put(new SwitchBiConsumerTwo(19), sconeMetricsNetworkDataDiff8);
        LookupFunction sconeMetricsNetworkDataDiff9 =
                new LookupFunction(
                        new SwitchExtractor(10)
                );
        // The BridgeBiConsumer keys appear in the order 1, 0, 2 and take SwitchExtractor 10, 11
        // and 12 in that same order.
        telephonyStatsBuilder.put(new BridgeBiConsumer(1), sconeMetricsNetworkDataDiff9);
        LookupFunction sconeMetricsNetworkDataDiff10 =
                new LookupFunction(
                        new SwitchExtractor(11)
                );
        telephonyStatsBuilder.put(new BridgeBiConsumer(0), sconeMetricsNetworkDataDiff10);
        LookupFunction sconeMetricsNetworkDataDiff11 =
                new LookupFunction(
                        new SwitchExtractor(12)
                );
        telephonyStatsBuilder.put(new BridgeBiConsumer(2), sconeMetricsNetworkDataDiff11);
        LookupFunction bridgeStatsDiff =
                new LookupFunction(
                        new SwitchFunction3(16)
                );
        // StatsBiConsumer 5 to 8 take SwitchFunction3 16, 17, 19 and 20. SwitchFunction3 18 is
        // used by sessionStatsMapping.
        telephonyStatsBuilder.put(new StatsBiConsumer(5), bridgeStatsDiff);
        LookupFunction bridgeStatsDiff2 =
                new LookupFunction(
                        new SwitchFunction3(17)
                );
        telephonyStatsBuilder.put(new StatsBiConsumer(6), bridgeStatsDiff2);
        LookupFunction bridgeStatsDiff3 =
                new LookupFunction(
                        new SwitchFunction3(19)
                );
        telephonyStatsBuilder.put(new StatsBiConsumer(7), bridgeStatsDiff3);
        LookupFunction bridgeStatsDiff4 =
                new LookupFunction(
                        new SwitchFunction3(20)
                );
        telephonyStatsBuilder.put(new StatsBiConsumer(8), bridgeStatsDiff4);
        LookupFunction receiveStatsDiff =
                new LookupFunction(
                        new FieldAccessor(1)
                );
        // StatsBiConsumer keys 9, 11, 12 and 14 to 18 map to FieldAccessor 1, 0, 2, 3, 4, 6, 7 and
        // 8. Keys 10, 19 and 20 are added further down.
        telephonyStatsBuilder.put(new StatsBiConsumer(9), receiveStatsDiff);
        LookupFunction transmitStatsDiff =
                new LookupFunction(
                        new FieldAccessor(0)
                );
        telephonyStatsBuilder.put(new StatsBiConsumer(11), transmitStatsDiff);
        LookupFunction sentBytesStatsDiff =
                new LookupFunction(
                        new FieldAccessor(2)
                );
        telephonyStatsBuilder.put(new StatsBiConsumer(12), sentBytesStatsDiff);
        LookupFunction receivedBytesStatsDiff =
                new LookupFunction(
                        new FieldAccessor(3)
                );
        telephonyStatsBuilder.put(new StatsBiConsumer(14), receivedBytesStatsDiff);
        LookupFunction sentShortMessageStatsDiff =
                new LookupFunction(
                        new FieldAccessor(4)
                );
        telephonyStatsBuilder.put(new StatsBiConsumer(15), sentShortMessageStatsDiff);
        LookupFunction receivedShortMessageStatsDiff =
                new LookupFunction(
                        new FieldAccessor(6)
                );
        telephonyStatsBuilder.put(new StatsBiConsumer(16), receivedShortMessageStatsDiff);
        LookupFunction bytesOverDataChannelStatsDiff1 =
                new LookupFunction(
                        new FieldAccessor(7)
                );
        telephonyStatsBuilder.put(new StatsBiConsumer(17), bytesOverDataChannelStatsDiff1);
        LookupFunction bytesOverDataChannelStatsDiff2 =
                new LookupFunction(
                        new FieldAccessor(8)
                );
        telephonyStatsBuilder.put(new StatsBiConsumer(18), bytesOverDataChannelStatsDiff2);
        LookupFunction durationStat0 =
                new LookupFunction(
                    new SwitchExtractor(2)
                );
        // SwitchBiConsumerTwo 7 and 18 are added out of numeric order, with SwitchExtractor 2 and
        // 13. This fills the numbers the earlier runs skipped.
        telephonyStatsBuilder.put(new SwitchBiConsumerTwo(7), durationStat0);

        LookupFunction deviceCantHandleServiceDiff =
                new LookupFunction(
                        new SwitchExtractor(13)
                );
        telephonyStatsBuilder.put(new SwitchBiConsumerTwo(18), deviceCantHandleServiceDiff);
        LookupFunction pollingServicesDiff =
                new LookupFunction(
                        new FieldAccessor(5)
                );
        // StatsBiConsumer 10, 19 and 20 take FieldAccessor 5, 10 and 11. The last three entries
        // give SwitchBiConsumer 0, 2 and 3 FieldAccessor 12, 13 and 14.
        telephonyStatsBuilder.put(new StatsBiConsumer(10), pollingServicesDiff);
        LookupFunction networkServiceDiff =
                new LookupFunction(
                        new FieldAccessor(10)
                );
        telephonyStatsBuilder.put(new StatsBiConsumer(19), networkServiceDiff);
        LookupFunction systemServiceDiff =
                new LookupFunction(
                        new FieldAccessor(11)
                );
        telephonyStatsBuilder.put(new StatsBiConsumer(20), systemServiceDiff);
        LookupFunction activityServiceDiff1 =
                new LookupFunction(
                        new FieldAccessor(12)
                );
        telephonyStatsBuilder.put(new SwitchBiConsumer(0), activityServiceDiff1);
        LookupFunction activityServiceDiff2 =
                new LookupFunction(
                        new FieldAccessor(13)
                );
        telephonyStatsBuilder.put(new SwitchBiConsumer(2), activityServiceDiff2);
        LookupFunction activityServiceDiff3 =
                new LookupFunction(
                        new FieldAccessor(14)
                );
        telephonyStatsBuilder.put(new SwitchBiConsumer(3), activityServiceDiff3);
        telephonyStatsMapping = telephonyStatsBuilder.build();

        // The latency table reuses SwitchBiConsumer and FieldAccessor, taking the numbers the
        // telephony table leaves out: keys 4 to 6 and accessors 15, 16 and 18.
        ImmutableMapBuilder latencyStatsBuilder = new ImmutableMapBuilder();
        LookupFunction locationUpdateLatencyStatsDiff1 =
                new LookupFunction(
                        new FieldAccessor(15)
                );
        latencyStatsBuilder.put(new SwitchBiConsumer(4), locationUpdateLatencyStatsDiff1);
        LookupFunction locationUpdateLatencyStatsDiff2 =
                new LookupFunction(
                        new FieldAccessor(16)
                );
        latencyStatsBuilder.put(new SwitchBiConsumer(5), locationUpdateLatencyStatsDiff2);
        LookupFunction locationUpdateLatencyStatsDiff3 =
                new LookupFunction(
                        new FieldAccessor(18)
                );
        latencyStatsBuilder.put(new SwitchBiConsumer(6), locationUpdateLatencyStatsDiff3);
        latencyStatsMapping = latencyStatsBuilder.build();
    }
}
