/*
 * Long list field over an ArrayList, with unboxed readers, appenders and a replacer. Its shared
 * list a is built empty and passed through b().
 */
package unnamed;

import java.util.ArrayList;

/** Long list field. */
public class ProtoLongList extends lpu<Long> {
    public static final ProtoLongList a;

    static {
        ProtoLongList empty = new ProtoLongList(new ArrayList<>(0));
        empty.b();
        a = empty;
    }

    public ProtoLongList() {
        super(new ArrayList<>(10));
    }

    ProtoLongList(ArrayList<Long> elements) {
        super(elements);
    }

    @Override
    lpu<Long> newList(ArrayList<Long> copy) {
        return new ProtoLongList(copy);
    }

    @Override
    public ProtoLongList e(int capacity) {
        return (ProtoLongList) super.e(capacity);
    }

    public long d(int index) {
        return get(index);
    }

    /**
     * Same as d; addLong likewise matches g.
     */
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
