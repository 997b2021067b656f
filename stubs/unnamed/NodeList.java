/*
 * Stand-in for a part of the Compose UI copy the app bundles (names no registry serves), as
 * WorkerContinuation (case 1, bring-into-view) reads it: a layout node's node chain (NodeChain) by
 * its head and tail.
 */
package unnamed;

public class NodeList {
    public Node head;
    public Node tail;
}
