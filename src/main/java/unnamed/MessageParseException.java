package unnamed;

import java.io.IOException;

/** Thrown when bytes do not hold a valid message, under another name; see {@link lpc}. */
public class MessageParseException extends ProtoParseException {
    public MessageParseException(String message) {
        super(message);
    }

    public MessageParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
