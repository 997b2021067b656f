/*
 * Stand-in for the counter config of a logging library of the maker that no registry serves: the
 * count from which the cache-count step logs an event (threshold) and the limit the metrics
 * uploader passes on (limit), as SatelliteConfigTask kind 19 and its default step read them.
 */
package unnamed;

public final class CounterConfig {
    public final int threshold;
    public final int limit;

    public CounterConfig(int threshold, int limit) {
        this.threshold = threshold;
        this.limit = limit;
    }
}
