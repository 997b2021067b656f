/*
 * Stand-in for libphonenumber's NumberParseException as the app's bundled copy is called (no
 * registry serves that copy): the error type as the copy numbers it (1 invalid country code,
 * 2 not a number, 3 too short after the international prefix, 4 too short, 5 too long) and the
 * message.
 */
package unnamed;

public final class ParseFailure extends Exception {
    public final int errorType;

    public ParseFailure(int errorType, String message) {
        super(message);
        this.errorType = errorType;
    }
}
