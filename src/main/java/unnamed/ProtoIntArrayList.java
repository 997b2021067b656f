/*
 * Int list field over an ArrayList that implements the int-list interfaces listed. d and g give
 * unboxed reads and appends, and a is a shared list built empty and passed through b().
 */
package unnamed;

import java.util.ArrayList;

/** Int list field. */
public class ProtoIntArrayList extends lpu<Integer> implements IntListField, IntList, RepeatedIntList, jdc, jdf, IntValueList, ProtoIntList {
    public static final ProtoIntArrayList a;

    static {
        ProtoIntArrayList empty = new ProtoIntArrayList(new ArrayList<>(0));
        empty.b();
        a = empty;
    }

    public ProtoIntArrayList() {
        super(new ArrayList<>(10));
    }

    ProtoIntArrayList(ArrayList<Integer> elements) {
        super(elements);
    }

    @Override
    lpu<Integer> newList(ArrayList<Integer> copy) {
        return new ProtoIntArrayList(copy);
    }

    @Override
    public ProtoIntArrayList e(int capacity) {
        // Narrows super.e to this class with a cast, which throws ClassCastException if super.e
        // returns another type.
        return (ProtoIntArrayList) super.e(capacity);
    }

    @Override
    public int d(int index) {
        return get(index);
    }

    @Override
    public void g(int value) {
        add(value);
    }
}
