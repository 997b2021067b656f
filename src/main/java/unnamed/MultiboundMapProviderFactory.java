package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A multibound map of providers: it gives the entries' providers themselves, to be asked later.
 */
public final class MultiboundMapProviderFactory<K, V> implements jnd<Map<K, jni<V>>> {
    private final Map<K, jni<V>> providers;

    public MultiboundMapProviderFactory(Map providers) {
        this.providers = Collections.unmodifiableMap(new LinkedHashMap<K, jni<V>>(providers));
    }

    @Override
    public Map<K, jni<V>> get() {
        return providers;
    }
}
