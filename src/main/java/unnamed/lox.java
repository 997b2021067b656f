package unnamed;

/** Helpers of the enum and list runtime. */
public final class lox {
    private lox() {
    }

    /** The number of UNRECOGNIZED, which has none: always throws. */
    public static int b() {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
