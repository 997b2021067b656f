package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A metric kept by name in a StreamzRegistry, whose values are held apart by their label values:
 * one value for each label, in the order the labels were given, each of the label's type.
 */
public abstract class LabeledMetric {
    public final String name;
    private final LabelDescriptor[] labels;
    private final StreamzRegistry registry;

    protected LabeledMetric(StreamzRegistry registry, String name, LabelDescriptor... labels) {
        this.registry = registry;
        this.name = name;
        this.labels = labels.clone();
    }

    /** Makes the metric the one its registry keeps under its name. */
    public final void register() {
        registry.register(this);
    }

    public final List<LabelDescriptor> labels() {
        return Collections.unmodifiableList(Arrays.asList(labels));
    }

    /**
     * The label values as a key, checked against the labels: as many as there are labels, each of
     * its label's type; a mismatch throws IllegalArgumentException.
     */
    protected final List<Object> key(Object... labelValues) {
        if (labelValues.length != labels.length) {
            throw new IllegalArgumentException(name + " takes " + labels.length + " label values, got "
                    + labelValues.length);
        }
        List<Object> key = new ArrayList<>(labelValues.length);
        for (int i = 0; i < labelValues.length; i++) {
            Object value = labelValues[i];
            if (value == null || !labels[i].type.isInstance(value)) {
                throw new IllegalArgumentException(name + ": label " + labels[i].name + " takes a "
                        + labels[i].type.getSimpleName() + ", got " + value);
            }
            key.add(value);
        }
        return Collections.unmodifiableList(key);
    }
}
