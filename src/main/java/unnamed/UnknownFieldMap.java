/*
 * Supplies a shared empty instance and makes the base class's copy and new-map paths produce this
 * subtype.
 */
package unnamed;

/** Map field under another name; see {@link lpi}. */
public class UnknownFieldMap<K, V> extends lpi<K, V> {
    private static final UnknownFieldMap EMPTY_MAP = new UnknownFieldMap();
    /**
     * The same object as EMPTY_MAP.
     */
    public static final UnknownFieldMap EMPTY = EMPTY_MAP;

    static {
        EMPTY_MAP.c();
    }

    public UnknownFieldMap() {
    }

    @Override
    lpi<K, V> newMap() {
        // Maps made through newMap are of this subtype, so the cast in a() holds for them.
        return new UnknownFieldMap<>();
    }

    @Override
    public UnknownFieldMap<K, V> a() {
        return (UnknownFieldMap<K, V>) super.a();
    }
}
