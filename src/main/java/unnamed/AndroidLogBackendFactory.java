/*
 * Creates Flogger backends that write each statement as one Android log line, one backend per
 * logging class name. The tag comes from that name, both the loggable check and the write turn the
 * Flogger level into an Android priority through kkm.priorityOf, and a line holds the log site
 * when known, then the formatted message with its metadata.
 */
package unnamed;

import com.google.common.flogger.LogContext;
import com.google.common.flogger.LogSite;
import com.google.common.flogger.backend.LogData;
import com.google.common.flogger.backend.LoggerBackend;
import com.google.common.flogger.backend.Metadata;
import com.google.common.flogger.backend.MetadataProcessor;
import com.google.common.flogger.backend.SimpleMessageFormatter;
import com.google.common.flogger.backend.system.BackendFactory;

import java.util.logging.Level;

/**
 * The backend that Flogger's own GoogleLogger writes through (named in META-INF/services): like
 * AndroidLogger, one line to android.util.Log under the class's simple name, with the site, the
 * message and its tags, and the cause.
 */
public final class AndroidLogBackendFactory extends BackendFactory {

    @Override
    public LoggerBackend create(String loggingClassName) {
        return new Backend(loggingClassName);
    }

    @Override
    public String toString() {
        return "android.util.Log";
    }

    private static final class Backend extends LoggerBackend {
        private final String name;
        private final String tag;

        Backend(String name) {
            this.name = name;
            // The tag is worked out once per backend: for the name a.b.Outer$Inner, tagOf keeps
            // Outer.
            this.tag = AndroidLogger.tagOf(name);
        }

        @Override
        public String getLoggerName() {
            return name;
        }

        @Override
        public boolean isLoggable(Level level) {
            return android.util.Log.isLoggable(tag, kkm.priorityOf(level));
        }

        @Override
        public void log(LogData data) {
            StringBuilder line = new StringBuilder();
            LogSite site = data.getLogSite();
            if (site != null && site != LogSite.INVALID) {
                line.append(site.getMethodName()).append('(').append(site.getFileName()).append(':')
                        .append(site.getLineNumber()).append(") ");
            }
            line.append(SimpleMessageFormatter.getDefaultFormatter().format(data,
                    MetadataProcessor.forScopeAndLogSite(Metadata.empty(), data.getMetadata())));
            // The cause travels in the metadata under LOG_CAUSE and is handed to the write
            // separately, null when none was given.
            Throwable cause = data.getMetadata().findValue(LogContext.Key.LOG_CAUSE);
            kkm.write(kkm.priorityOf(data.getLevel()), tag, line.toString(), cause);
        }

        @Override
        public void handleError(RuntimeException error, LogData badData) {
            android.util.Log.e(tag, "Failed to write a log statement", error);
        }
    }
}
