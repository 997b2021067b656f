/*
 * Stand-in for a part of the DataStore copy the first commit bundles from another version than the served androidx.datastore: the state its update handler treats as a bug
 * (SconeCoroutine kind 0, never built). The served State types have no such state, so no state is one.
 */
package unnamed;

public interface UnexpectedState {
}
