/*
 * Stand-in for Play services' GooglePlayServicesNotAvailableException, under the name its callers
 * use; no registry serves it. Play services cannot be used here and the user cannot fix it.
 */
package unnamed;

public class GooglePlayServicesNotAvailableException extends Exception {
    /** The availability status; 0 when none was given. */
    public final int errorCode;

    public GooglePlayServicesNotAvailableException() {
        this(0);
    }

    public GooglePlayServicesNotAvailableException(int errorCode) {
        this.errorCode = errorCode;
    }
}
