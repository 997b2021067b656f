package unnamed;

import java.io.IOException;

/** Thrown when bytes do not hold a valid message, under another name; see {@link lpc}. */
public class InvalidProtocolBufferException extends MessageParseException {
    public InvalidProtocolBufferException(String message) {
        super(message);
    }

    public InvalidProtocolBufferException(IOException cause) {
        super(cause.getMessage(), cause);
    }

    public InvalidProtocolBufferException(Exception cause) {
        super(cause.getMessage(), cause);
    }
}
