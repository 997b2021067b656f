package j$.util;

import java.util.Comparator;
import java.util.List;

/**
 * Stands in for the desugared JDK library's j$.util.List$_EL: the dispatch helper for List's
 * default methods. Each call hands on to the JDK method of the same name.
 */
public final class List$_EL {
    private List$_EL() {}

    public static <E> void sort(List<E> list, Comparator<? super E> comparator) {
        list.sort(comparator);
    }
}
