/*
 * Stand-in for a part of the Compose UI copy the app bundles (names no registry serves), as
 * WorkerContinuation (case 1, bring-into-view) walks it: a Modifier.Node under the names that copy
 * reads (the node itself, whether it is attached, its parent, its kind bits, its child and the
 * kinds below it). SemanticsUtils reads the same node under the other copy's names (NodeEntry).
 */
package unnamed;

public class Node extends NodeEntry {
    public Node node = this;
    public boolean attached;
    public Node parent;
    public int kindSet;
    public Node child;
    public int aggregateChildKindSet;
}
