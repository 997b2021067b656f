package unnamed;

/**
 * A factory of the older service graph (ServiceGraph) over two bindings, which its BindingFactory
 * takes. Nothing reads what it makes.
 */
public final class DualBindingFactory implements mcg {
    private final mcl a;
    private final mcl b;

    public DualBindingFactory(mcl a, mcl b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public Object a() {
        // No reader in the graph fixes what it builds.
        throw new UnsupportedOperationException();
    }
}
