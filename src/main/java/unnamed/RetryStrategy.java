package unnamed;

import java.time.Duration;

/**
 * How a retried call waits and how often it may run: a fixed delay between tries and the most
 * tries in all, the first one included.
 */
public final class RetryStrategy {
    public final Duration delay;
    public final int maxAttempts;

    private RetryStrategy(Duration delay, int maxAttempts) {
        this.delay = delay;
        this.maxAttempts = maxAttempts;
    }

    public static RetryStrategy of(Duration delay, int maxAttempts) {
        if (delay.isNegative()) {
            throw new IllegalArgumentException("delay must not be negative: " + delay);
        }
        if (maxAttempts < 1) {
            throw new IllegalArgumentException("maxAttempts must be at least 1: " + maxAttempts);
        }
        return new RetryStrategy(delay, maxAttempts);
    }
}
