package unnamed;

/**
 * One direction (download or upload) of a speed test result: the bandwidth it measured, or null
 * when it measured none.
 */
public final class MetricValue {
    public final Bandwidth value;

    public MetricValue(Bandwidth value) {
        this.value = value;
    }
}
