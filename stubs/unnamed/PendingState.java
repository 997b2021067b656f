/*
 * Stand-in for a part of the DataStore copy the first commit bundles from another version than the served androidx.datastore: the state an update is queued against
 * (DiagnosticCoroutine kind 1). Keeps the version it was made with.
 */
package unnamed;

public class PendingState extends DataState {
    public final int version;

    public PendingState(int version) {
        this.version = version;
    }
}
