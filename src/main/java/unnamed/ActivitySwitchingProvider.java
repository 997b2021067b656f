package unnamed;

/**
 * The activity component's bindings made from its activity, one per kind (0 and 2). The component
 * builds them when it is made but nothing shows what they provide, so get() throws.
 */
public final class ActivitySwitchingProvider implements Provider3 {
    private final int kind;

    public ActivitySwitchingProvider(Provider3 activityProvider, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("activity binding kind " + kind + ": no binding known");
    }
}
