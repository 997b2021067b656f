package unnamed;

import java.time.Duration;

/**
 * java.time Duration helpers the retry delay policies call. DelayPolicy reads LOADED only to load
 * this class before it uses it.
 */
public final class Durations {

    public static final int LOADED = 0;

    private Durations() {
    }

    /**
     * The duration in nanoseconds, clamped where it does not fit a long: a duration of 300 years
     * gives Long.MAX_VALUE instead of the ArithmeticException Duration.toNanos throws.
     */
    public static long toNanos(Duration duration) {
        try {
            return duration.toNanos();
        } catch (ArithmeticException e) {
            return duration.isNegative() ? Long.MIN_VALUE : Long.MAX_VALUE;
        }
    }
}
