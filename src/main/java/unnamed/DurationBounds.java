package unnamed;

import java.time.Duration;

/**
 * The shortest and longest Durations java.time can hold, which a seconds value beyond a long's
 * range is clamped to when it becomes a Duration (the metrics jitter's random offset).
 */
public final class DurationBounds {
    public static final Duration MIN = Duration.ofSeconds(Long.MIN_VALUE);
    public static final Duration MAX = Duration.ofSeconds(Long.MAX_VALUE, 999_999_999L);

    private DurationBounds() {}
}
