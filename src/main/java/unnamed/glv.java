package unnamed;

/**
 * A factory of the graph for one binding.
 */
public final class glv implements jnd {
    private final jni a;
    private final jni b;
    private final jni c;
    private final jni d;

    public glv(jni a, jni b, jni c, jni d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public Object get() {
        // No reader in the graph fixes what this binding makes.
        throw new AssertionError(getClass().getName());
    }
}
