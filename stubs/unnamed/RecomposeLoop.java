/*
 * Stand-in for a part of the Compose runtime/UI copy the app bundles (shrunk names no registry
 * serves under these classes), as DispatchLambda (kind 4) reads it under its state lock: the
 * Recomposer copy's state, the set of changed objects and the waiting work continuation it takes.
 * How the state is held and how the waiter is taken are not shown: state starts absent and
 * takeWaiter throws.
 */
package unnamed;

public class RecomposeLoop {
    public final Object stateLock = new Object();
    public StateHolder state;
    public MutablePackedSet changedObjects = new MutablePackedSet(null);

    public CancellableWaiter takeWaiter() {
        throw new UnsupportedOperationException("recomposer work continuation: not shown");
    }

    /** The recomposer's state flow as far as it is read: its current value. */
    public interface StateHolder {
        Object currentValue();
    }
}
