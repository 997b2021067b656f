/*
 * Stand-in for Play Integrity's IntegrityServiceException (the maker's Play library, kept out of
 * the build): a failed token request with its error code (-2 no service connection, -13 bad nonce,
 * -14 Play Store missing or too old).
 */
package unnamed;

public final class IntegrityErrorException extends Exception {
    public final int errorCode;

    public IntegrityErrorException(int errorCode) {
        this(errorCode, null);
    }

    public IntegrityErrorException(int errorCode, Throwable cause) {
        super("Integrity API error (" + errorCode + ")", cause);
        this.errorCode = errorCode;
    }
}
