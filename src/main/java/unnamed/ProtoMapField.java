/*
 * Map field subtype whose newMap, a and mutableCopy return ProtoMapField.
 */
package unnamed;

/** Map field under another name; see {@link lpi}. */
public class ProtoMapField<K, V> extends ProtoMap<K, V> {
    private static final ProtoMapField EMPTY_MAP = new ProtoMapField();
    /**
     * Hides ProtoMap.EMPTY: this is a separate ProtoMapField instance, and c() is called on it in
     * the static block below.
     */
    public static final ProtoMapField EMPTY = EMPTY_MAP;

    static {
        EMPTY_MAP.c();
    }

    public ProtoMapField() {
    }

    @Override
    lpi<K, V> newMap() {
        return new ProtoMapField<>();
    }

    @Override
    public ProtoMapField<K, V> a() {
        return (ProtoMapField<K, V>) super.a();
    }

    @Override
    public ProtoMapField<K, V> mutableCopy() {
        return a();
    }
}
