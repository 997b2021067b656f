package unnamed;

import com.google.common.collect.ImmutableMap;

import java.util.function.Function;
import java.util.stream.Collector;

/**
 * Guava's map collector (the served library): g keys
 * each element by the given function and keeps the element itself as the value.
 */
public final class UniqueIndexCollector {

    private UniqueIndexCollector() {}

    public static <T, K> Collector<T, ?, ImmutableMap<K, T>> g(Function<? super T, ? extends K> keyFunction) {
        return ImmutableMap.toImmutableMap(keyFunction, Function.identity());
    }
}
