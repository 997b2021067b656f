package unnamed;

import com.google.common.collect.ImmutableMap;

/** The empty ImmutableMap of Guava (the served library), under the field names its callers use. */
public class RegularImmutableMap {

    public static final ImmutableMap EMPTY = ImmutableMap.of();
    public static final ImmutableMap b = EMPTY;

    protected RegularImmutableMap() {}
}
