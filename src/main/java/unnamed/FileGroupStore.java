package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Reads and writes stored file groups; every operation returns a future.
 */
public interface FileGroupStore {
    ListenableFuture readGroups();

    ListenableFuture readAllGroups();

    ListenableFuture readGroup(String name);

    ListenableFuture readPending();

    ListenableFuture readDownloads();

    ListenableFuture writeGroup(DataFileGroup group);

    /** The keys (ErrorMessage) of every stored group. */
    ListenableFuture getAllGroupKeys();

    /** The stored groups that are not stale yet. */
    ListenableFuture getAllFreshGroups();

    /** Removes the groups of the keys; the future tells whether it worked. */
    ListenableFuture removeFileGroups(java.util.List keys);

    /** The stored stale groups (FileGroupHolder). */
    ListenableFuture getAllStaleGroups();

    /** Removes every stale group; the future tells whether it worked. */
    ListenableFuture removeAllStaleGroups();

    /** Writes the groups (FileGroupHolder) back as the stale groups; the future tells whether it worked. */
    ListenableFuture writeStaleGroups(java.util.List groups);

    /** The stored group of one key. */
    ListenableFuture readFileGroup(ErrorMessage key);

    /** Writes the group under its key; the future tells whether it worked. */
    ListenableFuture updateEntry(ErrorMessage key, FileGroupHolder group);

    /**
     * Writes the groups (FileGroupHolder) back after their other versions were removed
     * (AsyncStepFunction kinds 16 and 19); the future tells whether it worked. Under which keys
     * the groups are written is not shown by the first commit, so it throws unless a store says.
     */
    default ListenableFuture updateAll(java.util.Collection groups) {
        throw new UnsupportedOperationException("writing groups back is not shown by the app");
    }
}
