/*
 * Stand-in for a part of the DataStore copy the first commit bundles from another version than the served androidx.datastore: its write actor's count of messages left,
 * an atomic int in value (DiagnosticCoroutine kind 1; the first commit reads it under ValueHolder,
 * which the app's message of that name keeps). Holds the counter only.
 */
package unnamed;

public final class ActorCounter {
    public Object value;
}
