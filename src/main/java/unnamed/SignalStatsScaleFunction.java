/*
 * Scales selected metrics of a SignalStats by a fixed factor. apply asks the stats for a builder
 * and merges the whole input into it; then, for each metric, it scales the value read from the
 * input through MetricsJitter.scaleValue, makes sure the builder holds a mutable instance, sets
 * the metric's presence bit and writes the value, and finally builds the result. Fields outside
 * these metrics pass through from the merge unchanged.
 */
package unnamed;

/**
 * Returns a copy of a SignalStats with fifteen metrics scaled by scale through
 * MetricsJitter.scaleValue. The input message is not changed.
 */
public final class SignalStatsScaleFunction implements java.util.function.Function {
    /**
     * Read once per apply into a local and passed unchanged to every scaleValue call.
     */
    public final double scale;

    /**
     * The constructor stores scale without any check, so NaN or negative factors reach scaleValue
     * as given.
     */
    public SignalStatsScaleFunction(double scale) {
        this.scale = scale;
    }
    @Override 
    public Object apply(Object input) {
        // An input that is not a SignalStats fails here with ClassCastException, and a null input
        // passes the cast but fails at the dispatch call below with NullPointerException.
        SignalStats stats = (SignalStats) input;
        Logger6 logger = MetricsJitter.logger;
        // The cast holds only if dispatch(5, null) returns a ProtoBuilder; any other result ends
        // apply with ClassCastException.
        ProtoBuilder builder = (ProtoBuilder) stats.dispatch(5, (Object) null);
        // Copying the input into the builder first is what carries every unscaled field into the
        // result.
        builder.mergeFrom(stats);
        // Each scaled value is read from the original stats rather than the builder, so the order
        // of the writes below does not affect the results.
        double scale = this.scale;

        int scaled1 = MetricsJitter.scaleValue(stats.idleConfigDrxMs, scale);
        // Copy-on-write runs only while the builder's instance is immutable; after the first copy
        // the checks before later writes find it mutable and skip, but each write keeps its own
        // check so steps can be reordered or dropped.
        if (!builder.instance.isMutable()) builder.copyOnWriteInternal();
        SignalStats s;
        // s is taken from builder.instance after the check, so it names the instance the builder
        // holds once any copy has run.
        s = (SignalStats) builder.instance;
        // Every metric gets its presence bit set, so a metric absent from the input is still
        // marked present in the result. The masks are spread over bitField0, bitField1 and
        // bitField2. Each mask belongs to its own field, so moving a mask to another field marks
        // the wrong metric.
        s.bitField1 |= 4;
        s.idleConfigDrxMs = scaled1;

        int scaled2 = MetricsJitter.scaleValue(stats.oosDuration, scale);
        if (!builder.instance.isMutable()) builder.copyOnWriteInternal();
        s = (SignalStats) builder.instance;
        s.bitField0 |= 16;
        s.oosDuration = scaled2;

        int scaled3 = MetricsJitter.scaleValue(stats.lastOosMs, scale);
        if (!builder.instance.isMutable()) builder.copyOnWriteInternal();
        s = (SignalStats) builder.instance;
        s.bitField0 |= 2048;
        s.lastOosMs = scaled3;

        int scaled4 = MetricsJitter.scaleValue(stats.lastRrcConnectionMs, scale);
        if (!builder.instance.isMutable()) builder.copyOnWriteInternal();
        s = (SignalStats) builder.instance;
        s.bitField0 |= 4096;
        s.lastRrcConnectionMs = scaled4;

        int scaled5 = MetricsJitter.scaleValue(stats.totalMobilityUpdateMs, scale);
        if (!builder.instance.isMutable()) builder.copyOnWriteInternal();
        s = (SignalStats) builder.instance;
        // 4194304 is 1 << 22 and 268435456 below is 1 << 28, both in bitField0.
        s.bitField0 |= 4194304;
        s.totalMobilityUpdateMs = scaled5;

        int scaled6 = MetricsJitter.scaleValue(stats.rlfRecoveryLatencyMs, scale);
        if (!builder.instance.isMutable()) builder.copyOnWriteInternal();
        s = (SignalStats) builder.instance;
        s.bitField0 |= 268435456;
        s.rlfRecoveryLatencyMs = scaled6;

        int scaled7 = MetricsJitter.scaleValue(stats.maxRlfRecoveryLatencyMs, scale);
        if (!builder.instance.isMutable()) builder.copyOnWriteInternal();
        s = (SignalStats) builder.instance;
        s.bitField1 |= 524288;
        s.maxRlfRecoveryLatencyMs = scaled7;

        int scaled8 = MetricsJitter.scaleValue(stats.idleSib24BroadcastMs, scale);
        if (!builder.instance.isMutable()) builder.copyOnWriteInternal();
        s = (SignalStats) builder.instance;
        s.bitField1 |= 8;
        s.idleSib24BroadcastMs = scaled8;

        int scaled9 = MetricsJitter.scaleValue(stats.totalAttachRegCompleteMs, scale);
        if (!builder.instance.isMutable()) builder.copyOnWriteInternal();
        s = (SignalStats) builder.instance;
        s.bitField1 |= 512;
        s.totalAttachRegCompleteMs = scaled9;

        int scaled10 = MetricsJitter.scaleValue(stats.storedFreqScanDurationMs, scale);
        if (!builder.instance.isMutable()) builder.copyOnWriteInternal();
        s = (SignalStats) builder.instance;
        s.bitField1 |= 67108864;
        s.storedFreqScanDurationMs = scaled10;

        int scaled11 = MetricsJitter.scaleValue(stats.fullBandScanDurationMs, scale);
        if (!builder.instance.isMutable()) builder.copyOnWriteInternal();
        s = (SignalStats) builder.instance;
        s.bitField1 |= 268435456;
        s.fullBandScanDurationMs = scaled11;

        int scaled12 = MetricsJitter.scaleValue(stats.storedAndFullBandScanDurationMs, scale);
        if (!builder.instance.isMutable()) builder.copyOnWriteInternal();
        s = (SignalStats) builder.instance;
        // 1073741824 is 1 << 30, the highest mask used in bitField1.
        s.bitField1 |= 1073741824;
        s.storedAndFullBandScanDurationMs = scaled12;

        int scaled13 = MetricsJitter.scaleValue(stats.idle1RxMs, scale);
        if (!builder.instance.isMutable()) builder.copyOnWriteInternal();
        s = (SignalStats) builder.instance;
        // bitField2 takes the last three metrics with masks 8, 16 and 32, bits 3 to 5.
        s.bitField2 |= 8;
        s.idle1RxMs = scaled13;

        int scaled14 = MetricsJitter.scaleValue(stats.idle2RxMs, scale);
        if (!builder.instance.isMutable()) builder.copyOnWriteInternal();
        s = (SignalStats) builder.instance;
        s.bitField2 |= 16;
        s.idle2RxMs = scaled14;

        int scaled15 = MetricsJitter.scaleValue(stats.idle4RxMs, scale);
        if (!builder.instance.isMutable()) builder.copyOnWriteInternal();
        s = (SignalStats) builder.instance;
        s.bitField2 |= 32;
        s.idle4RxMs = scaled15;

        // build yields the finished message from the builder's instance; the cast back holds
        // because the builder came from a SignalStats.
        return (SignalStats) builder.build();
    }
}
