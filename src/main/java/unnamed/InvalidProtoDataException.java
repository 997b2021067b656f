package unnamed;

import java.io.IOException;

/** Thrown when bytes do not hold a valid message, under another version's name; see {@link InvalidProtocolException}. */
public class InvalidProtoDataException extends InvalidProtoException {
    public InvalidProtoDataException(String message) {
        super(message);
    }

    public InvalidProtoDataException(String message, Throwable cause) {
        super(message, cause);
    }

    public InvalidProtoDataException(IOException cause) {
        super(cause);
    }

    public InvalidProtoDataException(Exception cause) {
        super(cause);
    }
}
