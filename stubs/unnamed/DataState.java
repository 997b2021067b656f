/*
 * Stand-in for a part of the DataStore copy the first commit bundles from another version than the served androidx.datastore: the state its in-memory cache holds
 * (DiagnosticCoroutine kind 1, the copy's updateData body, which nothing in the app builds; the served
 * DataStoreImpl runs its own). Not in the tree beyond the names callers use.
 */
package unnamed;

public class DataState {
}
