package unnamed;

/** Numbers of enum constants that have none. */
public final class EnumNumbers {
    private EnumNumbers() {
    }

    /** The number of UNRECOGNIZED, which has none: always throws. */
    public static int unrecognizedNumber() {
        return lox.b();
    }

    // Checks of enums whose constants are not named in the code; see ProtoEnums.

    public static int forNumberCode(int number) {
        return ProtoEnums.valueOf(number);
    }

    public static boolean isAlertLevel(int number) {
        return ProtoEnums.valueOf(number) != 0;
    }

    public static boolean isEventMetadataKind(int number) {
        return ProtoEnums.valueOf(number) != 0;
    }

    public static boolean isNormKind(int number) {
        return ProtoEnums.valueOf(number) != 0;
    }

    public static boolean isCompressorKind(int number) {
        return ProtoEnums.valueOf(number) != 0;
    }
}
