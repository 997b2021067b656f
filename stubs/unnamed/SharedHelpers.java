/*
 * Stand-in for two helpers of the Primes performance library (a library of the maker that no
 * registry serves) that its network capture step (GroupImportCallable, modes other than 0-2)
 * calls: the normalization of the network config's capture mode and the logging of a caught
 * exception. The mode's normalization is not shown and throws UnsupportedOperationException;
 * the logging goes to ErrorLogger.logException, whose arguments have the same shape.
 */
package unnamed;

public final class SharedHelpers {
    private SharedHelpers() {}

    /** The capture mode the config's raw mode value stands for (5 attaches request metadata). */
    public static int normalizeMode(int mode) {
        throw new UnsupportedOperationException("SharedHelpers.normalizeMode");
    }

    public static void logException(LoggingApi api, String message, String className,
            String methodName, int line, String fileName, Throwable cause) {
        ErrorLogger.logException(api, message, className, methodName, line, fileName, cause);
    }
}
