package unnamed;

/**
 * The activity component's binding made from two of its bindings and its {@link StateProvider}.
 * The component builds it when it is made but nothing shows what it provides, so get() throws.
 */
public final class RouterProvider implements Provider3 {
    private final Provider3 baseProvider;
    private final Provider3 compositeProvider;
    private final StateProvider stateProvider;

    public RouterProvider(Provider3 baseProvider, Provider3 compositeProvider, StateProvider stateProvider) {
        this.baseProvider = baseProvider;
        this.compositeProvider = compositeProvider;
        this.stateProvider = stateProvider;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("activity router binding: no binding known");
    }
}
