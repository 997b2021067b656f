/*
 * Stand-in for a part of the DataStore copy the first commit bundles from another version than the served androidx.datastore: its runLocked, which runs a block under the store's
 * lock (SconeCoroutine kind 1, never built). Not in the tree: throws.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class LockRunner {
    private LockRunner() {
    }

    public static Object runLocked(Object block, Continuation continuation) {
        throw new UnsupportedOperationException("bundled DataStore runLocked");
    }
}
