package unnamed;

/**
 * A factory of the graph for one binding.
 */
public final class evf implements jnd {
    private final jni a;

    public evf(jni a) {
        this.a = a;
    }

    @Override
    public Object get() {
        // No reader in the graph fixes what this binding makes.
        throw new AssertionError(getClass().getName());
    }
}
