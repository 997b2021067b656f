package unnamed;

/** A distribution under the name some callers hold; Distribution is the one behind it. */
public final class StreamzMetric extends DistributionMetric {
    public StreamzMetric(StreamzRegistry registry, String name, LabelDescriptor... labels) {
        super(registry, name, labels);
    }
}
