package unnamed;

/**
 * One of the graph's switching factories over two providers: kind picks what get() makes from
 * them.
 */
public final class gkz implements jnd {
    private final int kind;
    private final jni a;
    private final jni b;

    public gkz(jni a, jni b, int kind) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    /** The same binding; the last argument only tells this constructor apart. */
    public gkz(jni a, jni b, int kind, Object unused) {
        this(a, b, kind);
    }

    @Override
    public Object get() {
        switch (kind) {
            default:
                // No reader in the graph fixes what the other kinds build.
                throw new AssertionError(kind);
        }
    }
}
