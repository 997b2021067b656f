/*
 * Stand-in for the Geller config a sync runs under (the sync context a client's generator gives
 * for a key), from the Geller sync library, a library of the maker that no registry serves. Its one
 * call in the first commit starts a sync for the account (sync, a future of whether it ran).
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface SyncContext {
    ListenableFuture sync();
}
