package unnamed;

/**
 * A counter under the name some callers hold; Counter2 is the one behind it. The counter names
 * stand each below the next (StreamzCounter, CounterMetric, Counter2), and the registry makes the
 * lowest, so a counter may be held under any of them.
 */
public class CounterMetric extends Counter2 {
    public CounterMetric(StreamzRegistry registry, String name, LabelDescriptor... labels) {
        super(registry, name, labels);
    }
}
