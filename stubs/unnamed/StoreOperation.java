/*
 * Stand-in for a part of the DataStore copy the first commit bundles from another version than the served androidx.datastore: an operation its store runs under its lock
 * (SconeCoroutine kind 1, never built; its constructor keeps it as Object). Names only.
 */
package unnamed;

public final class StoreOperation {
}
