/*
 * Map field type whose newMap, a and mutableCopy return ProtoMap. EMPTY is the same object as
 * EMPTY_MAP.
 */
package unnamed;

/** Map field under another name; see {@link lpi}. */
public class ProtoMap<K, V> extends lpi<K, V> {
    private static final ProtoMap EMPTY_MAP = new ProtoMap();
    public static final ProtoMap EMPTY = EMPTY_MAP;

    static {
        // Static parts run in order, so c() reaches the same object EMPTY already holds.
        EMPTY_MAP.c();
    }

    public ProtoMap() {
    }

    @Override
    lpi<K, V> newMap() {
        return new ProtoMap<>();
    }

    @Override
    public ProtoMap<K, V> a() {
        return (ProtoMap<K, V>) super.a();
    }

    @Override
    public ProtoMap<K, V> mutableCopy() {
        return a();
    }
}
