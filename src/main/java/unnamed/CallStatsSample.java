package unnamed;

/**
 * One traffic sample handed to the status matchers: the uid the traffic belongs to (-1 for all
 * apps on the network) and the bandwidth history with its summary, read as value or payload.
 */
public final class CallStatsSample {
    public final int uid;
    public final Object value;
    public final Object payload;

    public CallStatsSample(CallStatsBuilder builder) {
        this.uid = builder.id;
        this.value = builder.stats;
        this.payload = builder.stats;
    }
}
