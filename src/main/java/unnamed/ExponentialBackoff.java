package unnamed;

import java.time.Duration;

/**
 * A delay that doubles with each attempt from a base delay, for at most a given number of
 * doublings: with a 30 s base and 5 doublings, attempts 1, 2, 3 … give 30 s, 60 s, 120 s … and
 * 16 min from attempt 6 on. Callers clamp the result to their own cap.
 */
public final class ExponentialBackoff {
    private final Duration baseDelay;
    private final int maxDoublings;

    private ExponentialBackoff(Duration baseDelay, int maxDoublings) {
        this.baseDelay = baseDelay;
        this.maxDoublings = maxDoublings;
    }

    public static ExponentialBackoff of(Duration baseDelay, int maxDoublings) {
        return new ExponentialBackoff(baseDelay, maxDoublings);
    }

    /** The delay before the given attempt, counted from 1; attempts below 1 get the base delay. */
    public Duration delayFor(int attempt) {
        int doublings = Math.min(Math.max(attempt - 1, 0), maxDoublings);
        return baseDelay.multipliedBy(1L << doublings);
    }
}
