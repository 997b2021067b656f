/*
 * Maps signal strengths to numbers 0 to 4, with UNRECOGNIZED at -1; forNumber turns a stored
 * number back into a constant.
 */
package unnamed;

public enum SignalStrength3 implements CodedEnum{
    SIGNAL_STRENGTH_NONE(0),
    SIGNAL_STRENGTH_POOR(1),
    SIGNAL_STRENGTH_MODERATE(2),
    SIGNAL_STRENGTH_GOOD(3),
    SIGNAL_STRENGTH_GREAT(4),
    UNRECOGNIZED(-1);

    private final int number;

    SignalStrength3(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        // The -1 of UNRECOGNIZED never leaves getNumber; asking for it throws.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return number;
    }

    /** The strength of a stored number, or null for a number none has. */
    public static SignalStrength3 forNumber(int number) {
        switch (number) {
            case 0:
                return SIGNAL_STRENGTH_NONE;
            case 1:
                return SIGNAL_STRENGTH_POOR;
            case 2:
                return SIGNAL_STRENGTH_MODERATE;
            case 3:
                return SIGNAL_STRENGTH_GOOD;
            case 4:
                return SIGNAL_STRENGTH_GREAT;
            // UNRECOGNIZED is never returned here: forNumber(-1) and forNumber(5) both give null.
            default:
                return null;
        }
    }

    @Override
    public final String toString() {
        // Prints the number, so SIGNAL_STRENGTH_GOOD gives "3", and UNRECOGNIZED throws through
        // getNumber.
        return Integer.toString(getNumber());
    }
}
