package unnamed;

import androidx.collection.SimpleArrayMap;

/**
 * AndroidX's SimpleArrayMap under the name its callers make it by: the deduplicators' last event
 * per type, the action-mode menu cache and the work tags' per-view flags.
 */
public class EventTypeMap<K, V> extends SimpleArrayMap<K, V> {
    public EventTypeMap() {
    }

    /** The index of a key, or a negative number when the map lacks it; SimpleArrayMap's indexOfKey. */
    public int indexOf(Object key) {
        @SuppressWarnings("unchecked") K k = (K) key;
        return indexOfKey(k);
    }
}
