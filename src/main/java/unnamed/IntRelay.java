package unnamed;

import java.util.function.ToIntFunction;

/**
 * The int a stats writer stores for one element of a repeated field, chosen by kind: kind 11 reads
 * an int field's boxed value, kinds 10 and 12 an enum field's element as the number it stores.
 */
public final class IntRelay implements ToIntFunction {

    private final int kind;

    public IntRelay(int kind) {
        this.kind = kind;
    }

    @Override
    public final int applyAsInt(Object arg) {
        switch (kind) {
            case 11:
                return ((Integer) arg).intValue();
            default:
                return number(arg);
        }
    }

    /** The number an enum of a message field stores, under whichever name its enum gives it. */
    private static int number(Object value) {
        if (value instanceof CodedEnum) {
            return ((CodedEnum) value).getNumber();
        }
        if (value instanceof jcz) {
            return ((jcz) value).a();
        }
        return ((lop) value).a();
    }
}
