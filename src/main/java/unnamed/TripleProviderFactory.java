package unnamed;

/**
 * A switching factory of the older service graph (ServiceGraph) over three bindings: kind picks
 * what a() makes from them. Nothing reads what it makes.
 */
public final class TripleProviderFactory implements mcg {
    private final int kind;
    private final mcl a;
    private final mcl b;
    private final mcl c;

    public TripleProviderFactory(mcl a, mcl b, mcl c, int kind, char[] unused) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /** The same binding; the last argument only tells this constructor apart. */
    public TripleProviderFactory(mcl a, mcl b, mcl c, int kind, char[][] unused) {
        this(a, b, c, kind, (char[]) null);
    }

    @Override
    public Object a() {
        // No reader in the graph fixes what the kinds build.
        throw new AssertionError(kind);
    }
}
