package unnamed;

import j$.util.function.LongConsumer$_CC;

import java.util.function.LongConsumer;

/**
 * Writes one duration into the PerfStats sample list, at the signal level's id.
 */
public final class DurationRecordingConsumer implements LongConsumer {
    public final MessageBuilder builder;
    public final SignalStrengthLevel value;

    public DurationRecordingConsumer(MessageBuilder perfStatsBuilder, SignalStrengthLevel signalLevel) {
        this.builder = perfStatsBuilder;
        this.value = signalLevel;
    }

    @Override
    public final void accept(long j) {
        Logger6 logger6 = ApSignalToplinePlugin.logger;
        MessageBuilder perfStatsBuilder = this.builder;
        // The builder is made mutable first unless isMutable() is true.
        if (!perfStatsBuilder.message.isMutable()) {
            perfStatsBuilder.ensureMutable();
        }
        SignalStrengthLevel signalLevel = this.value;
        PerfStats perfStats = (PerfStats) perfStatsBuilder.message;
        ProtoMessage defaultInstance = PerfStats.DEFAULT_INSTANCE;
        // ensureSampleList runs before the slot of this level is set in the sample list.
        perfStats.ensureSampleList();
        perfStats.sampleList.set(signalLevel.value, j);
    }

    @Override
    public final LongConsumer andThen(LongConsumer longConsumer) {
        return LongConsumer$_CC.$default$andThen(this, longConsumer);
    }
}
