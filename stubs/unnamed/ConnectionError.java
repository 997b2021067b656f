/*
 * Stand-in for the error SuspendBlock's default variant closes its callback flow with when the
 * AIDL callback cannot be registered with the bound service.
 */
package unnamed;

public final class ConnectionError extends RuntimeException {

    public ConnectionError(String message) {
        super(message);
    }
}
