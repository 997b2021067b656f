/*
 * Stand-in for a part of the Compose runtime/UI copy the app bundles (shrunk names no registry
 * serves under these classes), as DispatchLambda (kinds 3-5 and the default kind) is handed it with
 * the changed states: the snapshot that applied them; no member of it is read.
 */
package unnamed;

public interface StateSnapshot {
}
