package unnamed;

import com.google.common.collect.ImmutableSet;

/** Guava's empty ImmutableSet (the served library) under the shrunk name its callers read. */
public final class hxn {

    public static final ImmutableSet a = ImmutableSet.of();

    private hxn() {}
}
