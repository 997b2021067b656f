package unnamed;

/** A failed entitlement request; statusCode is the HTTP status the server answered with, or 0. */
public class ServiceEntitlementException extends Exception {
    public final int statusCode;

    public ServiceEntitlementException(String message) {
        super(message);
        this.statusCode = 0;
    }

    public ServiceEntitlementException(String message, int statusCode) {
        super(message);
        this.statusCode = statusCode;
    }
}
