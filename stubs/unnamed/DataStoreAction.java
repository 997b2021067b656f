/*
 * Stand-in for the store steps (suspend lambdas over the store) of the DataStore copy the first
 * commit bundles from another version than the served androidx.datastore: kind 4 is the read that
 * the store's init step hands to readState, kind 5 the read of its update step. They only travel
 * into the bundled store's calls, which throw; what they run is not in the tree.
 */
package unnamed;

public final class DataStoreAction {
    public DataStoreAction(Object store, Object continuation, int kind) {
    }

    public DataStoreAction(Object store, Object continuation, int kind, Object marker) {
    }
}
