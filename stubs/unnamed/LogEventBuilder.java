/*
 * Stand-in for the bundled Clearcut library's client-logging event builder (no registry serves it):
 * the event name, the client log config and log source id ActionDispatcher's client-logging kind
 * sets, and the download library's log record the older file event logging step sets
 * (LogEvents.newBuilder). No Play services run here and nothing shows the event built, so build()
 * throws.
 */
package unnamed;

import android.content.Context;

public final class LogEventBuilder {
    public String eventName;
    public ClientLogConfig clientConfig;
    public int logSourceId;
    public LogEvent record;

    public LogEventBuilder(Context context, String logSource) {
    }

    public void setRecord(LogEvent record) {
        this.record = record;
    }

    public Object build() {
        throw new UnsupportedOperationException("clearcut client logging not available");
    }
}
