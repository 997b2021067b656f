package unnamed;

import java.io.IOException;

/** Thrown when bytes do not hold a valid message, under another version's name; see {@link InvalidProtocolException}. */
public class InvalidProtoException extends jdj {
    public InvalidProtoException(String message) {
        super(message);
    }

    public InvalidProtoException(String message, Throwable cause) {
        super(message, cause);
    }

    public InvalidProtoException(IOException cause) {
        super(cause);
    }

    public InvalidProtoException(Exception cause) {
        super(cause);
    }
}
