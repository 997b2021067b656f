package unnamed;

/**
 * Guava's ImmutableMap.Builder under the name the field mapping tables use, with add for put: each
 * entry maps a setter to the IntExtractor that reads the same field.
 */
public final class TableBuilder<K, V> extends ImmutableMapBuilder<K, V> {

    public TableBuilder() {}

    public TableBuilder<K, V> add(K key, V value) {
        put(key, value);
        return this;
    }
}
