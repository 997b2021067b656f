package unnamed;

import com.google.common.collect.ImmutableSortedSet;

/** The flags of a phenotype snapshot, sorted by key. */
public final class FlagSet {
    public final ImmutableSortedSet flags;

    public FlagSet(ImmutableSortedSet flags) {
        this.flags = flags;
    }
}
