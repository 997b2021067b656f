/*
 * Names five signal strength levels numbered 0 to 4, with no UNRECOGNIZED entry. The fields
 * number, value and code always hold the same number, and a(), getNumber() and toString() all
 * report it.
 */
package unnamed;

public enum SignalStrengthLevel implements jcz {
    SIGNAL_STRENGTH_NONE_OR_UNKNOWN(0),
    SIGNAL_STRENGTH_POOR(1),
    SIGNAL_STRENGTH_MODERATE(2),
    SIGNAL_STRENGTH_GOOD(3),
    SIGNAL_STRENGTH_GREAT(4);
    public final int number;
    /** The number under the name other callers read. */
    public final int value;
    public final int code;

    @Override
    public final int a() {
        return number;
    }

    @Override
    public final String toString() {
        // Gives the decimal number, for example "3" for SIGNAL_STRENGTH_GOOD.
        return Integer.toString(number);
    }

    SignalStrengthLevel(int number) {
        this.number = number;
        this.value = number;
        this.code = number;
    }

    /** The level of a stored number, or null for a number no level has. */
    public static SignalStrengthLevel forNumber(int number) {
        // Any number outside 0 to 4, such as 5 or -1, returns null, so callers have to handle a
        // null level.
        switch (number) {
            case 0:
                return SIGNAL_STRENGTH_NONE_OR_UNKNOWN;
            case 1:
                return SIGNAL_STRENGTH_POOR;
            case 2:
                return SIGNAL_STRENGTH_MODERATE;
            case 3:
                return SIGNAL_STRENGTH_GOOD;
            case 4:
                return SIGNAL_STRENGTH_GREAT;
            default:
                return null;
        }
    }


    public final int getNumber() {
        return number;
    }
}
