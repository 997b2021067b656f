package unnamed;

import java.util.ArrayList;

/** Long list field. */
public class lov extends lpu<Long> {
    public static final lov a;

    static {
        lov empty = new lov(new ArrayList<>(0));
        empty.b();
        a = empty;
    }

    public lov() {
        super(new ArrayList<>(10));
    }

    lov(ArrayList<Long> elements) {
        super(elements);
    }

    @Override
    lpu<Long> newList(ArrayList<Long> copy) {
        return new lov(copy);
    }

    @Override
    public lov e(int capacity) {
        return (lov) super.e(capacity);
    }

    public long d(int index) {
        return get(index);
    }

    public long getLong(int index) {
        return get(index);
    }

    public void addLong(long value) {
        add(value);
    }

    /** Replaces the value at index. */
    public long e(int index, long value) {
        return set(index, value);
    }

    public void g(long value) {
        add(value);
    }
}
