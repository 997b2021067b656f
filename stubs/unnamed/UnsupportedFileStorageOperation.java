/*
 * Stand-in for the file storage library's exception for an operation a storage backend does not
 * support (a library of the maker that no registry serves); GroupSyncCallable catches it around
 * the shared blob existence check.
 */
package unnamed;

import java.io.IOException;

public class UnsupportedFileStorageOperation extends IOException {
    public UnsupportedFileStorageOperation(String message) {
        super(message);
    }
}
