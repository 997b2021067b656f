package unnamed;

/**
 * The recovery action of a data monitor report as its atom reports it; the modem reports it as ActionType, with the same numbers.
 */
public enum KindProto implements CodedEnum {
    ACTION_UNSPECIFIED(0),
    ACTION_APM_TOGGLE(1),
    ACTION_MD_RESET(2),
    ACTION_OTHER(3);

    public final int number;
    /** The number under the name other callers read. */
    public final int value;

    KindProto(int number) {
        this.number = number;
        this.value = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The constant of a stored number, or null for a number none has. */
    public static KindProto forNumber(int number) {
        switch (number) {
            case 0:
                return ACTION_UNSPECIFIED;
            case 1:
                return ACTION_APM_TOGGLE;
            case 2:
                return ACTION_MD_RESET;
            case 3:
                return ACTION_OTHER;
            default:
                return null;
        }
    }

    public static KindProto fromCode(int number) {
        return forNumber(number);
    }

    public static KindProto fromNumber(int number) {
        return forNumber(number);
    }

    @Override
    public final String toString() {
        return Integer.toString(number);
    }
}
