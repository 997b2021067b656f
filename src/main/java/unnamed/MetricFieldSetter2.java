/*
 * A LongConsumer that writes each value it receives into one long field of the PerfStats message
 * under a MessageBuilder. The selector picks the field: 0 elapsedMillis, 1 durationMillis, 2
 * txPackets, 3 rxPackets, 4 rxBytes, and any other value txBytes. Each call makes the message
 * mutable if needed, ORs that field's flag into versionCode and stores the value, so repeated
 * calls overwrite rather than add up. Instances can serve as the four LongConsumers of
 * TrafficCounterConsumer, which feeds them from one TrafficCounters.
 */
package unnamed;

import j$.util.function.LongConsumer$_CC;

import java.util.function.LongConsumer;

public final class MetricFieldSetter2 implements LongConsumer {
    /**
     * Selectors outside 0 to 4, negatives included, fall to the txBytes branch.
     */
    private final int selector;
    public final MessageBuilder builder;

    public MetricFieldSetter2(MessageBuilder messageBuilder, int i) {
        this.selector = i;
        this.builder = messageBuilder;
    }

    @Override // java.util.function.LongConsumer
    public final void accept(long value) {
        switch (this.selector) {
            case 0: {
                MessageBuilder messageBuilder = this.builder;
                // The field is written straight into builder.message, so it must be mutable first;
                // ensureMutable runs only when it is not.
                if (!messageBuilder.message.isMutable()) {
                    messageBuilder.ensureMutable();
                }
                PerfStats perfStats = (PerfStats) messageBuilder.message;
                DataCallStatsProtoDefaultInstance defaultInstance = PerfStats.ENUM_CONVERTER;
                // The flag stays set after later calls, which only replace elapsedMillis.
                perfStats.versionCode |= 16777216;
                perfStats.elapsedMillis = value;
                return;
            }
            case 1: {
                MessageBuilder messageBuilder = this.builder;
                if (!messageBuilder.message.isMutable()) {
                    messageBuilder.ensureMutable();
                }
                PerfStats perfStats = (PerfStats) messageBuilder.message;
                DataCallStatsProtoDefaultInstance defaultInstance = PerfStats.ENUM_CONVERTER;
                perfStats.versionCode |= 8388608;
                perfStats.durationMillis = value;
                return;
            }
            case 2: {
                MessageBuilder messageBuilder = this.builder;
                if (!messageBuilder.message.isMutable()) {
                    messageBuilder.ensureMutable();
                }
                PerfStats perfStats = (PerfStats) messageBuilder.message;
                DataCallStatsProtoDefaultInstance defaultInstance = PerfStats.ENUM_CONVERTER;
                perfStats.versionCode |= 128;
                perfStats.txPackets = value;
                return;
            }
            case 3: {
                MessageBuilder messageBuilder = this.builder;
                if (!messageBuilder.message.isMutable()) {
                    messageBuilder.ensureMutable();
                }
                PerfStats perfStats = (PerfStats) messageBuilder.message;
                DataCallStatsProtoDefaultInstance defaultInstance = PerfStats.ENUM_CONVERTER;
                perfStats.versionCode |= 256;
                perfStats.rxPackets = value;
                return;
            }
            case 4: {
                MessageBuilder messageBuilder = this.builder;
                if (!messageBuilder.message.isMutable()) {
                    messageBuilder.ensureMutable();
                }
                PerfStats perfStats = (PerfStats) messageBuilder.message;
                DataCallStatsProtoDefaultInstance defaultInstance = PerfStats.ENUM_CONVERTER;
                // Each branch ORs a distinct constant, so setting one field never clears another
                // field's flag.
                perfStats.versionCode |= 1;
                perfStats.rxBytes = value;
                return;
            }
            default: {
                MessageBuilder messageBuilder = this.builder;
                if (!messageBuilder.message.isMutable()) {
                    messageBuilder.ensureMutable();
                }
                PerfStats perfStats = (PerfStats) messageBuilder.message;
                DataCallStatsProtoDefaultInstance defaultInstance = PerfStats.ENUM_CONVERTER;
                perfStats.versionCode |= 2;
                perfStats.txBytes = value;
                return;
            }
        }
    }

    public final LongConsumer andThen(LongConsumer longConsumer) {
        // Every branch returns the same composition: this consumer runs first, then longConsumer
        // with the same value.
        switch (this.selector) {
            case 0:
                return LongConsumer$_CC.$default$andThen(this, longConsumer);
            case 1:
                return LongConsumer$_CC.$default$andThen(this, longConsumer);
            case 2:
                return LongConsumer$_CC.$default$andThen(this, longConsumer);
            case 3:
                return LongConsumer$_CC.$default$andThen(this, longConsumer);
            case 4:
                return LongConsumer$_CC.$default$andThen(this, longConsumer);
            default:
                return LongConsumer$_CC.$default$andThen(this, longConsumer);
        }
    }
}
