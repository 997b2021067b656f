package j$.util;

import java.util.Collection;
import java.util.function.Predicate;
import java.util.stream.Stream;

/**
 * Stands in for the desugared JDK library's j$.util.Collection$_EL: the dispatch helper for
 * Collection's default methods. Each call hands on to the JDK method of the same name.
 */
public final class Collection$_EL {
    private Collection$_EL() {}

    public static <E> Stream<E> stream(Collection<E> collection) {
        return collection.stream();
    }

    public static <E> boolean removeIf(Collection<E> collection, Predicate<? super E> filter) {
        return collection.removeIf(filter);
    }
}
