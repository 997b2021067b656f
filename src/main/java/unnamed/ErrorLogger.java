package unnamed;

import android.util.Log;

/**
 * Shared helpers. The log ones write a failure with its cause at a statement's site in one call:
 * (statement, message, class, method, line, file, cause). Given a tag instead of a statement,
 * they write the failure to android.util.Log as an error under that tag.
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(LoggingApi api, String message, String className, String methodName,
            int line, String fileName, Throwable cause) {
        api.withCause(cause).withInjectedLogSite(className, methodName, line, fileName).log(message);
    }

    public static void log(String tag, String message, String className, String methodName,
            int line, String fileName, Throwable cause) {
        Log.e(tag, methodName + '(' + fileName + ':' + line + ") " + message, cause);
    }

    public static void logWithCause(LoggingApi api, String message, String className,
            String methodName, int line, String fileName, Throwable cause) {
        log(api, message, className, methodName, line, fileName, cause);
    }

    public static void logWithCause(String tag, String message, String className,
            String methodName, int line, String fileName, Throwable cause) {
        log(tag, message, className, methodName, line, fileName, cause);
    }

    public static void logError(LoggingApi api, String message, String className,
            String methodName, int line, String fileName, Throwable cause) {
        log(api, message, className, methodName, line, fileName, cause);
    }

    public static void logError(String tag, String message, String className, String methodName,
            int line, String fileName, Throwable cause) {
        log(tag, message, className, methodName, line, fileName, cause);
    }

    public static void logFailure(LoggingApi api, String message, String className,
            String methodName, int line, String fileName, Throwable cause) {
        log(api, message, className, methodName, line, fileName, cause);
    }

    public static void logFailure(String tag, String message, String className,
            String methodName, int line, String fileName, Throwable cause) {
        log(tag, message, className, methodName, line, fileName, cause);
    }

    public static void logException(LoggingApi api, String message, String className,
            String methodName, int line, String fileName, Throwable cause) {
        log(api, message, className, methodName, line, fileName, cause);
    }

    public static void logException(String tag, String message, String className,
            String methodName, int line, String fileName, Throwable cause) {
        log(tag, message, className, methodName, line, fileName, cause);
    }
}
