/*
 * Stand-in for a part of the Compose runtime/UI copy the app bundles (shrunk names no registry serves under these classes), as DispatchLambda (kind 1, the selection handle check) is handed it; no member of it is read.
 */
package unnamed;

public interface LayoutInfo {
}
