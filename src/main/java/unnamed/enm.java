package unnamed;

/**
 * The graph's cig binding: each call makes a new cig around the one the graph holds.
 */
public final class enm implements jnd {
    private final jni instance;

    public enm(jni instance) {
        this.instance = instance;
    }

    @Override
    public cig get() {
        return new cig((cig) ((jne) instance).a);
    }
}
