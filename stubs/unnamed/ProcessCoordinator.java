/*
 * Stand-in for the cross-process coordinator of the DataStore copy the first commit bundles from
 * another version than the served androidx.datastore: BundledDataStoreImpl.getCoordinator gives it,
 * and the store's init step runs its pending init tasks under its lock. Not in the tree: throws.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ProcessCoordinator {
    public Object withLock(Object block, Continuation continuation) {
        throw new UnsupportedOperationException("bundled DataStore coordinator lock");
    }
}
