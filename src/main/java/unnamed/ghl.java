package unnamed;

/**
 * A factory of the graph for one binding.
 */
public final class ghl implements jnd {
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
    private final jni l;
    private final jni m;
    private final jni n;
    private final jni o;
    private final jni p;
    private final jni q;
    private final jni r;
    private final jni s;

    public ghl(jni a, jni b, jni c, jni d, jni e, jni f, jni g, jni h, jni i, jni j, jni k, jni l, jni m, jni n, jni o, jni p, jni q, jni r, jni s) {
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
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
    }

    @Override
    public Object get() {
        // No reader in the graph fixes what this binding makes.
        throw new AssertionError(getClass().getName());
    }
}
