package unnamed;

import java.io.IOException;

/** A URI that no storage backend can turn into a file. */
public class UnsupportedUriException extends IOException {

    public UnsupportedUriException(String message) {
        super(message);
    }
}
