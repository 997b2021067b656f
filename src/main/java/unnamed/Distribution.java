package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The values recorded for each set of label values. */
public class Distribution extends LabeledMetric {
    private final Map<List<Object>, List<Double>> values = new LinkedHashMap<>();

    public Distribution(StreamzRegistry registry, String name, LabelDescriptor... labels) {
        super(registry, name, labels);
    }

    public final synchronized void record(double value, Object... labelValues) {
        values.computeIfAbsent(key(labelValues), key -> new ArrayList<>()).add(value);
    }

    /** How many values were recorded for these label values. */
    public final synchronized int getCount(Object... labelValues) {
        List<Double> recorded = values.get(key(labelValues));
        return recorded == null ? 0 : recorded.size();
    }

    /** The sum of the values recorded for these label values, 0 when none was. */
    public final synchronized double getSum(Object... labelValues) {
        double sum = 0;
        for (double value : values.getOrDefault(key(labelValues), new ArrayList<>())) {
            sum += value;
        }
        return sum;
    }

    /** Every value so far, by label values, in the order first seen. */
    public final synchronized Map<List<Object>, List<Double>> values() {
        Map<List<Object>, List<Double>> copy = new LinkedHashMap<>();
        values.forEach((key, recorded) -> copy.put(key, new ArrayList<>(recorded)));
        return copy;
    }
}
