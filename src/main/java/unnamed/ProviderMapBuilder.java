package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Gathers the entries of a multibound map as the graph builds it: o puts a key's provider, and
 * the graph reads the map as a. The constructor's arguments are not used.
 */
public final class ProviderMapBuilder {
    public final Map a = new LinkedHashMap();

    public ProviderMapBuilder(Object unused, Object unused2, Object unused3, Object unused4) {
    }

    public final void o(Object key, jni provider) {
        key.getClass();
        provider.getClass();
        a.put(key, provider);
    }
}
