/*
 * Stand-in for a part of the Compose UI semantics copy the app bundles (names no registry serves),
 * as SemanticsUtils takes the next node to visit from it: the last node of the set, or null when
 * there is none.
 */
package unnamed;

public final class NodeQueue {
    private NodeQueue() {
    }

    public static NodeEntry pop(NodeSet set) {
        if (set == null || set.items.isEmpty()) {
            return null;
        }
        return set.items.remove(set.items.size() - 1);
    }
}
