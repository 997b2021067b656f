package unnamed;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * Guava's ImmutableMap.Builder (the served library) under the name its callers use, with the
 * member names the shrunk callers use: e (put), i (putAll), b and d (build).
 */
public class ImmutableMapBuilder<K, V> extends ImmutableMap.Builder<K, V> {

    public ImmutableMapBuilder() {}

    public ImmutableMapBuilder<K, V> e(K key, V value) {
        put(key, value);
        return this;
    }

    public ImmutableMapBuilder<K, V> i(Map<? extends K, ? extends V> map) {
        putAll(map);
        return this;
    }

    public ImmutableMap<K, V> b() {
        return build();
    }

    public ImmutableMap<K, V> d() {
        return build();
    }
}
