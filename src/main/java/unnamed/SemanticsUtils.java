/*
 * Helpers that read semantics nodes: flag checks on a node's config, building a NodeWrapper from a
 * layout holder, listing layout children, resource strings, and a test of whether a list of nodes
 * spreads more across than down. createNodeWrapper searches the holder's node chain for the first
 * DelegatingNode whose kind mask has bit 8. isWiderThanTall reads positions packed as two float
 * bit patterns in one long, x in the high 32 bits and y in the low 32.
 */
package unnamed;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers over a UI toolkit's semantics tree (nodes, their configuration and positions) that the
 * first commit merged into CbrsUtils; no CBRS code calls them. The node types they walk are
 * stand-ins in stubs/ for the bundled Compose UI copy.
 */
public final class SemanticsUtils {
    private SemanticsUtils() {
    }

    /**
     * The argument is ignored; the thrown message is always the fixed one.
     */
    public static final void throwEmptyCollection(String str) {
        throw new UnsupportedOperationException("Empty collection can't be reduced.");
    }

    public static final void markMergeable(PropertyMap self) {
        PropertyKeys.MERGEABLE.merge(self, new PropertyMerger());
    }

    public static final boolean hasEnabledFlag(NodeWrapper self) {
        return self.getConfig().contains(PropertyKeys.ENABLED);
    }

    /**
     * Walks the chain from its head. Each entry with bit 8 starts a depth search: a DelegatingNode
     * ends the whole search, and a ContainerNode's matching children are followed.
     */
    public static final NodeWrapper createNodeWrapper(LayoutNodeHolder self, boolean isVirtual) {
        NodeChain nodeChain = self.nodeChain;
        // The chain's mask is checked first; when it lacks bit 8, the walk is skipped.
        int mask$ui_release = nodeChain.getMask$ui_release() & 8;
        NodeEntry foundNode = null;
        if (mask$ui_release != 0) {
            search: for (NodeEntry node = nodeChain.head; node != null; node = node.nextSibling) {
                if ((node.kindMask & 8) != 0) {
                    NodeEntry current = node;
                    NodeSet nodeSet = null;
                    while (current != null) {
                        if (current instanceof DelegatingNode) {
                            foundNode = current;
                            break search;
                        }
                        if ((current.kindMask & 8) != 0 && current instanceof ContainerNode) {
                            NodeEntry child = ((ContainerNode) current).children;
                            int count = 0;
                            for (; child != null; child = child.nextSibling) {
                                if ((child.kindMask & 8) != 0) {
                                    // With one matching child, the search steps straight into it.
                                    // With two or more, the child held so far and every later
                                    // match go into nodeSet, and current is cleared so that they
                                    // are popped one at a time.
                                    if (++count == 1) {
                                        current = child;
                                    } else {
                                        if (nodeSet == null) {
                                            nodeSet = new NodeSet(new NodeEntry[16]);
                                        }
                                        if (current != null) {
                                            nodeSet.add(current);
                                        }
                                        nodeSet.add(child);
                                        current = null;
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        // Takes the next pending entry; the inner loop ends once this gives null.
                        current = NodeQueue.pop(nodeSet);
                    }
                }
                // An entry whose aggregate mask lacks bit 8 ends the sibling walk.
                if ((node.aggregateMask & 8) == 0) {
                    break;
                }
            }
        }
        NodeEntry it = ((DelegatingNode) foundNode).getAsNode();
        LayoutInfo orNull = self.getLayoutInfo();
        // Without layout info from the holder, a fresh LayoutInfo is used.
        if (orNull == null) {
            orNull = new LayoutInfo();
        }
        return new NodeWrapper(it, isVirtual, self, orNull);
    }

    public static final List getLayoutChildren(NodeWrapper self) {
        return self.getChildren(false, false);
    }

    public static final String getString(int id, ResourceLookup resourceLookup) {
        return ((Resources) resourceLookup.get(ResourceKeys.RESOURCES)).getString(id);
    }

    /**
     * Fewer than two nodes count as wider. Otherwise each consecutive pair gives an absolute step
     * (dx, dy), and the steps are folded with PackedSize.combine.
     */
    public static final boolean isWiderThanTall(List list) {
        if (list.size() < 2) {
            return true;
        }
        List distances;
        if (list.size() <= 1) {
            distances = EmptyListHolder.EMPTY;
        } else {
            ArrayList steps = new ArrayList<>();
            Object previous = list.get(0);
            int last = list.size() - 1;
            int index = 0;
            while (index < last) {
                index++;
                Object current = list.get(index);
                NodeWrapper currentNode = (NodeWrapper) current;
                NodeWrapper previousNode = (NodeWrapper) previous;
                float dx = Math.abs(Float.intBitsToFloat((int) (previousNode.getPosition().getPackedValue() >> 32))
                        - Float.intBitsToFloat((int) (currentNode.getPosition().getPackedValue() >> 32)));
                float dy = Math.abs(Float.intBitsToFloat((int) (previousNode.getPosition().getPackedValue() & 0xffffffffL))
                        - Float.intBitsToFloat((int) (currentNode.getPosition().getPackedValue() & 0xffffffffL)));
                // dx goes in the high half and dy in the low half; the mask keeps dy's bits out of
                // the high half.
                long packed = (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL;
                steps.add(new PackedSize(packed));
                previous = current;
            }
            distances = steps;
        }
        long total;
        // A single step is used as it is. For positions (0,0) and (10,2) the step is dx=10, dy=2,
        // and 2 < 10 gives true.
        if (distances.size() == 1) {
            total = ((PackedSize) CoroutineLauncher.first(distances)).packed;
        } else {
            if (distances.isEmpty()) {
                throwEmptyCollection("Empty collection can't be reduced.");
            }
            Object accumulator = CoroutineLauncher.first(distances);
            int last = distances.size() - 1;
            if (last > 0) {
                int index = 1;
                while (true) {
                    long value = ((PackedSize) distances.get(index)).packed;
                    long combined = PackedSize.combine(((PackedSize) accumulator).packed, value);
                    accumulator = new PackedSize(combined);
                    if (index == last) {
                        break;
                    }
                    index++;
                }
            }
            total = ((PackedSize) accumulator).packed;
        }
        // The low half is read as height and the high half as width. The comparison is strict, so
        // equal spans give false.
        int heightBits = (int) (0xffffffffL & total);
        float width = Float.intBitsToFloat((int) (total >> 32));
        return Float.intBitsToFloat(heightBits) < width;
    }

    /**
     * A node counts as text if its config holds either a TEXT or an EDITABLE_TEXT value.
     */
    public static final boolean isTextNode(NodeWrapper self) {
        return self.getConfig().get(PropertyKeys.TEXT) != null || self.getConfig().get(PropertyKeys.EDITABLE_TEXT) != null;
    }
}
