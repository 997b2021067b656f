/*
 * Stand-in for the store implementation of the DataStore copy the first commit bundles from
 * another version than the served androidx.datastore (its DataStoreImpl): ProcessStateContinuation's
 * case 1 (the store's read-and-init step, which nothing in the app builds) calls its cross-process
 * coordinator, its three-argument readState and its cached state, which the served DataStoreImpl
 * keeps private or shapes otherwise. Their behaviour is the bundled copy's own and not in the tree,
 * so each call throws.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class BundledDataStoreImpl {
    /** The store's cached state. */
    public final Cache cache = new Cache();

    public ProcessCoordinator getCoordinator() {
        throw new UnsupportedOperationException("bundled DataStore coordinator");
    }

    public Object readState(boolean requireLock, DataStoreAction readAction, Continuation continuation) {
        throw new UnsupportedOperationException("bundled DataStore readState");
    }

    /** The cached state a read or write hands its snapshot to. */
    public static final class Cache {
        public Object update(DataSnapshot snapshot) {
            throw new UnsupportedOperationException("bundled DataStore cache update");
        }
    }
}
