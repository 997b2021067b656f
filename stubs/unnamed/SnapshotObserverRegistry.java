/*
 * Stand-in for a part of the Compose runtime/UI copy the app bundles (shrunk names no registry
 * serves under these classes), as DispatchLambda (kind 3) reads it under its lock: the observers
 * told of applied changes and the waiting continuations resumed after them. (The first commit's
 * name for it here, ObserverRegistry, is the IMS listener registry's.)
 */
package unnamed;

public class SnapshotObserverRegistry extends LockOwner {
    public PackedSet observers = new PackedSet();
    public MutablePackedSet waiters = new MutablePackedSet(null);
}
