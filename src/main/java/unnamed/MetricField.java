package unnamed;

/** A metric label under the name some callers make it by; LabelDescriptor is the one behind it. */
public class MetricField extends LabelDescriptor {
    public MetricField(String name, Class<?> type) {
        super(name, type);
    }
}
