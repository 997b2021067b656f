/*
 * Holds a failed session request's outcome: a message, an optional cause and a nonzero error type.
 * equals and hashCode both combine all three fields, and toString prints the error type by name.
 */
package unnamed;

public final class SessionFailureResult<T> implements SessionResult<T> {
    private final String message;
    public final Throwable cause;
    public final int errorType;

    public SessionFailureResult(String message, Throwable cause, int errorType) {
        // An error type of 0 is rejected: throw null raises NullPointerException, so no instance
        // ever holds 0.
        if (errorType != 0) {
            this.message = message;
            this.cause = cause;
            this.errorType = errorType;
            return;
        }
        throw null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionFailureResult)) {
            return false;
        }
        SessionFailureResult failure = (SessionFailureResult) other;
        if (!ArrayEquality.areEqual(this.message, failure.message)) {
            return false;
        }
        if (!ArrayEquality.areEqual(this.cause, failure.cause)) {
            return false;
        }
        return this.errorType == failure.errorType;
    }

    @Override
    public final int hashCode() {
        int cause;
        // The message is dereferenced without a null check, so hashCode needs a non-null message;
        // a null cause counts as 0. With message hash m, cause hash c and error type e, the result
        // is (m*31 + c)*31 + e.
        int hashCode = this.message.hashCode() * 31;
        if (this.cause == null) {
            cause = 0;
        } else {
            cause = this.cause.hashCode();
        }
        int errorType = this.errorType;
        ErrorLogger.checkEnumValue(errorType);
        return (hashCode + cause) * 31 + errorType;
    }

    @Override
    public final String toString() {
        String str;
        StringBuilder append = new StringBuilder("Failure(message=").append(this.message).append(", cause=").append(this.cause).append(", errorType=");
        // Types 1 to 9 get their own names. Any other nonzero value, such as 10, prints
        // UNSUPPORTED_REGION.
        switch (this.errorType) {
            case 1:
                str = "UNKNOWN";
                break;
            case 2:
                str = "UNAUTHENTICATED";
                break;
            case 3:
                str = "PERMISSION_DENIED";
                break;
            case 4:
                str = "SERVICE_UNAVAILABLE";
                break;
            case 5:
                str = "TIMEOUT";
                break;
            case 6:
                str = "INTERNET_CONNECTION_LOST";
                break;
            case 7:
                str = "RATE_LIMITED";
                break;
            case 8:
                str = "INVALID_REQUEST";
                break;
            case 9:
                str = "SESSION_CLOSED";
                break;
            default:
                str = "UNSUPPORTED_REGION";
                break;
        }
        return append.append((Object) str).append(')').toString();
    }

    // Bit 4 of the mask means the error type was left at its default
    public SessionFailureResult(String message, int errorType, int defaultsMask) {
        // With mask 4 and errorType 7 the stored type is 1 (UNKNOWN); with mask 0 it stays 7. The
        // cause is always null here.
        this(message, null, (defaultsMask & 4) != 0 ? 1 : errorType);
    }

}
