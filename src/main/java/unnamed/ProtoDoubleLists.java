/*
 * A list of boxed doubles on lpu's backing ArrayList; newList lets lpu make copies of this same
 * type.
 */
package unnamed;

import java.util.ArrayList;

/** Double list field; EMPTY is the shared frozen empty list. */
public class ProtoDoubleLists extends lpu<Double> implements ProtoDoubleList {
    public static final ProtoDoubleLists EMPTY;

    static {
        // b() runs on the zero-capacity list before it is published in EMPTY.
        ProtoDoubleLists empty = new ProtoDoubleLists(new ArrayList<>(0));
        empty.b();
        EMPTY = empty;
    }

    /**
     * A new list starts with room for ten elements.
     */
    public ProtoDoubleLists() {
        super(new ArrayList<>(10));
    }

    ProtoDoubleLists(ArrayList<Double> elements) {
        super(elements);
    }

    @Override
    lpu<Double> newList(ArrayList<Double> copy) {
        return new ProtoDoubleLists(copy);
    }

    @Override
    public ProtoDoubleLists e(int capacity) {
        return (ProtoDoubleLists) super.e(capacity);
    }

    public double d(int index) {
        return get(index);
    }

    /**
     * The double is boxed before lpu's add stores it.
     */
    public void g(double value) {
        add(value);
    }
}
