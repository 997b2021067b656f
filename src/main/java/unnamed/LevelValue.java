package unnamed;

/**
 * The CP/AP detector of a data monitor report as its atom reports it; the modem reports it as CpapDetectorType, with the same numbers.
 */
public enum LevelValue implements CodedEnum {
    DETECTOR_UNSPECIFIED(0),
    DETECTOR_CPAP_BOTH(1),
    DETECTOR_CP_ONLY(2),
    DETECTOR_AP_ONLY(3);

    public final int number;
    /** The number under the name other callers read. */
    public final int value;

    LevelValue(int number) {
        this.number = number;
        this.value = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The constant of a stored number, or null for a number none has. */
    public static LevelValue forNumber(int number) {
        switch (number) {
            case 0:
                return DETECTOR_UNSPECIFIED;
            case 1:
                return DETECTOR_CPAP_BOTH;
            case 2:
                return DETECTOR_CP_ONLY;
            case 3:
                return DETECTOR_AP_ONLY;
            default:
                return null;
        }
    }

    public static LevelValue fromCode(int number) {
        return forNumber(number);
    }

    public static LevelValue fromNumber(int number) {
        return forNumber(number);
    }

    @Override
    public final String toString() {
        return Integer.toString(number);
    }
}
