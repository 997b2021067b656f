/*
 * Stand-in for a part of the Compose UI semantics copy the app bundles (names no registry serves), as SemanticsUtils stops at it: a semantics modifier node, read as a node (getAsNode).
 */
package unnamed;

public interface DelegatingNode {
    NodeEntry getAsNode();
}
