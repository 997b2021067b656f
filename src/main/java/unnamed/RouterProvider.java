package unnamed;

/**
 * The activity component's binding made from two of its bindings and its {@link StateProvider}.
 * The component builds it when it is made but nothing shows what it provides, so get() throws.
 */
public final class RouterProvider implements Provider3 {
    public RouterProvider(Provider3 baseProvider, Provider3 compositeProvider, StateProvider stateProvider) {
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("activity router binding: no binding known");
    }
}
