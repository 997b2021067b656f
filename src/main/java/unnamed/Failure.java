package unnamed;

/**
 * A special value that encodes the presence of a failure.
 *
 */

final class Failure {
    /**
     * A single shared instance, built once when the class loads.
     */
    static final Failure FALLBACK_INSTANCE =
            new Failure(
                    new SentinelThrowable());
    final Throwable exception;

    public Failure(Throwable exception) {
        com.google.common.base.Preconditions.checkNotNull(exception);
        this.exception = exception;
    }
}
