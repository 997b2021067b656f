package unnamed;

/**
 * One of the graph's switching factories over three providers: kind picks what get() makes from
 * them.
 */
public final class geq implements jnd {
    private final int kind;
    private final jni a;
    private final jni b;
    private final jni c;

    public geq(Object a, jni b, jni c, int kind) {
        this.kind = kind;
        this.a = (jni) a;
        this.b = b;
        this.c = c;
    }

    /** The same binding; the last argument only tells this constructor apart. */
    public geq(jni a, jni b, jni c, int kind, char[] unused) {
        this(a, b, c, kind);
    }

    /** The same binding; the last argument only tells this constructor apart. */
    public geq(jni a, jni b, jni c, int kind, int[] unused) {
        this(a, b, c, kind);
    }

    /** The same binding; the last argument only tells this constructor apart. */
    public geq(jni a, jni b, jni c, int kind, byte[][] unused) {
        this(a, b, c, kind);
    }

    /** The same binding; the last argument only tells this constructor apart. */
    public geq(jni a, jni b, jni c, int kind, float[][] unused) {
        this(a, b, c, kind);
    }

    @Override
    public Object get() {
        switch (kind) {
            case 11:
                // The app's file storage (fU), which the MDD proto store (djh 5) and the UE
                // capability job read as ConfigStore2: built over the backend set a (hih 1), as
                // the download helpers build theirs over the one local backend.
                return new ConfigStore2(new java.util.ArrayList((java.util.Set) a.b()));
            default:
                // No reader in the graph fixes what the other kinds build.
                throw new AssertionError(kind);
        }
    }
}
