package j$.util;

import java.util.Comparator;
import java.util.Map;

/**
 * Stands in for the desugared JDK library's j$.util.Map$Entry$_CC: Map.Entry's static methods.
 * Hands on to the JDK's Map.Entry.
 */
public final class Map$Entry$_CC {
    private Map$Entry$_CC() {}

    public static <K, V> Comparator<Map.Entry<K, V>> comparingByValue(Comparator<? super V> comparator) {
        return Map.Entry.comparingByValue(comparator);
    }
}
