package unnamed;

/**
 * Returns a copy of a SignalStats with fifteen metrics scaled by scale through
 * MetricsJitter.scaleValue. The input message is not changed.
 */
public final class ScaleFunction2 implements java.util.function.Function {
    public final double scale;

    public ScaleFunction2(double scale) {
        this.scale = scale;
    }
    @Override 
    public Object apply(Object input) {
        SignalStats stats = (SignalStats) input;
        Logger6 logger = MetricsJitter.logger;
        ProtoBuilder builder = (ProtoBuilder) stats.dispatch(5, (Object) null);
        builder.mergeFrom(stats);
        // Each scaled value is read from the original stats rather than the builder, so the order
        // of the writes below does not affect the results.
        double scale = this.scale;

        int scaled1 = MetricsJitter.scaleValue(stats.metric1, scale);
        if (!builder.instance.isMutable()) builder.copyOnWriteInternal();
        SignalStats s;
        s = (SignalStats) builder.instance;
        // Every metric gets its presence bit set, so a metric absent from the input is still
        // marked present in the result. The masks are spread over bitField0, bitField1 and
        // bitField2. Each mask belongs to its own field, so moving a mask to another field marks
        // the wrong metric.
        s.bitField1 |= 4;
        s.metric1 = scaled1;

        int scaled2 = MetricsJitter.scaleValue(stats.metric2, scale);
        if (!builder.instance.isMutable()) builder.copyOnWriteInternal();
        s = (SignalStats) builder.instance;
        s.bitField0 |= 16;
        s.metric2 = scaled2;

        int scaled3 = MetricsJitter.scaleValue(stats.metric3, scale);
        if (!builder.instance.isMutable()) builder.copyOnWriteInternal();
        s = (SignalStats) builder.instance;
        s.bitField0 |= 2048;
        s.metric3 = scaled3;

        int scaled4 = MetricsJitter.scaleValue(stats.metric4, scale);
        if (!builder.instance.isMutable()) builder.copyOnWriteInternal();
        s = (SignalStats) builder.instance;
        s.bitField0 |= 4096;
        s.metric4 = scaled4;

        int scaled5 = MetricsJitter.scaleValue(stats.metric5, scale);
        if (!builder.instance.isMutable()) builder.copyOnWriteInternal();
        s = (SignalStats) builder.instance;
        s.bitField0 |= 4194304;
        s.metric5 = scaled5;

        int scaled6 = MetricsJitter.scaleValue(stats.metric6, scale);
        if (!builder.instance.isMutable()) builder.copyOnWriteInternal();
        s = (SignalStats) builder.instance;
        s.bitField0 |= 268435456;
        s.metric6 = scaled6;

        int scaled7 = MetricsJitter.scaleValue(stats.metric7, scale);
        if (!builder.instance.isMutable()) builder.copyOnWriteInternal();
        s = (SignalStats) builder.instance;
        s.bitField1 |= 524288;
        s.metric7 = scaled7;

        int scaled8 = MetricsJitter.scaleValue(stats.metric8, scale);
        if (!builder.instance.isMutable()) builder.copyOnWriteInternal();
        s = (SignalStats) builder.instance;
        s.bitField1 |= 8;
        s.metric8 = scaled8;

        int scaled9 = MetricsJitter.scaleValue(stats.metric9, scale);
        if (!builder.instance.isMutable()) builder.copyOnWriteInternal();
        s = (SignalStats) builder.instance;
        s.bitField1 |= 512;
        s.metric9 = scaled9;

        int scaled10 = MetricsJitter.scaleValue(stats.metric10, scale);
        if (!builder.instance.isMutable()) builder.copyOnWriteInternal();
        s = (SignalStats) builder.instance;
        s.bitField1 |= 67108864;
        s.metric10 = scaled10;

        int scaled11 = MetricsJitter.scaleValue(stats.metric11, scale);
        if (!builder.instance.isMutable()) builder.copyOnWriteInternal();
        s = (SignalStats) builder.instance;
        s.bitField1 |= 268435456;
        s.metric11 = scaled11;

        int scaled12 = MetricsJitter.scaleValue(stats.metric12, scale);
        if (!builder.instance.isMutable()) builder.copyOnWriteInternal();
        s = (SignalStats) builder.instance;
        s.bitField1 |= 1073741824;
        s.metric12 = scaled12;

        int scaled13 = MetricsJitter.scaleValue(stats.metric13, scale);
        if (!builder.instance.isMutable()) builder.copyOnWriteInternal();
        s = (SignalStats) builder.instance;
        s.bitField2 |= 8;
        s.metric13 = scaled13;

        int scaled14 = MetricsJitter.scaleValue(stats.metric14, scale);
        if (!builder.instance.isMutable()) builder.copyOnWriteInternal();
        s = (SignalStats) builder.instance;
        s.bitField2 |= 16;
        s.metric14 = scaled14;

        int scaled15 = MetricsJitter.scaleValue(stats.metric15, scale);
        if (!builder.instance.isMutable()) builder.copyOnWriteInternal();
        s = (SignalStats) builder.instance;
        s.bitField2 |= 32;
        s.metric15 = scaled15;

        return (SignalStats) builder.build();
    }
}
