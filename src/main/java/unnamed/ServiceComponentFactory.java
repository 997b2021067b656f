package unnamed;

/**
 * A switching factory of the older service graph (ServiceGraph) over six bindings: kind picks what
 * a() makes from them. Nothing reads what it makes.
 */
public final class ServiceComponentFactory implements mcg {
    private final int kind;
    private final mcl a;
    private final mcl b;
    private final mcl c;
    private final mcl d;
    private final mcl e;
    private final mcl f;

    public ServiceComponentFactory(mcl a, mcl b, mcl c, mcl d, mcl e, mcl f, int kind, char[] unused) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @Override
    public Object a() {
        // No reader in the graph fixes what the kinds build.
        throw new AssertionError(kind);
    }
}
