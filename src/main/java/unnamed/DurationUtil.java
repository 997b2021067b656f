package unnamed;

import java.time.Duration;

/** Duration messages the loggers start counts from or build from a plain length. */
public final class DurationUtil {
    /** The zero duration: the Duration message's default instance. */
    public static final DebounceWindow ZERO = DebounceWindow.DEFAULT_INSTANCE;

    private DurationUtil() {
    }

    /** The Duration message of the given number of milliseconds. */
    public static DebounceWindow ofMillis(long millis) {
        return StringUtils.toProtoDuration(Duration.ofMillis(millis));
    }
}
