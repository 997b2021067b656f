package j$.util.concurrent;

import java.util.concurrent.ConcurrentMap;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Stands in for the desugared JDK library's j$.util.concurrent.ConcurrentMap$_EL: the dispatch
 * helper for ConcurrentMap's default methods. Each call hands on to the JDK method of the same
 * name, which is atomic on a ConcurrentMap.
 */
public final class ConcurrentMap$_EL {
    private ConcurrentMap$_EL() {}

    public static <K, V> V compute(ConcurrentMap<K, V> map, K key,
            BiFunction<? super K, ? super V, ? extends V> remapping) {
        return map.compute(key, remapping);
    }

    public static <K, V> V computeIfAbsent(ConcurrentMap<K, V> map, K key,
            Function<? super K, ? extends V> mapping) {
        return map.computeIfAbsent(key, mapping);
    }

    public static <K, V> V computeIfPresent(ConcurrentMap<K, V> map, K key,
            BiFunction<? super K, ? super V, ? extends V> remapping) {
        return map.computeIfPresent(key, remapping);
    }

    public static <K, V> void forEach(ConcurrentMap<K, V> map, BiConsumer<? super K, ? super V> action) {
        map.forEach(action);
    }

    public static <K, V> V getOrDefault(ConcurrentMap<K, V> map, Object key, V defaultValue) {
        return map.getOrDefault(key, defaultValue);
    }
}
