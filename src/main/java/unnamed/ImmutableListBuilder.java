package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;

/**
 * Builds an ImmutableList through Guava's ImmutableList.Builder (the served library), under the
 * name and the member names its callers use: i (add), h (add of several), j and k (addAll), g
 * (build).
 */
public class ImmutableListBuilder<E> {

    private final ImmutableList.Builder<E> builder = ImmutableList.builder();

    public ImmutableListBuilder() {}

    public ImmutableListBuilder<E> add(E element) {
        builder.add(element);
        return this;
    }

    @SafeVarargs
    public final ImmutableListBuilder<E> add(E... elements) {
        builder.add(elements);
        return this;
    }

    public ImmutableListBuilder<E> addAll(Iterable<? extends E> elements) {
        builder.addAll(elements);
        return this;
    }

    public ImmutableListBuilder<E> addAll(Iterator<? extends E> elements) {
        builder.addAll(elements);
        return this;
    }

    public ImmutableList<E> build() {
        return builder.build();
    }

    public ImmutableListBuilder<E> i(E element) {
        return add(element);
    }

    @SafeVarargs
    public final ImmutableListBuilder<E> h(E... elements) {
        return add(elements);
    }

    public ImmutableListBuilder<E> j(Iterable<? extends E> elements) {
        return addAll(elements);
    }

    public ImmutableListBuilder<E> k(Iterable<? extends E> elements) {
        return addAll(elements);
    }

    public ImmutableListBuilder<E> k(Iterator<? extends E> elements) {
        return addAll(elements);
    }

    public ImmutableList<E> g() {
        return build();
    }
}
