/*
 * Stand-in for the status exception of the bundled Geller library (no registry serves it): a
 * failure carrying a status code and a message, which TaskDispatcher2's default kind (built by no
 * caller) rethrows as a GellerException. Only the code and message are read.
 */
package unnamed;

public class StatusException extends Exception {
    private final int statusCode;

    public StatusException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
