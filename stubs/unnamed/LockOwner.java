/*
 * Stand-in for a part of the Compose runtime/UI copy the app bundles (shrunk names no registry
 * serves under these classes), as DispatchLambda (kinds 3 and 5) synchronizes on its lock.
 */
package unnamed;

public class LockOwner {
    public final Object lock = new Object();
}
