package unnamed;

import java.util.function.ToLongFunction;

/**
 * Reads one long from a value, chosen by kind. Kinds 4 to 7 read the TrafficCounters fields in the
 * order its constructor takes them (tx bytes, rx bytes, tx packets, rx packets), so that summing
 * each one rebuilds a total. Kind 3 (the ODPM energy diffs) shows no field at its call site and is
 * not written.
 */
public final class ToLongMapper implements ToLongFunction {
    private final int kind;

    public ToLongMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final long applyAsLong(Object obj) {
        switch (this.kind) {
            case 4:
                return ((TrafficCounters) obj).txBytes;
            case 5:
                return ((TrafficCounters) obj).rxBytes;
            case 6:
                return ((TrafficCounters) obj).txPackets;
            case 7:
                return ((TrafficCounters) obj).rxPackets;
            default:
                throw null;
        }
    }
}
