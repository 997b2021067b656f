package unnamed;

/**
 * An enum whose constants the code names only by UNKNOWN; every other number is read as
 * UNRECOGNIZED.
 */
public enum EnumLookup implements CodedEnum {
    UNKNOWN(0),
    UNRECOGNIZED(-1);

    private final int number;

    EnumLookup(int number) {
        this.number = number;
    }

    public static EnumLookup forNumber(int number) {
        return number == 0 ? UNKNOWN : null;
    }

    public static EnumLookup fromCode(int number) {
        return forNumber(number);
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            return lox.b();
        }
        return number;
    }

    @Override
    public final String toString() {
        return Integer.toString(number);
    }
}
