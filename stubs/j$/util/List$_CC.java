package j$.util;

import java.util.List;
import java.util.Spliterator;
import java.util.Spliterators;

/**
 * Stands in for the desugared JDK library's j$.util.List$_CC: List's default methods as static
 * methods taking the receiver first, for classes that implement List themselves.
 */
public final class List$_CC {
    private List$_CC() {}

    public static <E> Spliterator<E> $default$spliterator(List<E> list) {
        return Spliterators.spliterator(list, Spliterator.ORDERED);
    }
}
