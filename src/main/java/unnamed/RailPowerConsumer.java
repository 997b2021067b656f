/*
 * Turns one energy amount into a battery rail sample and appends it to the report builder given at
 * construction, scaling the amount by the interval length that is also supplied.
 */
package unnamed;

import j$.util.function.LongConsumer$_CC;

import java.util.function.LongConsumer;

public final class RailPowerConsumer implements LongConsumer {
    public final MessageBuilder builder;
    public final long intervalMillis;

    public RailPowerConsumer(MessageBuilder messageBuilder, long intervalMillis) {
        this.builder = messageBuilder;
        this.intervalMillis = intervalMillis;
    }

    @Override
    public final void accept(long value) {
        AppLogger appLogger = RelayMetricsApCollectorBatteryPlugin.LOGGER;
        MessageBuilder newBuilder = RailSample.DEFAULT_INSTANCE.newBuilder();
        PowerRail powerRail = PowerRail.RAIL_BATTERY;
        // The builder's message may be shared, so it is copied before any field is written; the
        // same check guards the outer report builder further down.
        if (!newBuilder.message.isMutable()) {
            newBuilder.copyOnWrite();
        }
        // Example: a value of 1 over an interval of 3,600,000 ms gives round(1 × 3600 × 1000 /
        // 3,600,000) = 1. An interval of 0 makes the double division infinite or NaN, which
        // Math.round turns into Long.MAX_VALUE or 0.
        long interval = this.intervalMillis;
        RailSample railSample = (RailSample) newBuilder.message;
        railSample.railId = powerRail.railNumber;
        railSample.bitField |= 1;
        // average power over the interval
        long round = Math.round(value * 3600 * 1000.0d / interval);
        if (!newBuilder.message.isMutable()) {
            newBuilder.copyOnWrite();
        }
        MessageBuilder messageBuilder = this.builder;
        RailSample railSample2 = (RailSample) newBuilder.message;
        railSample2.bitField |= 2;
        railSample2.timestampMillis = round;
        if (!messageBuilder.message.isMutable()) {
            messageBuilder.copyOnWrite();
        }
        RailReport railReport = (RailReport) messageBuilder.message;
        RailSample railSample3 = (RailSample) newBuilder.build();
        RailReport fieldInfo2 = RailReport.DEFAULT_INSTANCE;
        railSample3.getClass();
        railReport.ensureSamplesMutable();
        railReport.samples.add(railSample3);
    }

    public final LongConsumer andThen(LongConsumer longConsumer) {
        return LongConsumer$_CC.$default$andThen(this, longConsumer);
    }
}
