package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.Collection;

/** ImmutableList's factories of Guava (the served library) under the name its callers use. */
public final class ImmutableLists {

    /** The empty list's size; some callers read it before they build a list. */
    public static final int emptySize = ImmutableList.of().size();

    private ImmutableLists() {}

    public static <E> ImmutableList<E> of(E element) {
        return ImmutableList.of(element);
    }

    public static <E> ImmutableList<E> toImmutableList(Collection<? extends E> elements) {
        return ImmutableList.copyOf(elements);
    }
}
