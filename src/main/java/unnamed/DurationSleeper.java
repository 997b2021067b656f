package unnamed;

import java.time.Duration;

/** Sleeps for a Duration; an interrupt ends the sleep early with InterruptedException. */
public final class DurationSleeper {
    private DurationSleeper() {}

    public static void a(Duration duration) throws InterruptedException {
        Thread.sleep(duration.toMillis());
    }
}
