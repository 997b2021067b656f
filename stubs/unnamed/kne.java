/*
 * Stand-in for flogger's logger backend (com.google.common.flogger.backend.LoggerBackend) as the
 * bundled Nimbus backend copies extend it, in the version whose backends are given their name:
 * a is log and b isLoggable. It is the served backend, handing each statement on wrapped as kmb.
 */
package unnamed;

import com.google.common.flogger.backend.LogData;
import com.google.common.flogger.backend.LoggerBackend;

import java.util.logging.Level;

public abstract class kne extends LoggerBackend {
    private final String loggerName;

    protected kne(String loggerName) {
        this.loggerName = loggerName;
    }

    public abstract void a(kmb logData);

    public abstract boolean b(Level level);

    @Override
    public String getLoggerName() {
        return loggerName;
    }

    @Override
    public final boolean isLoggable(Level level) {
        return b(level);
    }

    @Override
    public final void log(LogData data) {
        a(new kmb(data));
    }

    @Override
    public void handleError(RuntimeException error, LogData badData) {
        throw error;
    }
}
