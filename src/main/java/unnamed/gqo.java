package unnamed;

/**
 * A factory of the graph for one binding.
 */
public final class gqo implements jnd {
    private final jni a;
    private final jni b;
    private final jni c;

    public gqo(jni a, jni b, jni c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public Object get() {
        // No reader in the graph fixes what this binding makes.
        throw new AssertionError(getClass().getName());
    }
}
