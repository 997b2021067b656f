/*
 * Stand-in for the file storage library's exception for a URI it cannot parse (a library of the
 * maker that no registry serves); GroupSyncCallable catches it around the shared blob existence
 * check.
 */
package unnamed;

import java.io.IOException;

public class MalformedUriException extends IOException {
    public MalformedUriException(String message) {
        super(message);
    }
}
