/*
 * Stand-in for libphonenumber's NumberParseException as the app's bundled copy is called (no
 * registry serves that copy).
 */
package unnamed;

public final class PhoneNumberParseException extends Exception {
    public PhoneNumberParseException(String message) {
        super(message);
    }
}
