/*
 * Stand-in for a part of the Compose UI copy the app bundles: a node that delegates to other nodes
 * (DelegatingNode): its first delegate (WorkerContinuation walks it) and the node itself
 * (SemanticsUtils reads it through getAsNode, DelegatableNode.node).
 */
package unnamed;

public class DelegatingNode extends Node {
    public Node delegate;

    public NodeEntry getAsNode() {
        return this;
    }
}
