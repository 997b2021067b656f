/*
 * Stand-in for a part of the Compose UI semantics copy the app bundles (names no registry serves),
 * as SemanticsUtils reads it: a semantics node (SemanticsNode) made over a modifier node, whether
 * it is virtual, its layout node and layout information. Its configuration, children and position
 * are not shown, so asking for them throws.
 */
package unnamed;

import java.util.List;

public class NodeWrapper {
    public final NodeEntry node;
    public final boolean isVirtual;
    public final LayoutNodeHolder layoutNode;
    public final LayoutInfo layoutInfo;

    public NodeWrapper(NodeEntry node, boolean isVirtual, LayoutNodeHolder layoutNode, LayoutInfo layoutInfo) {
        this.node = node;
        this.isVirtual = isVirtual;
        this.layoutNode = layoutNode;
        this.layoutInfo = layoutInfo;
    }

    public Config getConfig() {
        throw new UnsupportedOperationException("semantics configuration: not shown");
    }

    public List getChildren(boolean includeReplaced, boolean includeFake) {
        throw new UnsupportedOperationException("semantics children: not shown");
    }

    public Position getPosition() {
        throw new UnsupportedOperationException("semantics node position: not shown");
    }

    /** A semantics configuration as far as it is read: lookups by key. */
    public interface Config {
        boolean contains(Object key);

        Object get(Object key);
    }

    /** A position (Offset) as far as it is read: its packed x/y value. */
    public interface Position {
        long getPackedValue();
    }
}
