/*
 * Stand-in for a part of the Compose UI copy the app bundles (names no registry serves), as
 * WorkerContinuation (case 1, bring-into-view) reads it: a node's layout coordinates, whether they
 * are attached.
 */
package unnamed;

public interface LayoutCoords {
    boolean isAttached();
}
