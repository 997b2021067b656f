/*
 * Maps signal strength grades, from unknown to excellent, onto codes 0 to 4. getNumber and
 * forNumber convert between constant and code, toString prints the stored code, and the public
 * value field exposes the same code directly.
 */
package unnamed;

public enum SignalLevel implements CodedEnum {
    SIGNAL_LEVEL_UNKNOWN(0),
    SIGNAL_LEVEL_POOR(1),
    SIGNAL_LEVEL_AVERAGE(2),
    SIGNAL_LEVEL_GOOD(3),
    SIGNAL_LEVEL_EXCELLENT(4),
    UNRECOGNIZED(-1);

    private final int number;
    /** The number under the name other callers read. */
    public final int value;

    private SignalLevel(int number) {
        this.number = number;
        // value always equals number, so UNRECOGNIZED has value -1 even though getNumber takes its
        // number from EnumUtil.
        this.value = number;
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        return EnumUtil.unrecognizedNumber();
    }

    public static SignalLevel forNumber(int value) {
        switch (value) {
            case 0:
                return SIGNAL_LEVEL_UNKNOWN;
            case 1:
                return SIGNAL_LEVEL_POOR;
            case 2:
                return SIGNAL_LEVEL_AVERAGE;
            case 3:
                return SIGNAL_LEVEL_GOOD;
            case 4:
                return SIGNAL_LEVEL_EXCELLENT;
            default:
                return null;
        }
    }

    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }
}
