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

    /*
     * The group metadata below is what the file-group callers (the expiration handler, the
     * download steps) ask of the store. The first commit's only store, DailyStatsStore, keeps its
     * state through the six calls above and shows none of these, so they throw unless a store
     * says.
     */

    /** The keys (ErrorMessage) of every stored group. */
    default ListenableFuture getAllGroupKeys() {
        throw unsupported("listing the group keys");
    }

    /** The stored groups that are not stale yet. */
    default ListenableFuture getAllFreshGroups() {
        throw unsupported("listing the fresh groups");
    }

    /** Removes the groups of the keys; the future tells whether it worked. */
    default ListenableFuture removeFileGroups(java.util.List keys) {
        throw unsupported("removing groups");
    }

    /** The stored stale groups (FileGroupHolder). */
    default ListenableFuture getAllStaleGroups() {
        throw unsupported("listing the stale groups");
    }

    /** Removes every stale group; the future tells whether it worked. */
    default ListenableFuture removeAllStaleGroups() {
        throw unsupported("removing the stale groups");
    }

    /** Writes the groups (FileGroupHolder) back as the stale groups; the future tells whether it worked. */
    default ListenableFuture writeStaleGroups(java.util.List groups) {
        throw unsupported("writing the stale groups");
    }

    /** The stored group of one key. */
    default ListenableFuture readFileGroup(ErrorMessage key) {
        throw unsupported("reading one group");
    }

    /** Writes the group under its key; the future tells whether it worked. */
    default ListenableFuture updateEntry(ErrorMessage key, FileGroupHolder group) {
        throw unsupported("writing one group");
    }

    private static UnsupportedOperationException unsupported(String what) {
        return new UnsupportedOperationException(what + " is not shown by the app's store");
    }

    /**
     * Writes the groups (FileGroupHolder) back after their other versions were removed
     * (AsyncStepFunction kinds 16 and 19); the future tells whether it worked. Under which keys
     * the groups are written is not shown by the first commit, so it throws unless a store says.
     */
    default ListenableFuture updateAll(java.util.Collection groups) {
        throw new UnsupportedOperationException("writing groups back is not shown by the app");
    }
}
