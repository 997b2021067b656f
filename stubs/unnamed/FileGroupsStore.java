/*
 * Stand-in for the file group metadata store of the file-group download library (MDD), a library
 * of the maker that no registry serves, as the older download steps (SwitchingAsyncFunction kind
 * 2) hold it: the store the groups are read from, one key at a time, and the executor its steps
 * run on.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class FileGroupsStore {
    private final FileGroupStore store;
    public final Executor executor;

    public FileGroupsStore(FileGroupStore store, Executor executor) {
        this.store = store;
        this.executor = executor;
    }

    /** The stored group of the key. */
    public ListenableFuture readGroup(ErrorMessage groupKey) {
        return store.readFileGroup(groupKey);
    }
}
