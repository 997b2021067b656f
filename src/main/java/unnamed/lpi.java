package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Map field of a message: modifiable while its message is being built, frozen after. */
public class lpi<K, V> extends LinkedHashMap<K, V> {
    public static final lpi a;

    static {
        lpi empty = new lpi();
        empty.c();
        a = empty;
    }

    /** Whether the map can still be changed; mutable and frozen are the same flag under other names. */
    public boolean b = true;
    public boolean mutable = true;
    public boolean frozen = true;
    public boolean isMutable = true;

    public lpi() {
    }

    public lpi(Map<K, V> values) {
        super(values);
    }

    /** A modifiable copy of this map, of the same class. */
    public lpi<K, V> a() {
        lpi<K, V> copy = newMap();
        copy.putAllUnchecked(this);
        return copy;
    }

    /** An empty modifiable map of this map's own class. */
    lpi<K, V> newMap() {
        return new lpi<>();
    }

    final void putAllUnchecked(Map<K, V> values) {
        for (Map.Entry<K, V> entry : values.entrySet()) {
            super.put(entry.getKey(), entry.getValue());
        }
    }

    public lpi<K, V> mutableCopy() {
        return a();
    }

    /** Freezes the map. */
    public final void c() {
        b = false;
        mutable = false;
        frozen = false;
        isMutable = false;
    }

    public final boolean isMutable() {
        return b;
    }

    private void ensureMutable() {
        if (!b) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final V put(K key, V value) {
        ensureMutable();
        if (key == null || value == null) {
            throw null;
        }
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> values) {
        ensureMutable();
        for (Map.Entry<? extends K, ? extends V> entry : values.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public final V remove(Object key) {
        ensureMutable();
        return super.remove(key);
    }

    @Override
    public final void clear() {
        ensureMutable();
        super.clear();
    }
}
