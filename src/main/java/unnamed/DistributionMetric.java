package unnamed;

/**
 * A distribution under the name some callers hold; Distribution is the one behind it. The names
 * stand each below the next (StreamzMetric, DistributionMetric, Distribution), and the registry
 * makes the lowest, so a distribution may be held under any of them.
 */
public class DistributionMetric extends Distribution {
    public DistributionMetric(StreamzRegistry registry, String name, LabelDescriptor... labels) {
        super(registry, name, labels);
    }
}
