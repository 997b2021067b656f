package unnamed;

/**
 * The activity component's binding made from the application's state source and two of the
 * activity's bindings. The component builds it when it is made but nothing shows what it provides,
 * so get() throws.
 */
public final class StateProvider implements Provider3 {
    private final Provider3 stateSource;
    private final Provider3 baseProvider;
    private final Provider3 compositeProvider;

    public StateProvider(Provider3 stateSource, Provider3 baseProvider, Provider3 compositeProvider) {
        this.stateSource = stateSource;
        this.baseProvider = baseProvider;
        this.compositeProvider = compositeProvider;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("activity state binding: no binding known");
    }
}
