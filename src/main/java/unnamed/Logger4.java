/*
 * Gives the logger under the name Logger4, along with the download manager's log helpers as static
 * methods. Each factory makes a new AndroidLogger for the class name and returns it as Logger6.
 * Each helper forwards its arguments to the LogUtil method of the same priority, where the
 * loggability of the "MDD" tag decides whether anything is written.
 */
package unnamed;

/**
 * The logger under the name some callers hold; AndroidLogger is the one behind it. Its factories
 * give the lowest name, Logger6, so a field may hold it under any name.
 */
public interface Logger4 extends Logger5 {
    static Logger6 create(String className) {
        return new AndroidLogger(className);
    }

    static Logger6 forName(String className) {
        return new AndroidLogger(className);
    }

    static Logger6 forClassName(String className) {
        return new AndroidLogger(className);
    }

    static Logger6 forPath(String className) {
        return new AndroidLogger(className);
    }

    /** The download manager's log level, as LogUtil's. */
    int level = LogUtil.level;

    // The download manager's log helpers under this name: see LogUtil.
    static boolean isEnabled(long sampleInterval) {
        // Delegates whole. An interval of 1 is always true, since nextLong(1) can only return 0.
        // An interval of 100 is true about once in 100 calls. Zero is false, and −5 is false after
        // asking LogUtil to log an error.
        return LogUtil.isEnabled(sampleInterval);
    }

    /**
     * b, c, debug and logDebug all write at DEBUG. Static interface methods are not inherited, so
     * callers must name Logger4 itself; LoggerFactory.debug does not compile, although the level
     * field is inherited.
     */
    static void b(String format, Object... args) {
        LogUtil.debug(format, args);
    }

    static void c(String format, Object... args) {
        LogUtil.debug(format, args);
    }

    static void debug(String format, Object... args) {
        LogUtil.debug(format, args);
    }

    static void logDebug(String format, Object... args) {
        LogUtil.debug(format, args);
    }

    static void verbose(String format, Object... args) {
        LogUtil.verbose(format, args);
    }

    static void info(String format, Object... args) {
        LogUtil.info(format, args);
    }

    static void logInfo(String format, Object... args) {
        LogUtil.info(format, args);
    }

    static void warn(String format, Object... args) {
        LogUtil.warn(format, args);
    }

    static void error(String format, Object... args) {
        LogUtil.error(format, args);
    }

    static void logError(String format, Object... args) {
        LogUtil.error(format, args);
    }

    static void logFailure(String format, Object... args) {
        LogUtil.error(format, args);
    }

    static void warn(Throwable cause, String format, Object... args) {
        LogUtil.warn(cause, format, args);
    }

    static void logWarning(Throwable cause, String format, Object... args) {
        LogUtil.logWarning(cause, format, args);
    }

    static void error(Throwable cause, String format, Object... args) {
        LogUtil.error(cause, format, args);
    }

    static void logError(Throwable cause, String format, Object... args) {
        LogUtil.logError(cause, format, args);
    }

    static void errorWithCause(Throwable cause, String format, Object... args) {
        LogUtil.errorWithCause(cause, format, args);
    }

    static void logException(Throwable cause, String format, Object... args) {
        LogUtil.logException(cause, format, args);
    }

    /**
     * log and q go through logException, so a cause written this way is logged at ERROR.
     */
    static void log(Throwable cause, String format, Object... args) {
        LogUtil.logException(cause, format, args);
    }

    static void q(Throwable cause, String format, Object... args) {
        LogUtil.logException(cause, format, args);
    }
}
