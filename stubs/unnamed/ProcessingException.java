/*
 * Stand-in for the GDD download library's processing failure (MDD), a library of the maker that no
 * registry serves: a failed step of importing or syncing downloaded file groups, with the
 * ErrorCode that tells why and the failure that caused it, built by ProcessingExceptionBuilder.
 * The import step catches it apart from every other failure.
 */
package unnamed;

public final class ProcessingException extends Exception {
    public final ErrorCode errorCode;

    ProcessingException(ProcessingExceptionBuilder builder) {
        super(String.valueOf(builder.errorCode), builder.cause);
        this.errorCode = builder.errorCode;
    }

    public static ProcessingExceptionBuilder builder() {
        return new ProcessingExceptionBuilder();
    }
}
