/*
 * Stand-in for the initializer of the DataStore copy the first commit bundles from another version
 * than the served androidx.datastore: the store's init step reads its pending init tasks (none or
 * an empty list read the state without the cross-process lock).
 */
package unnamed;

import java.util.List;

public final class DataStoreInit {
    public List tasks;
}
