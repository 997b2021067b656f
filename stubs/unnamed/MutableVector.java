/*
 * Stand-in for a part of the Compose UI copy the app bundles (names no registry serves), as WorkerContinuation (case 1, bring-into-view) collects nodes still to visit in it (MutableVector), starting from the given array.
 */
package unnamed;

import java.util.ArrayList;

public class MutableVector {
    public final ArrayList<Node> items = new ArrayList<>();

    public MutableVector(Node[] initial) {
        for (Node node : initial) {
            if (node != null) {
                items.add(node);
            }
        }
    }

    public void add(Node node) {
        items.add(node);
    }
}
