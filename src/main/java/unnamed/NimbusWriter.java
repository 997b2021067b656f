package unnamed;

import android.content.Context;

import java.util.Optional;

/**
 * The writer of metrics rows into the Nimbus provider; its insert steps are inlined into the
 * callers, which log their failures under its logger.
 */
public final class NimbusWriter {
    public static final Logger6 logger =
            Logger6.forClassName("com/google/android/apps/scone/perfstats/NimbusWriter");

    /** The clock the writer was built with. */
    public final TimeSource clock;

    public NimbusWriter(TimeSource clock) {
        this.clock = clock;
    }

    /**
     * The older relay metrics' Nimbus write (RelayMetricsWriteTask): the summary, the optional rail info
     * and the record arrays, with the collection's test category. How the older version assembles
     * and tags its row is not shown, so it throws.
     */
    public final void write(Context context, Optional testCategory, ConfigMessage3 summary, NetworkSettings[] networkSettings, ChannelInfo[] channelInfos, Optional railInfo, MappedRecord[] mappedRecords, SmsSettings[] smsSettings, PowerInfo[] powerInfos, LinkMessage[] linkMessages, CellSettings[] cellSettings, CellGroupConfig[] cellGroupConfigs, CellTimingInfo[] timingInfos) {
        throw new UnsupportedOperationException("older relay metrics Nimbus write not shown");
    }
}
