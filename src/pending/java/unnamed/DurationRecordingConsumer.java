package unnamed;

import j$.util.function.LongConsumer$_CC;

import java.util.function.LongConsumer;

/**
 * Writes one duration into the PerfStats duration map, keyed by the signal level's id.
 */
public final class DurationRecordingConsumer implements LongConsumer {
    public final PerfStatsBuilder builder;
    public final SignalStrengthLevel value;

    public DurationRecordingConsumer(PerfStatsBuilder perfStatsBuilder, SignalStrengthLevel signalLevel) {
        this.builder = perfStatsBuilder;
        this.value = signalLevel;
    }

    @Override
    public final void accept(long j) {
        Logger6 logger6 = ApSignalToplinePlugin.logger;
        PerfStatsBuilder perfStatsBuilder = this.builder;
        // The builder is made mutable first unless isMetered() is true.
        if (!perfStatsBuilder.message.isMetered()) {
            perfStatsBuilder.ensureMutable();
        }
        SignalStrengthLevel signalLevel = this.value;
        PerfStats perfStats = (PerfStats) perfStatsBuilder.message;
        ProtoMessage defaultInstance = PerfStats.DEFAULT_INSTANCE;
        // ensureDurationMap runs before the put on the message's durationMap.
        perfStats.ensureDurationMap();
        perfStats.durationMap.put(signalLevel.value, j);
    }

    @Override
    public final LongConsumer andThen(LongConsumer longConsumer) {
        return LongConsumer$_CC.$default$andThen(this, longConsumer);
    }
}
