/*
 * Wraps a stream of map entries together with functions that pull each entry's key and value, so
 * entries can be mapped as key-value pairs. Instances come from a map's entry set, from an entry
 * stream, or from a grouping collector's finisher; closing one closes the wrapped stream.
 */
package unnamed;

import j$.util.Collection$_EL;
import java.util.stream.Collector;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class EntryStream<K, V> implements AutoCloseable {
    /**
     * Groups by valuesGrouper, collects each group's values with valuesCollector, then applies a
     * finisher that turns the grouped map into an EntryStream (groups in first-seen order).
     */
    public static Collector groupingCollector(Function valuesGrouper, Collector valuesCollector) {
        return Collectors.collectingAndThen(
                Collectors.groupingBy(valuesGrouper, LinkedHashMap::new, valuesCollector),
                grouped -> fromMap((Map) grouped));
    }

    public static <K, V> EntryStream<K, V> fromMap(Map<K, V> map) {
        return fromStream(Collection$_EL.stream(map.entrySet()));
    }

    public static <K, V> EntryStream<K, V> fromStream(Stream<Map.Entry<K, V>> baseStream) {
        // The same stream serves as both the working stream and the source stream, and the
        // entries' own getters extract key and value.
        return new EntryStream<>(baseStream, Map.Entry::getKey, Map.Entry::getValue, baseStream);
    }

    public final Stream<Map.Entry<K, V>> stream;

    public final Function<Map.Entry<K, V>, K> keyFunction;

    public final Function<Map.Entry<K, V>, V> valueFunction;

    public Stream<Map.Entry<K, V>> sourceStream;

    public EntryStream() {
        // Throws NullPointerException; instances must come from the factories or the other
        // constructors.
        throw null;
    }

    public EntryStream(Stream<Map.Entry<K, V>> stream, Function<Map.Entry<K, V>, K> keyFunction, Function<Map.Entry<K, V>, V> valueFunction, Stream<Map.Entry<K, V>> sourceStream) {
        this(stream, keyFunction, valueFunction);
        this.sourceStream = sourceStream;
    }

    public EntryStream(Stream<Map.Entry<K, V>> stream, Function<Map.Entry<K, V>, K> keyFunction, Function<Map.Entry<K, V>, V> valueFunction) {
        // Fails fast with NullPointerException on a null stream; the two functions are not
        // checked.
        stream.getClass();
        this.stream = stream;
        this.keyFunction = keyFunction;
        this.valueFunction = valueFunction;
    }

    @Override
    public void close() {
        // Only the working stream is closed; fromStream makes it the same object as sourceStream.
        this.stream.close();
    }

    public <R> Stream<R> mapToKeys(BiFunction<K, V, R> mapper) {
        EntryMapper map = new EntryMapper(this, mapper, 2);
        // Lazy: the mapper runs on each entry only when a terminal operation consumes the result,
        // and the underlying stream can be consumed only once.
        return stream.map(map);
    }
}
