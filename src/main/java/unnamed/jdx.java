package unnamed;

/** Map field under another name; see {@link lpi}. */
public class jdx<K, V> extends lpi<K, V> {
    private static final jdx EMPTY_MAP = new jdx();
    public static final jdx a = EMPTY_MAP;

    static {
        EMPTY_MAP.c();
    }

    public jdx() {
    }

    @Override
    lpi<K, V> newMap() {
        return new jdx<>();
    }

    @Override
    public jdx<K, V> a() {
        return (jdx<K, V>) super.a();
    }
}
