/*
 * Stand-in for a result handler of the file-group download library (MDD), a library of the maker
 * that no registry serves: the shared-file step hands it one file's entry (its key and the set of
 * strings stored for it) and continues with the future it returns.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;

public interface FileResultHandler {
    ListenableFuture handle(ImmutableMap entry);
}
