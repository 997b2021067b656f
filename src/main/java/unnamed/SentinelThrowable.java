package unnamed;

/**
 * The throwable held by Failure.FALLBACK_INSTANCE, the failure a future settles on when its real
 * cause cannot be recorded. It is shared, so it keeps no stack trace.
 */
final class SentinelThrowable extends Throwable {
    SentinelThrowable() {
        super("Failure occurred while trying to finish a future.");
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
