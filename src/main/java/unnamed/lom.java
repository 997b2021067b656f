package unnamed;

import java.util.ArrayList;

/** Int list field. */
public class lom extends lpu<Integer> implements los, IntList, RepeatedIntList, jdc, jdf, IntValueList, ProtoIntList {
    public static final lom a;

    static {
        lom empty = new lom(new ArrayList<>(0));
        empty.b();
        a = empty;
    }

    public lom() {
        super(new ArrayList<>(10));
    }

    lom(ArrayList<Integer> elements) {
        super(elements);
    }

    @Override
    lpu<Integer> newList(ArrayList<Integer> copy) {
        return new lom(copy);
    }

    @Override
    public lom e(int capacity) {
        return (lom) super.e(capacity);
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
