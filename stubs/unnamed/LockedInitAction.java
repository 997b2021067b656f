/*
 * Stand-in for the step of the DataStore copy the first commit bundles from another version than
 * the served androidx.datastore that runs the init tasks and the read under the cross-process lock
 * (ProcessCoordinator.withLock). It only travels into the bundled coordinator, which throws; what
 * it runs is not in the tree.
 */
package unnamed;

public final class LockedInitAction {
    public LockedInitAction(BundledDataStoreImpl store, DataStoreAction readAction, DataStoreInit init,
            Object continuation) {
    }
}
