package unnamed;

/** A metric label under the name some callers make it by; LabelDescriptor is the one behind it. */
public class MetricLabel extends LabelDescriptor {
    public MetricLabel(String name, Class<?> type) {
        super(name, type);
    }
}
