package unnamed;

/**
 * The activity component's bindings made from two of its other bindings, one per kind (11 and 12).
 * The component builds them when it is made but nothing shows what they provide, so get() throws.
 */
public final class CompositeProvider implements Provider3 {
    private final int kind;

    public CompositeProvider(Provider3 first, Provider3 second, int kind) {
        this.kind = kind;
    }

    public CompositeProvider(Provider3 first, Provider3 second, int kind, byte[] unused) {
        this(first, second, kind);
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("composite binding kind " + kind + ": no binding known");
    }
}
