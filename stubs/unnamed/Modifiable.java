/*
 * Stand-in for a part of the Compose UI copy the app bundles (names no registry serves), as
 * WorkerContinuation (case 1, bring-into-view) hands it to the node helpers: a DelegatableNode; no
 * member of it is read.
 */
package unnamed;

public interface Modifiable {
}
