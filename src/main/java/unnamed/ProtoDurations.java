package unnamed;

import java.time.Duration;

/** The Duration message's conversion under the name the call test session creator calls it by; see {@link StringUtils#fromDuration}. */
public final class ProtoDurations {
    private ProtoDurations() {
    }

    public static Duration toJavaDuration(DebounceWindow duration) {
        return StringUtils.fromDuration(duration);
    }
}
