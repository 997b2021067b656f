/*
 * Stand-in for a part of the Compose UI semantics copy the app bundles (names no registry serves), as SemanticsUtils looks into it: a node delegating to child nodes (DelegatingNode in the library), read
 * through its first delegate.
 */
package unnamed;

public class ContainerNode extends NodeEntry {
    public NodeEntry children;
}
