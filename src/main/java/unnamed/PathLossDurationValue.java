package unnamed;

/**
 * The path loss duration bucket as the modem metrics atom reports it; the modem reports it as PathLossDuration, with the same numbers.
 */
public enum PathLossDurationValue implements CodedEnum {
    PATH_LOSS_DURATION_DEFAULT(0),
    PATH_LOSS_DURATION_LOWER_THAN_30(1),
    PATH_LOSS_DURATION_BETWEEN_30_59(2),
    PATH_LOSS_DURATION_BETWEEN_60_89(3),
    PATH_LOSS_DURATION_BETWEEN_90_119(4),
    PATH_LOSS_DURATION_BETWEEN_120_149(5),
    PATH_LOSS_DURATION_HIGHER_THAN_149(6);

    public final int number;
    /** The number under the name other callers read. */
    public final int value;
    /** The number under the names other callers read. */
    public final int durationCode;

    PathLossDurationValue(int number) {
        this.number = number;
        this.value = number;
        this.durationCode = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The constant of a stored number, or null for a number none has. */
    public static PathLossDurationValue forNumber(int number) {
        switch (number) {
            case 0:
                return PATH_LOSS_DURATION_DEFAULT;
            case 1:
                return PATH_LOSS_DURATION_LOWER_THAN_30;
            case 2:
                return PATH_LOSS_DURATION_BETWEEN_30_59;
            case 3:
                return PATH_LOSS_DURATION_BETWEEN_60_89;
            case 4:
                return PATH_LOSS_DURATION_BETWEEN_90_119;
            case 5:
                return PATH_LOSS_DURATION_BETWEEN_120_149;
            case 6:
                return PATH_LOSS_DURATION_HIGHER_THAN_149;
            default:
                return null;
        }
    }

    public static PathLossDurationValue fromCode(int number) {
        return forNumber(number);
    }

    public static PathLossDurationValue fromNumber(int number) {
        return forNumber(number);
    }

    @Override
    public final String toString() {
        return Integer.toString(number);
    }
}
