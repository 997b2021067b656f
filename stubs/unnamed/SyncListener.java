/*
 * Stand-in for the sync listener of the Geller sync library, a library of the maker that no
 * registry serves: the sync client tells each of its listeners when a corpus's sync starts, when
 * it fails and when the batch completes.
 */
package unnamed;

public interface SyncListener {
    void onSyncStarting();

    void onSyncFailed();

    void onSyncCompleted();
}
