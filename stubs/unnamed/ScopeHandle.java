/*
 * Stand-in for a part of the Compose runtime/UI copy the app bundles (shrunk names no registry
 * serves under these classes), as DispatchLambda (kind 2) releases it when its slot is forgotten
 * (RecomposeScopeImpl). What release does is not shown, so implementations say.
 */
package unnamed;

public interface ScopeHandle {
    void release();
}
