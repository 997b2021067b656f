/*
 * Mutable tally of connection timing for one access network: the constructor zeroes all four
 * counters and sets the three durations to Duration.ZERO, and addDuration adds time into
 * elapsedDuration.
 */
package unnamed;

import java.time.Duration;

public final class ConnectionTimeTracker {
    public AccessNetworkType accessNetwork;
    public int count;
    public Duration elapsedDuration;
    public int failureCount;
    public Duration lastDuration;
    public Duration peakDuration;
    public int retryCount;
    public int successCount;

    public ConnectionTimeTracker(AccessNetworkType ran) {
        this.accessNetwork = ran;
        Duration duration = Duration.ZERO;
        this.elapsedDuration = duration;
        this.lastDuration = duration;
        this.peakDuration = duration;
        this.count = 0;
        this.failureCount = 0;
        this.successCount = 0;
        this.retryCount = 0;
    }

    /**
     * Durations are immutable, so the sum must be stored back; a negative argument lowers the
     * total.
     */
    final void addDuration(Duration duration) {
        this.elapsedDuration = this.elapsedDuration.plus(duration);
    }
}
