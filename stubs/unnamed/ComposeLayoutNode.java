/*
 * Stand-in for a part of the Compose UI copy the app bundles (names no registry serves), as WorkerContinuation (case 1, bring-into-view) climbs it: a layout node (LayoutNode) with its node chain and its parent. (The first commit's
 * name for it there, LayoutNode, is ConstraintLayout's dependency node in main.)
 */
package unnamed;

public class ComposeLayoutNode {
    public NodeList nodes;
    public ComposeLayoutNode parent;

    public ComposeLayoutNode getParent() {
        return parent;
    }
}
