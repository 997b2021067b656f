package unnamed;

import com.google.common.collect.ImmutableList;

/** The empty ImmutableList of Guava (the served library), under the field names its callers use. */
public class RegularImmutableList {

    public static final ImmutableList EMPTY = ImmutableList.of();
    public static final ImmutableList a = EMPTY;

    protected RegularImmutableList() {}
}
