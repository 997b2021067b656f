package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A multibound set: each call gathers the element of every individual provider and the elements
 * of every collection provider, in order, into a new set that cannot be changed.
 */
public final class MultiboundSetFactory<T> implements jnd<Set<T>>, MultiboundSetBinding<T> {
    /** The empty set. */
    public static final jnd a = new MultiboundSetFactory(Collections.emptyList(), Collections.emptyList());

    private final List<jni<T>> individualProviders;
    private final List<jni<Collection<T>>> collectionProviders;

    public MultiboundSetFactory(List individualProviders, List collectionProviders) {
        this.individualProviders = individualProviders;
        this.collectionProviders = collectionProviders;
    }

    @Override
    public Set<T> get() {
        Set<T> elements = new LinkedHashSet<>();
        for (jni<T> provider : individualProviders) {
            T element = provider.b();
            element.getClass();
            elements.add(element);
        }
        for (jni<Collection<T>> provider : collectionProviders) {
            for (T element : provider.b()) {
                element.getClass();
                elements.add(element);
            }
        }
        return Collections.unmodifiableSet(elements);
    }
}
