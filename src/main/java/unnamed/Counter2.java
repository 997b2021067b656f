package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A count for each set of label values, raised by increment. */
public class Counter2 extends LabeledMetric {
    private final Map<List<Object>, Long> counts = new LinkedHashMap<>();

    public Counter2(StreamzRegistry registry, String name, LabelDescriptor... labels) {
        super(registry, name, labels);
    }

    public final void increment(Object... labelValues) {
        incrementBy(1, labelValues);
    }

    public final synchronized void incrementBy(long delta, Object... labelValues) {
        counts.merge(key(labelValues), delta, Long::sum);
    }

    /** The count for these label values, 0 when none was added. */
    public final synchronized long get(Object... labelValues) {
        return counts.getOrDefault(key(labelValues), 0L);
    }

    /** Every count so far, by label values, in the order first seen. */
    public final synchronized Map<List<Object>, Long> values() {
        return new LinkedHashMap<>(counts);
    }
}
