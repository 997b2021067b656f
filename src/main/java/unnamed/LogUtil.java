package unnamed;

import android.util.Log;

import java.util.concurrent.ThreadLocalRandom;

/**
 * Log helpers. The download manager's ones write printf-style messages under the tag "MDD", with
 * an optional leading cause, when Android finds their priority loggable for that tag. The others
 * write a failure with its cause at a statement's site in one call, as ErrorLogger's do.
 */
public final class LogUtil {
    public static final String TAG = "MDD";
    /** The priority the download manager's warnings are written at. */
    public static final int level = Log.WARN;
    public static final int logLevel = level;

    private LogUtil() {
    }

    private static void write(int priority, Throwable cause, String format, Object... args) {
        if (Log.isLoggable(TAG, priority)) {
            kkm.write(priority, TAG, kkm.format(format, args), cause);
        }
    }

    /**
     * Whether an event sampled once every sampleInterval times is taken this time. Zero turns
     * sampling off; a negative interval is logged as an error and turns it off too.
     */
    public static boolean isEnabled(long sampleInterval) {
        if (sampleInterval <= 0) {
            if (sampleInterval < 0) {
                logError("Bad sample interval: %d", sampleInterval);
            }
            return false;
        }
        return ThreadLocalRandom.current().nextLong(sampleInterval) == 0;
    }

    public static void verbose(String format, Object... args) { write(Log.VERBOSE, null, format, args); }
    public static void debug(String format, Object... args) { write(Log.DEBUG, null, format, args); }
    public static void logDebug(String format, Object... args) { write(Log.DEBUG, null, format, args); }
    public static void logd(String format, Object... args) { write(Log.DEBUG, null, format, args); }
    public static void info(String format, Object... args) { write(Log.INFO, null, format, args); }
    public static void logInfo(String format, Object... args) { write(Log.INFO, null, format, args); }
    public static void logi(String format, Object... args) { write(Log.INFO, null, format, args); }
    public static void warn(String format, Object... args) { write(Log.WARN, null, format, args); }
    public static void error(String format, Object... args) { write(Log.ERROR, null, format, args); }
    public static void logError(String format, Object... args) { write(Log.ERROR, null, format, args); }
    public static void errorWithMessage(String format, Object... args) { write(Log.ERROR, null, format, args); }
    public static void logFailure(String format, Object... args) { write(Log.ERROR, null, format, args); }

    public static void warn(Throwable cause, String format, Object... args) { write(Log.WARN, cause, format, args); }
    public static void logWarning(Throwable cause, String format, Object... args) { write(Log.WARN, cause, format, args); }
    public static void error(Throwable cause, String format, Object... args) { write(Log.ERROR, cause, format, args); }
    public static void logError(Throwable cause, String format, Object... args) { write(Log.ERROR, cause, format, args); }
    public static void errorWithCause(Throwable cause, String format, Object... args) { write(Log.ERROR, cause, format, args); }
    public static void logException(Throwable cause, String format, Object... args) { write(Log.ERROR, cause, format, args); }

    public static void logWithCause(LoggingApi api, String message, String className,
            String methodName, int line, String fileName, Throwable cause) {
        ErrorLogger.log(api, message, className, methodName, line, fileName, cause);
    }

    public static void logException(LoggingApi api, String message, String className,
            String methodName, int line, String fileName, Throwable cause) {
        ErrorLogger.log(api, message, className, methodName, line, fileName, cause);
    }
}
