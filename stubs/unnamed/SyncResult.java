/*
 * Stand-in for one corpus's sync result in the Geller sync library, a library of the maker that no
 * registry serves: the entries the sync brought (none when it failed) and the failure, if any. The
 * sync client's steps keep one per corpus (the follow-up step named it CorpusSyncResult) and count
 * a corpus whose result has no entries as failed.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class SyncResult {
    public final ImmutableList entries;
    /** Why the sync failed; null when it did not. */
    public final Throwable exception;

    public SyncResult(ImmutableList entries, Throwable exception) {
        this.entries = entries;
        this.exception = exception;
    }
}
