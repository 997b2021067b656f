package unnamed;

/**
 * Builds a CallStatsSample: the uid the traffic belongs to (-1 for all apps on the network) and
 * the bandwidth history with its summary.
 */
public final class CallStatsBuilder {
    public int id;
    public Object stats;

    public CallStatsBuilder(byte[] unused) {
    }
}
