/*
 * Stand-in for a part of the Compose runtime/UI copy the app bundles (shrunk names no registry
 * serves under these classes), as DispatchLambda (kind 4) asks it whether it was read in a given
 * way (StateObjectImpl.isReadIn); what the flags mean is not shown here, so implementations say.
 */
package unnamed;

public interface TrackedState {
    boolean isReadIn(int readKind);
}
