/*
 * Stand-in for a part of the Compose UI semantics copy the app bundles (names no registry serves),
 * as SemanticsUtils walks it: a Modifier.Node of a layout node's chain: the next node, its own kind
 * bits and the kinds of the nodes after it.
 */
package unnamed;

public class NodeEntry {
    public NodeEntry nextSibling;
    public int kindMask;
    public int aggregateMask;
}
