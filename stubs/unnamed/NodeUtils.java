/*
 * Stand-in for a part of the Compose UI copy the app bundles (names no registry serves), as
 * WorkerContinuation (case 1, bring-into-view) uses these node helpers: the layout node and
 * coordinator of a node (how they are found is not shown: throw) and the next node to visit (the
 * last one collected, or null).
 */
package unnamed;

public final class NodeUtils {
    private NodeUtils() {
    }

    public static ComposeLayoutNode requireLayoutNode(Modifiable node) {
        throw new UnsupportedOperationException("layout node of a modifier node: not shown");
    }

    public static LayoutCoords requireCoordinator(Modifiable node, int kind) {
        throw new UnsupportedOperationException("coordinator of a modifier node: not shown");
    }

    public static Node pickFirst(MutableVector pending) {
        return (Node) NodeQueue.pop(pending);
    }
}
