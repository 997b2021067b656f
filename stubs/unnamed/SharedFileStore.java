/*
 * Stand-in for the shared-file metadata store of the file-group download library (MDD), a library
 * of the maker that no registry serves. Its one call in the first commit reads every stored shared
 * file (getAll, a future of the entries) when the group loader adds the default task.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface SharedFileStore {
    /** Every stored shared file. */
    ListenableFuture getAll();
}
