package unnamed;

/**
 * A switching factory of the older service graph (ServiceGraph) over two bindings: kind picks what
 * a() makes from them. Nothing reads what it makes.
 */
public final class PairedProviderFactory implements mcg {
    private final int kind;
    private final mcl a;
    private final mcl b;

    public PairedProviderFactory(mcl a, mcl b, int kind) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    /** The same binding; the last argument only tells this constructor apart. */
    public PairedProviderFactory(mcl a, mcl b, int kind, byte[] unused) {
        this(a, b, kind);
    }

    @Override
    public Object a() {
        // No reader in the graph fixes what the kinds build.
        throw new AssertionError(kind);
    }
}
