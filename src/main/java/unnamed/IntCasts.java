package unnamed;

import com.google.common.primitives.Ints;

/** Narrowing a long flag value to an int; a value out of int range throws. */
public final class IntCasts {
    private IntCasts() {}

    public static int toInt(long value) {
        return Ints.checkedCast(value);
    }
}
