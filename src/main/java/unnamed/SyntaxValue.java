package unnamed;

import java.util.ArrayList;

/**
 * Array-backed list field under another version's name; see {@link lpu}. EMPTY (also EMPTY_LIST)
 * is the shared frozen empty list.
 */
public class SyntaxValue<E> extends lpu<E> implements SyntaxType<E> {
    public static final SyntaxValue EMPTY;
    public static final SyntaxValue EMPTY_LIST;

    static {
        SyntaxValue empty = new SyntaxValue(new ArrayList(0));
        empty.b();
        EMPTY = empty;
        EMPTY_LIST = empty;
    }

    public SyntaxValue() {
        super(new ArrayList<>(10));
    }

    SyntaxValue(ArrayList<E> elements) {
        super(elements);
    }

    @Override
    lpu<E> newList(ArrayList<E> copy) {
        return new SyntaxValue<>(copy);
    }
}
