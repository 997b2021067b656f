package unnamed;

/** A locate service response whose body could not be read into its model. */
public final class ResponseParseException extends Exception {

    public ResponseParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
