package unnamed;

/**
 * A switching factory of the older service graph (ServiceGraph) over three bindings: kind picks
 * what a() makes from them. Nothing reads what it makes.
 */
public final class BindingFactory implements mcg {
    private final int kind;
    private final mcl a;
    private final mcl b;
    private final mcl c;

    public BindingFactory(mcl a, mcl b, mcl c, int kind) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public Object a() {
        // No reader in the graph fixes what the kinds build.
        throw new AssertionError(kind);
    }
}
