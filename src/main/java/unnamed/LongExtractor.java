/*
 * Extracts a long from an input whose expected type depends on the kind given at construction.
 * Kinds 0 and 2 unbox a Long, 1 and 3 read a timestamp and millis, and 4 to 7 each pick one
 * TrafficCounters counter.
 */
package unnamed;

import java.util.function.ToLongFunction;

public final class LongExtractor implements ToLongFunction {
    private final int kind;

    public LongExtractor(int kind) {
        this.kind = kind;
    }

    public final long applyAsLong(Object input) {
        switch (kind) {
            case 0:
            case 2:
                return ((Long) input).longValue();
            case 1:
                return ((Detail) input).timestamp_;
            case 3:
                return ((RailEnergySample) input).millis;
            case 4:
                return ((TrafficCounters) input).txBytes;
            case 5:
                return ((TrafficCounters) input).rxBytes;
            case 6:
                return ((TrafficCounters) input).txPackets;
            case 7:
                return ((TrafficCounters) input).rxPackets;
            // Any other kind, negatives included, reads sizeBytes. An input of the wrong type
            // throws ClassCastException.
            default:
                return ((ParcelableBatchEntry) input).sizeBytes;
        }
    }
}
