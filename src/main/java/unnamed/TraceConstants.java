/*
 * Shared tracing constants: a log tag named traceId that carries a UUID, and a 30-second Duration.
 */
package unnamed;

import java.time.Duration;

import java.util.UUID;

public class TraceConstants {
    public static final LogTag TRACE_ID_KEY = new LogTag("traceId", UUID.class, false, false);
    public static final Duration TIMEOUT;

    static {
        Duration duration = Duration.ofSeconds(30L);
        duration.getClass();
        TIMEOUT = duration;
    }
}
