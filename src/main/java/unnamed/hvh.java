package unnamed;

import com.google.common.collect.ImmutableSet;

/**
 * Guava's ImmutableSet.Builder (the served library) under the shrunk name of another build: h adds,
 * and k takes in every element of another builder (the combiner of a collector).
 */
public final class hvh<E> extends ImmutableSet.Builder<E> {

    public hvh() {}

    @SafeVarargs
    public final hvh<E> h(E... elements) {
        add(elements);
        return this;
    }

    public hvh<E> k(hvh<E> other) {
        addAll(other.build());
        return this;
    }
}
