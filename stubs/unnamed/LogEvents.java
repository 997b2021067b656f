/*
 * Stand-in for the log event factory the older file event logging step (SwitchingAsyncFunction
 * kind 19) builds its event with: a Clearcut client-logging event builder, as LogEventBuilder
 * stands in for it.
 */
package unnamed;

public final class LogEvents {
    private LogEvents() {}

    public static LogEventBuilder newBuilder() {
        return new LogEventBuilder(null, null);
    }
}
