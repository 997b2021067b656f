package unnamed;

/**
 * Another of the graph's switching factories with no providers; the graph uses kinds 0 (held by
 * gqr) and 4.
 */
public final class gqs implements jnd {
    private final int kind;

    public gqs(int kind) {
        this.kind = kind;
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
