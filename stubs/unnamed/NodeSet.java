/*
 * Stand-in for a part of the Compose UI semantics copy the app bundles (names no registry serves),
 * as SemanticsUtils collects nodes still to visit in it (a MutableVector of nodes), starting from
 * the given array.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public class NodeSet {
    public final ArrayList<NodeEntry> items = new ArrayList<>();

    public NodeSet(NodeEntry[] initial) {
        for (NodeEntry entry : initial) {
            if (entry != null) {
                items.add(entry);
            }
        }
    }

    public void add(NodeEntry entry) {
        items.add(entry);
    }
}
