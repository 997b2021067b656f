package unnamed;

/**
 * The older relay metrics' statsd writer, written from its callers (RelayMetricsWriteTask and
 * ShuffledMetricsWriter): core metrics (the rail summary with its network and channel records),
 * the rail info message, the extended records, and the SMS and power records. TelephonyStatsWriter
 * writes the current version's atoms from other messages; the atom ids and field order of these
 * older messages are not shown, so each write throws.
 */
public final class StatsdWriter {
    private StatsdWriter() {}

    static void writeCoreMetrics(ConfigMessage3 summary, NetworkSettings[] networkSettings, ChannelInfo[] channelInfos) {
        throw new UnsupportedOperationException("older relay metrics core atoms not shown");
    }

    static void writeInfoMessage(InfoMessage info) {
        throw new UnsupportedOperationException("older relay metrics rail atom not shown");
    }

    static void writeExtendedMetrics(MappedRecord[] mappedRecords, LinkMessage[] linkMessages, CellSettings[] cellSettings, CellGroupConfig[] cellGroupConfigs, CellTimingInfo[] timingInfos) {
        throw new UnsupportedOperationException("older relay metrics extended atoms not shown");
    }

    static void writeSmsPowerMetrics(SmsSettings[] smsSettings, PowerInfo[] powerInfos) {
        throw new UnsupportedOperationException("older relay metrics SMS and power atoms not shown");
    }
}
