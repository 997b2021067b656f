package unnamed;

/** Enum checks of the message fields whose enums are not named in the code; see {@link ProtoEnums}. */
final class EnumNumberChecks {
    private EnumNumberChecks() {
    }

    static boolean isValidCode(int number) {
        return ProtoEnums.valueOf(number) != 0;
    }

    static boolean isValidStatus(int number) {
        return ProtoEnums.valueOf(number) != 0;
    }

    static boolean isValidType(int number) {
        return ProtoEnums.valueOf(number) != 0;
    }

    static boolean isValidLevel(int number) {
        return ProtoEnums.valueOf(number) != 0;
    }
}
