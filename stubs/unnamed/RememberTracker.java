/*
 * Stand-in for a part of the Compose runtime/UI copy the app bundles (shrunk names no registry
 * serves under these classes), as DispatchLambda (kind 2) uses it: the composition's tracker of
 * forgotten values (RememberEventDispatcher): the set of pending holders and the forget and release
 * steps, which are not shown and throw.
 */
package unnamed;

public class RememberTracker {
    public MutablePackedSet pendingSet;

    public void recordForget(RememberHolder holder) {
        throw new UnsupportedOperationException("remembered value forget: not shown");
    }

    public void releaseNode(NodeCallback node) {
        throw new UnsupportedOperationException("node release: not shown");
    }
}
