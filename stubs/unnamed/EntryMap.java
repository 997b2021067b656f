/*
 * Stand-in for a map class of a bundled collection library (obfuscated in the first commit, no
 * registry-served class matches its calls): ApnSettingsHelper builds one from null (an empty map)
 * and asks it for a key through the static containsKey.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class EntryMap {
    private final Map<Object, Object> entries = new HashMap<>();

    /** A map holding the given entries; null gives an empty map. */
    public EntryMap(Map<?, ?> initial) {
        if (initial != null) {
            entries.putAll(initial);
        }
    }

    public static boolean containsKey(EntryMap map, Object key) {
        return map.entries.containsKey(key);
    }
}
