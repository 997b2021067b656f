package unnamed;

import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

/**
 * Maps an interface name to the traffic since the collector's baseline. Kind 2 is the one a caller
 * uses: source is the TrafficStatsApCollector, whose lastStats still holds the old snapshot, and
 * target the new snapshot. The result is the counters' difference, new minus old, or empty when
 * either snapshot has no reading for the interface. A counter that went down gives a negative
 * difference, which sumDiffs then reports as rolled back.
 */
public final class MapValueFunction implements Function {
    private final int kind;
    public final Object source;
    public final Object target;

    public MapValueFunction(Object source, Object target, int kind) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        if (this.kind != 2) {
            throw null;
        }
        TrafficCounters current = (TrafficCounters) ((Map) this.target).get(obj);
        TrafficCounters previous = (TrafficCounters) ((TrafficStatsApCollector) this.source).lastStats.get(obj);
        if (current == null || previous == null) {
            return Optional.empty();
        }
        return Optional.of(new TrafficCounters(
                current.txBytes - previous.txBytes,
                current.rxBytes - previous.rxBytes,
                current.txPackets - previous.txPackets,
                current.rxPackets - previous.rxPackets));
    }
}
