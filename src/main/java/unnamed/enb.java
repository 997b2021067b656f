package unnamed;

/**
 * A factory of the graph for one binding.
 */
public final class enb implements jnd {
    private final jni a;

    public enb(jni a) {
        this.a = a;
    }

    @Override
    public Object get() {
        // The keep-alive state machine's modem listener: the graph's modem state tracker.
        return a.get();
    }
}
