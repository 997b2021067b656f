package unnamed;

/**
 * One of the graph's switching factories over one provider: kind picks what get() makes from it.
 */
public final class iqw implements jnd {
    private final int kind;
    private final jni a;

    public iqw(jni a, int kind) {
        this.kind = kind;
        this.a = a;
    }

    @Override
    public Object get() {
        switch (kind) {
            default:
                // No reader in the graph fixes what the other kinds build.
                throw new AssertionError(kind);
        }
    }
}
