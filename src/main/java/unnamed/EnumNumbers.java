package unnamed;

/** Numbers of enum constants that have none. */
public final class EnumNumbers {
    private EnumNumbers() {
    }

    /** The number of UNRECOGNIZED, which has none: always throws. */
    public static int unrecognizedNumber() {
        return lox.b();
    }
}
