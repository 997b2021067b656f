package unnamed;

import java.time.Duration;

/** Sleeps for a Duration; an interrupt ends the sleep early with InterruptedException. */
public final class kta {
    private kta() {}

    public static void a(Duration duration) throws InterruptedException {
        Thread.sleep(duration.toMillis());
    }
}
