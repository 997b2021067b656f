package unnamed;

/**
 * The graph's ThermalStatsReporter binding: each call makes a new ThermalStatsReporter around the
 * one the graph holds.
 */
public final class enm implements jnd {
    private final jni instance;

    public enm(jni instance) {
        this.instance = instance;
    }

    @Override
    public ThermalStatsReporter get() {
        return new ThermalStatsReporter((ThermalStatsReporter) ((InstanceBinding) instance).a, (byte[]) null);
    }
}
