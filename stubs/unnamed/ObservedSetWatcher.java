/*
 * Stand-in for a part of the Compose runtime/UI copy the app bundles (shrunk names no registry
 * serves under these classes), as DispatchLambda (kind 5) reads it under its lock: the states it
 * watches (tracked, or observed when that is not set) and the continuation resumed when one of them
 * changes.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public class ObservedSetWatcher extends LockOwner {
    public MutablePackedSet tracked;
    public Iterable observed;
    public Continuation waiter;
}
