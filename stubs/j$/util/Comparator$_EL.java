package j$.util;

import java.util.Comparator;
import java.util.function.Function;

/**
 * Stands in for the desugared JDK library's j$.util.Comparator$_EL: the dispatch helper for
 * Comparator's default methods. Each call hands on to the JDK method of the same name.
 */
public final class Comparator$_EL {
    private Comparator$_EL() {}

    public static <T, U> Comparator<T> thenComparing(Comparator<T> comparator,
            Function<? super T, ? extends U> keyExtractor, Comparator<? super U> keyComparator) {
        return comparator.thenComparing(keyExtractor, keyComparator);
    }
}
