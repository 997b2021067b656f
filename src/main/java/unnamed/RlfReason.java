package unnamed;

/**
 * The reason of the last radio link failure, as the cell stats keep it. The callers name only the
 * unknown reason, which other numbers fall back to.
 */
public enum RlfReason implements CodedEnum {
    RLF_REASON_UNKNOWN(0);

    public final int number;
    /** The number under the name other callers read. */
    public final int code;

    RlfReason(int number) {
        this.number = number;
        this.code = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The reason of a stored number, or null for a number no reason has. */
    public static RlfReason forNumber(int number) {
        switch (number) {
            case 0:
                return RLF_REASON_UNKNOWN;
            default:
                return null;
        }
    }

    public static RlfReason fromNumber(int number) {
        return forNumber(number);
    }

    public static RlfReason fromCode(int number) {
        return forNumber(number);
    }

    @Override
    public final String toString() {
        return Integer.toString(number);
    }
}
