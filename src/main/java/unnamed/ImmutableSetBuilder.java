package unnamed;

import com.google.common.collect.ImmutableSet;

/**
 * Guava's ImmutableSet.Builder (the served library), with j
 * (add) and g (build).
 */
public final class ImmutableSetBuilder<E> extends ImmutableSet.Builder<E> {

    public ImmutableSetBuilder() {}

    public ImmutableSetBuilder<E> j(E element) {
        add(element);
        return this;
    }

    public ImmutableSet<E> g() {
        return build();
    }
}
