/*
 * Stand-in for a part of the Compose UI semantics copy the app bundles (names no registry serves),
 * as SemanticsUtils reads it: a layout node (LayoutNode): its node chain and its layout
 * information. How the information is found is not shown, so getLayoutInfo throws.
 */
package unnamed;

public class LayoutNodeHolder {
    public NodeChain nodeChain;

    public LayoutInfo getLayoutInfo() {
        throw new UnsupportedOperationException("layout node information: not shown");
    }
}
