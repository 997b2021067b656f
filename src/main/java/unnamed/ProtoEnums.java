package unnamed;

public final class ProtoEnums {
    private ProtoEnums() {
    }

    // Number helpers of the enums whose constants stand as ints: a constant is kept as its number
    // plus 2, 1 stands for UNRECOGNIZED and 0 for no constant. The enums these helpers serve are
    // not named anywhere in the code, so every number from 0 up counts as one of theirs.

    /** The stored int of the constant with this number, 0 when there is none. */
    static int valueOf(int number) {
        return number >= 0 ? number + 2 : 0;
    }

    /** The number of the constant stored as value; UNRECOGNIZED (1) has none and throws. */
    public static int toNumber(int value) {
        if (value == 1) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value - 2;
    }

    public static int fromNumber(int number) {
        return valueOf(number);
    }

    public static int codeFromNumber(int number) {
        return valueOf(number);
    }

    public static int stateFromNumber(int number) {
        return valueOf(number);
    }

    public static int typeFromNumber(int number) {
        return valueOf(number);
    }

    public static boolean isValidCode(int number) {
        return valueOf(number) != 0;
    }

    public static boolean isValidState(int number) {
        return valueOf(number) != 0;
    }

    public static boolean isValidKind(int number) {
        return valueOf(number) != 0;
    }
}
