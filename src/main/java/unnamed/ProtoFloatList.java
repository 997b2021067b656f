/*
 * Float list field over an ArrayList, with a shared list a that is built empty and passed through
 * b() when the class loads.
 */
package unnamed;

import java.util.ArrayList;

/** Float list field. */
public class ProtoFloatList extends lpu<Float> {
    public static final ProtoFloatList a;

    static {
        ProtoFloatList empty = new ProtoFloatList(new ArrayList<>(0));
        empty.b();
        a = empty;
    }

    public ProtoFloatList() {
        super(new ArrayList<>(10));
    }

    ProtoFloatList(ArrayList<Float> elements) {
        super(elements);
    }

    @Override
    lpu<Float> newList(ArrayList<Float> copy) {
        return new ProtoFloatList(copy);
    }

    @Override
    public ProtoFloatList e(int capacity) {
        return (ProtoFloatList) super.e(capacity);
    }

    public float d(int index) {
        // get returns a boxed Float that is unboxed here, so a null element throws
        // NullPointerException.
        return get(index);
    }

    public void g(float value) {
        add(value);
    }
}
