/*
 * Checked exception reporting that the fused orientation API is unavailable, keeping the
 * ApiException as its cause.
 */
package unnamed;

public final class FusedOrientationUnavailableException extends Exception {
    public FusedOrientationUnavailableException(ApiException fusedOrientationException) {
        super("Fused orientation API not available", fusedOrientationException);
    }
}
