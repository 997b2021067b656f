/*
 * Stand-in for a part of the DataStore copy the first commit bundles from another version than the served androidx.datastore: its write actor (message queue, count of
 * messages left, scope the consumer runs in), read by DiagnosticCoroutine kind 1. Built only by the
 * copy's store, which nothing in the app builds: the fields stay null.
 */
package unnamed;

public final class MessageActor {
    public Object messageQueue;
    public Object remainingMessages;
    public Object scope;
}
