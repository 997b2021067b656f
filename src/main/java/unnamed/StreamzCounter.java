package unnamed;

/** A counter under the name some callers hold; Counter2 is the one behind it. */
public final class StreamzCounter extends CounterMetric {
    public StreamzCounter(StreamzRegistry registry, String name, LabelDescriptor... labels) {
        super(registry, name, labels);
    }
}
