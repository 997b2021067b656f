package unnamed;

import kotlin.collections.AbstractMap;

/**
 * A read-only map on the Kotlin standard library's AbstractMap, with the entry text its toString
 * builds (TaskDispatcher kind 15 joins key and value with "="): the map itself reads
 * "(this Map)", so a map that holds itself prints without endless recursion.
 */
public abstract class BaseMap<K, V> extends AbstractMap<K, V> {
    protected BaseMap() {
    }

    public final String describe(Object value) {
        return value == this ? "(this Map)" : String.valueOf(value);
    }
}
