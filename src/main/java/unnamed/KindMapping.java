package unnamed;

/**
 * The dual-SIM mode as the modem metrics atoms report it; the modem reports it as DualSimMode, with the same numbers.
 */
public enum KindMapping implements CodedEnum {
    DSDS_NONE(0),
    DSDS_SINGLE_SIM(1),
    DSDS_DUAL_SIM(2);

    public final int number;
    /** The number under the names other callers read. */
    public final int value;

    KindMapping(int number) {
        this.number = number;
        this.value = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The constant of a stored number, or null for a number none has. */
    public static KindMapping forNumber(int number) {
        switch (number) {
            case 0:
                return DSDS_NONE;
            case 1:
                return DSDS_SINGLE_SIM;
            case 2:
                return DSDS_DUAL_SIM;
            default:
                return null;
        }
    }

    public static KindMapping fromCode(int number) {
        return forNumber(number);
    }

    public static KindMapping fromNumber(int number) {
        return forNumber(number);
    }

    @Override
    public final String toString() {
        return Integer.toString(number);
    }
}
