/*
 * Stand-in for a part of the Compose UI semantics copy the app bundles (names no registry serves),
 * as SemanticsUtils walks it: a layout node's modifier node chain (NodeChain): the kinds present
 * and its head.
 */
package unnamed;

public class NodeChain {
    public NodeEntry head;
    public int mask;

    public int getMask$ui_release() {
        return mask;
    }
}
