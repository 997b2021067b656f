package j$.util;

import java.util.Collection;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

/**
 * Stands in for the desugared JDK library's j$.util.Collection$_CC: Collection's default methods as
 * static methods taking the receiver first, for classes that implement Collection themselves. Each
 * does what the JDK default method does.
 */
public final class Collection$_CC {
    private Collection$_CC() {}

    public static <E> Stream<E> $default$stream(Collection<E> collection) {
        return StreamSupport.stream(collection.spliterator(), false);
    }

    public static <E> Stream<E> $default$parallelStream(Collection<E> collection) {
        return StreamSupport.stream(collection.spliterator(), true);
    }

    public static <E> boolean $default$removeIf(Collection<E> collection, Predicate<? super E> filter) {
        java.util.Objects.requireNonNull(filter);
        boolean removed = false;
        for (java.util.Iterator<E> each = collection.iterator(); each.hasNext(); ) {
            if (filter.test(each.next())) {
                each.remove();
                removed = true;
            }
        }
        return removed;
    }

    public static <E, T> T[] $default$toArray(Collection<E> collection, IntFunction<T[]> generator) {
        return collection.toArray(generator.apply(0));
    }
}
