package unnamed;

/** Whether the default network's upstream bandwidth is below the uplink config's threshold. */
public final class BandwidthCondition {
    public final boolean lowBandwidth;

    public BandwidthCondition(boolean lowBandwidth) {
        this.lowBandwidth = lowBandwidth;
    }
}
