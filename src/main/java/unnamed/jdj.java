package unnamed;

import java.io.IOException;

/** Thrown when bytes do not hold a valid message, under the second obfuscated name; see {@link InvalidProtocolException}. */
public class jdj extends InvalidProtocolException {
    public jdj(String message) {
        super(message);
    }

    public jdj(String message, Throwable cause) {
        super(message, cause);
    }

    public jdj(IOException cause) {
        super(cause);
    }

    public jdj(Exception cause) {
        super(cause);
    }
}
