/*
 * Stand-in for a part of the Compose UI copy the app bundles (names no registry serves), as
 * WorkerContinuation (case 1, bring-into-view) collects nodes still to visit in it (MutableVector),
 * starting from the given array. It is the vector SemanticsUtils names NodeSet, as Node is its
 * NodeEntry.
 */
package unnamed;

public class MutableVector extends NodeSet {
    public MutableVector(Node[] initial) {
        super(initial);
    }
}
