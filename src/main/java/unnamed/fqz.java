package unnamed;

/**
 * One of the graph's switching factories over one provider: kind picks what get() makes from it.
 * Kind 1 is the satellite manager's version, which the P2P notification bindings read through
 * getValue.
 */
public final class fqz implements jnd {
    private final int kind;
    private final jni a;

    public fqz(jni a, int kind) {
        this.kind = kind;
        this.a = a;
    }

    /** Kind 1: the satellite manager's version, the flag the P2P notification bindings read. */
    public int getValue() {
        return ((SatelliteManagerClient) a.b()).getVersion2();
    }

    @Override
    public Object get() {
        switch (kind) {
            case 1: {
                return getValue();
            }
            default:
                // No reader in the graph fixes what the other kinds build.
                throw new AssertionError(kind);
        }
    }
}
