/*
 * Gives each throughput range a fixed integer wire value and decodes numbers back to constants.
 * forNumber and its alias fromNumber map 0 to 6 onto the matching constant and any other number to
 * null. getNumber and toString go the other way, from constant to number, and both throw for
 * UNRECOGNIZED.
 */
package unnamed;

/**
 * Throughput ranges for padding, with their numeric wire values.
 */
public enum PadThroughput implements CodedEnum {
    /**
     * <code>BO_PAD_TPUT_UNKNOWN = 0;</code>
     */
    BO_PAD_TPUT_UNKNOWN(0),

    /**
     * <code>BO_PAD_TPUT_0_40000_KBPS = 1;</code>
     */
    BO_PAD_TPUT_0_40000_KBPS(1),

    /**
     * <code>BO_PAD_TPUT_40000_80000_KBPS = 2;</code>
     */
    BO_PAD_TPUT_40000_80000_KBPS(2),

    /**
     * <code>BO_PAD_TPUT_80000_160000_KBPS = 3;</code>
     */
    BO_PAD_TPUT_80000_160000_KBPS(3),

    /**
     * <code>BO_PAD_TPUT_160000_320000_KBPS = 4;</code>
     */
    BO_PAD_TPUT_160000_320000_KBPS(4),

    /**
     * <code>BO_PAD_TPUT_320000_640000_KBPS = 5;</code>
     */
    BO_PAD_TPUT_320000_640000_KBPS(5),

    /**
     * <code>BO_PAD_TPUT_BEYOND_640000_KBPS = 6;</code>
     */
    BO_PAD_TPUT_BEYOND_640000_KBPS(6),

    UNRECOGNIZED(-1),
    ;

    private final int number;

    PadThroughput(int number) {
        this.number = number;
    }

    /**
     * Decodes a wire value with a switch over 0 to 6. For example, 3 gives
     * BO_PAD_TPUT_80000_160000_KBPS, while 7 or -1 give null rather than UNRECOGNIZED, so callers
     * must check the result for null before using it.
     */
    public static PadThroughput forNumber(int value) {
        switch (value) {
            case 0:
                return BO_PAD_TPUT_UNKNOWN;
            case 1:
                return BO_PAD_TPUT_0_40000_KBPS;
            case 2:
                return BO_PAD_TPUT_40000_80000_KBPS;
            case 3:
                return BO_PAD_TPUT_80000_160000_KBPS;
            case 4:
                return BO_PAD_TPUT_160000_320000_KBPS;
            case 5:
                return BO_PAD_TPUT_320000_640000_KBPS;
            case 6:
                return BO_PAD_TPUT_BEYOND_640000_KBPS;
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return number;
    }

    @Override
    public final String toString() {
        return Integer.toString(getNumber());
    }

    /**
     * Delegates straight to forNumber, so it returns the same constant, or null, for every input.
     */
    public static PadThroughput fromNumber(int value) {
        return forNumber(value);
    }
}
