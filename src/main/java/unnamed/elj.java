package unnamed;

/**
 * A factory of the graph for one binding.
 */
public final class elj implements jnd {
    private final jni a;

    public elj(jni a) {
        this.a = a;
    }

    @Override
    public Object get() {
        // The SOS notification manager's event reporter: it sends its events through the app context.
        return new ThermalStatsReporter(new ContextHolder(((ContextProvider) a).getContext()), (byte[]) null);
    }
}
