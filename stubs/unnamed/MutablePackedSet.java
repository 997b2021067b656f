/*
 * Stand-in for a part of the Compose runtime/UI copy the app bundles (shrunk names no registry
 * serves under these classes), as DispatchLambda (kinds 2-5) uses it: an androidx.collection
 * MutableScatterSet copy. It starts empty (the walks then visit nothing); how elements are inserted
 * into the slot layout is not shown, so adding throws, and clear empties it.
 */
package unnamed;

public class MutablePackedSet extends PackedSet {
    public MutablePackedSet(Object unused) {
    }

    public boolean add(Object element) {
        throw new UnsupportedOperationException("scatter set insertion: not shown");
    }

    public void addElement(Object element) {
        add(element);
    }

    public void clear() {
        elements = new Object[0];
        metadata = new long[0];
    }
}
