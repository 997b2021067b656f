/*
 * Stand-in for Play services' Clearcut logger builder, under the name its callers use; no registry
 * serves it. It holds what the logger is built from: the context, the log source name, the mode
 * (DEFAULT_MODE until set) and the settings (none).
 */
package unnamed;

import android.content.Context;

public final class EventLoggerBuilder {
    public final Context context;
    public final String logSourceName;
    public LoggerMode mode = LoggerMode.DEFAULT_MODE;
    public LoggerSettings settings;

    public EventLoggerBuilder(Context context, String logSourceName) {
        this.context = context;
        this.logSourceName = logSourceName;
    }

    public EventLoggerBuilder setMode(LoggerMode mode) {
        this.mode = mode;
        return this;
    }
}
