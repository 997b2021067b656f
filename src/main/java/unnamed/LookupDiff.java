package unnamed;

import com.google.common.collect.ImmutableMap;

import j$.util.function.BiConsumer$_CC;

import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * Reports the left-minus-right difference of a value read through the LookupFunction given to accept,
 * and hands it to the consumer along with the stored builder. Kinds 0, 1 and 2 run the same
 * unconditional path. Any other kind takes the guarded path.
 */
public final class LookupDiff implements BiConsumer {
    // Selects which of the merged lambda bodies this instance runs.
    private final int kind;
    public final ProtoMessage left;
    public final ProtoMessage right;
    public final MessageBuilder builder;

    public LookupDiff(ProtoMessage left, ProtoMessage right, MessageBuilder builder, int kind) {
        this.kind = kind;
        this.left = left;
        this.right = right;
        this.builder = builder;
    }

    @Override
    public final void accept(Object o, Object o1) {
        switch (kind) {
            case 0: {
                BiConsumer consumer = (BiConsumer) o;
                LookupFunction scheduler = (LookupFunction) o1;
                ImmutableMap mapping = SatelliteMetricsMappings.sessionStatsMapping;
                // This is plain int subtraction. Left 12 and right 5 give 7, and a larger right
                // gives a negative. Results beyond the int range wrap silently.
                int diff = scheduler.readValue(left) - scheduler.readValue(right);
                consumer.accept(builder, diff);
                break;
            }
            case 1: {
                BiConsumer consumer = (BiConsumer) o;
                LookupFunction scheduler = (LookupFunction) o1;
                ImmutableMap mapping = SatelliteMetricsMappings.sessionStatsMapping;
                int diff = scheduler.readValue(left) - scheduler.readValue(right);
                consumer.accept(builder, diff);
                break;
            }
            case 2: {
                BiConsumer consumer = (BiConsumer) o;
                LookupFunction scheduler = (LookupFunction) o1;
                ImmutableMap mapping = SatelliteMetricsMappings.sessionStatsMapping;
                int diff = scheduler.readValue(left) - scheduler.readValue(right);
                consumer.accept(builder, diff);
                break;
            }
            default: {
                BiConsumer consumer = (BiConsumer) o;
                LookupFunction scheduler = (LookupFunction) o1;
                ImmutableMap mapping = SatelliteMetricsMappings.sessionStatsMapping;
                // Only report the difference when the lookup yields a non-zero value for the left message.
                if (((Integer) ((Function) scheduler.lookup).apply(left)) != 0) {
                    MessageBuilder builder = this.builder;
                    ProtoMessage rightKey = this.right;
                    int diff = scheduler.readValue(left) - scheduler.readValue(rightKey);
                    consumer.accept(builder, diff);
                }
                break;
            }
        }
    }

    public final BiConsumer andThen(BiConsumer consumer) {
        switch (kind) {
            case 0: {
                return BiConsumer$_CC.$default$andThen(this, consumer);
            }
            case 1: {
                return BiConsumer$_CC.$default$andThen(this, consumer);
            }
            case 2: {
                return BiConsumer$_CC.$default$andThen(this, consumer);
            }
            default: {
                return BiConsumer$_CC.$default$andThen(this, consumer);
            }
        }
    }
}
