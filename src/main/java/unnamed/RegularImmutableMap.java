package unnamed;

import com.google.common.collect.ImmutableMap;

/**
 * The empty ImmutableMap of Guava (the served library), under the field names its callers use,
 * and the map built from the first n keys and values of an alternating key/value array.
 */
public class RegularImmutableMap {

    public static final ImmutableMap EMPTY = ImmutableMap.of();
    public static final ImmutableMap b = EMPTY;

    protected RegularImmutableMap() {}

    /** Builds the map of the first n pairs in alternatingKeysAndValues (key, value, key, value…). */
    public static ImmutableMap create(int n, Object[] alternatingKeysAndValues) {
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(n);
        for (int i = 0; i < n; i++) {
            builder.put(alternatingKeysAndValues[2 * i], alternatingKeysAndValues[2 * i + 1]);
        }
        return builder.buildOrThrow();
    }
}
