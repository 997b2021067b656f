/*
 * Stand-in for a part of the DataStore copy the first commit bundles from another version than the served androidx.datastore: its write actor's message queue
 * (DiagnosticCoroutine kind 1 sends through trySend). Not in the tree: throws.
 */
package unnamed;

public final class MessageChannel {
    public Object trySend(Object message) {
        throw new UnsupportedOperationException("bundled DataStore actor queue");
    }
}
