package unnamed;

/**
 * A factory of the graph for one binding.
 */
public final class cqf implements jnd {
    private final jni a;
    private final jni b;

    public cqf(jni a, jni b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public Object get() {
        // No reader in the graph fixes what this binding makes.
        throw new AssertionError(getClass().getName());
    }
}
