package unnamed;

/**
 * One of the graph's switching factories over eleven providers: kind picks what get() makes from
 * them.
 */
public final class gpa implements jnd {
    private final int kind;
    private final jni a;
    private final jni b;
    private final jni c;
    private final jni d;
    private final jni e;
    private final jni f;
    private final jni g;
    private final jni h;
    private final jni i;
    private final jni j;
    private final jni k;

    public gpa(jni a, jni b, jni c, jni d, jni e, jni f, jni g, jni h, jni i, jni j, jni k, int kind) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }

    /** The same binding; the last argument only tells this constructor apart. */
    public gpa(jni a, jni b, jni c, jni d, jni e, jni f, jni g, jni h, jni i, jni j, jni k, int kind, Object unused) {
        this(a, b, c, d, e, f, g, h, i, j, k, kind);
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
