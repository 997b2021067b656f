package unnamed;

import java.io.IOException;

/** Thrown when bytes do not hold a valid message, under another name; see {@link lpc}. */
public class InvalidProtocolBufferException extends MessageParseException {
    /** Set when the failure came from the underlying stream rather than from the bytes. */
    public boolean thrownFromInputStream;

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
