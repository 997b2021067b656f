package unnamed;

/**
 * The activity component's binding made from the application's state source and two of the
 * activity's bindings. The component builds it when it is made but nothing shows what it provides,
 * so get() throws.
 */
public final class StateProvider implements Provider3 {
    public StateProvider(jni stateSource, Provider3 baseProvider, Provider3 compositeProvider) {
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("activity state binding: no binding known");
    }
}
