package unnamed;

/** Map field under another name; see {@link lpi}. */
public class ByteString2<K, V> extends lpi<K, V> {
    private static final ByteString2 EMPTY_MAP = new ByteString2();
    public static final ByteString2 EMPTY = EMPTY_MAP;
    public static final ByteString2 INSTANCE = EMPTY_MAP;
    public static final ByteString2 a = EMPTY_MAP;
    /** Enum check named in the message info arrays; see {@link AnyEnumVerifier}. */
    public static final EnumNumberVerifier DETAIL_VERIFIER = AnyEnumVerifier.INSTANCE;

    static {
        EMPTY_MAP.c();
    }

    public ByteString2() {
    }

    @Override
    lpi<K, V> newMap() {
        return new ByteString2<>();
    }

    @Override
    public ByteString2<K, V> a() {
        return (ByteString2<K, V>) super.a();
    }

    @Override
    public final ByteString2<K, V> mutableCopy() {
        return a();
    }

    public final ByteString2<K, V> copy() {
        return a();
    }

    public final ByteString2<K, V> freeze() {
        return a();
    }
}
