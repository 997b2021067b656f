package unnamed;

/**
 * Why a Geller sync was asked for, as its request holds it. The callers name only the unknown
 * reason, which other numbers fall back to.
 */
public enum SyncReason implements CodedEnum {
    UNKNOWN_REQUEST_REASON(0);

    public final int number;

    SyncReason(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The reason of a stored number, or null for a number no reason has. */
    public static SyncReason forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN_REQUEST_REASON;
            default:
                return null;
        }
    }

    @Override
    public final String toString() {
        return Integer.toString(number);
    }
}
