package unnamed;

/**
 * A switching factory of the older service graph (ServiceGraph) over one binding: kind picks what
 * a() makes from it. Nothing reads what it makes.
 */
public final class SingleProviderFactory implements mcg {
    private final int kind;
    private final mcl a;

    public SingleProviderFactory(mcl a, int kind) {
        this.kind = kind;
        this.a = a;
    }

    @Override
    public Object a() {
        // No reader in the graph fixes what the kinds build.
        throw new AssertionError(kind);
    }
}
