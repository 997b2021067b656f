/*
 * Lists signal strength levels as coded constants numbered 0 to 4, with forNumber turning a number
 * back into a constant.
 */
package unnamed;

public enum SignalStrength2 implements CodedEnum
{
    SIGNAL_STRENGTH_NONE(0),
    SIGNAL_STRENGTH_POOR(1),
    SIGNAL_STRENGTH_MODERATE(2),
    SIGNAL_STRENGTH_GOOD(3),
    SIGNAL_STRENGTH_GREAT(4),
    UNRECOGNIZED(-1);
    
    private final int value;
    
    private SignalStrength2(final int value) {
        this.value = value;
    }
    
    public static SignalStrength2 forNumber(final int n) {
        // Only 0 to 4 resolve; any other number, including -1, gives null rather than
        // UNRECOGNIZED, so callers must handle null, e.g. forNumber(5) returns null.
        switch (n) {
            case 4: {
                return SignalStrength2.SIGNAL_STRENGTH_GREAT;
            }
            case 3: {
                return SignalStrength2.SIGNAL_STRENGTH_GOOD;
            }
            case 2: {
                return SignalStrength2.SIGNAL_STRENGTH_MODERATE;
            }
            case 1: {
                return SignalStrength2.SIGNAL_STRENGTH_POOR;
            }
            case 0: {
                return SignalStrength2.SIGNAL_STRENGTH_NONE;
            }
            default: {
                return null;
            }
        }
    }
    
    @Override
    public final int getNumber() {
        // UNRECOGNIZED defers to EnumNumbers.unrecognizedNumber() instead of returning its stored -1.
        if (this == SignalStrength2.UNRECOGNIZED) {
            return EnumNumbers.unrecognizedNumber();
        }
        return this.value;
    }
    
    /**
     * toString prints the stored number, e.g. "4" for SIGNAL_STRENGTH_GREAT and "-1" for
     * UNRECOGNIZED.
     */
    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }
}
