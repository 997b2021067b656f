package unnamed;

import java.util.ArrayList;

/** Float list field. */
public class lor extends lpu<Float> {
    public static final lor a;

    static {
        lor empty = new lor(new ArrayList<>(0));
        empty.b();
        a = empty;
    }

    public lor() {
        super(new ArrayList<>(10));
    }

    lor(ArrayList<Float> elements) {
        super(elements);
    }

    @Override
    lpu<Float> newList(ArrayList<Float> copy) {
        return new lor(copy);
    }

    @Override
    public lor e(int capacity) {
        return (lor) super.e(capacity);
    }

    public float d(int index) {
        return get(index);
    }

    public void g(float value) {
        add(value);
    }
}
