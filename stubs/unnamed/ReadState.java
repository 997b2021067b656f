/*
 * Stand-in for a part of the DataStore copy the first commit bundles from another version than the served androidx.datastore: a state read from storage at a version
 * (DiagnosticCoroutine kind 1 turns it into a PendingState of the same version).
 */
package unnamed;

public class ReadState extends DataState {
    public int version;
}
