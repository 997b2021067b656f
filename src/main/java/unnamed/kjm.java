package unnamed;

import com.google.common.collect.ImmutableSet;

/** The empty ImmutableSet of Guava (the served library), under the shrunk name its callers use. */
public final class kjm {

    public static final ImmutableSet a = ImmutableSet.of();

    private kjm() {}
}
