/*
 * Holds a category usage timestamp and the latest bandwidth-match result.
 */
package unnamed;

public final class AppUsageState {
    boolean notified = false;
    final long timestamp;

    public AppUsageState(long timestamp) {
        this.timestamp = timestamp;
    }
}
