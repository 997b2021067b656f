/*
 * Builds a fresh read-only map on each get by calling b() on every provider, in the order of the
 * map given to the constructor.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A multibound map: each call asks every entry's provider for its value.
 */
public final class MultiboundMapFactory<K, V> implements jnd<Map<K, V>> {
    /** The empty map. */
    public static final jni b = new MultiboundMapFactory(Collections.emptyMap());

    private final Map<K, jni<V>> providers;

    public MultiboundMapFactory(Map providers) {
        // Copying into a LinkedHashMap keeps that order and stops later changes to the caller's
        // map from reaching this one.
        this.providers = Collections.unmodifiableMap(new LinkedHashMap<K, jni<V>>(providers));
    }

    @Override
    public Map<K, V> get() {
        Map<K, V> values = new LinkedHashMap<>();
        for (Map.Entry<K, jni<V>> entry : providers.entrySet()) {
            values.put(entry.getKey(), entry.getValue().b());
        }
        return Collections.unmodifiableMap(values);
    }
}
