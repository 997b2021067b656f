/*
 * Signal strength levels, each carrying its integer code, with UNRECOGNIZED covering numbers that
 * match none of them.
 */
package unnamed;

/** The satellite signal strength the pointing UI reports, from none to great. */
public enum ContinuousSignalStrength implements CodedEnum {
    CONTINUOUS_SIGNAL_STRENGTH_UNKNOWN(0),
    CONTINUOUS_SIGNAL_STRENGTH_NONE(1),
    CONTINUOUS_SIGNAL_STRENGTH_POOR(2),
    CONTINUOUS_SIGNAL_STRENGTH_MODERATE(3),
    CONTINUOUS_SIGNAL_STRENGTH_GOOD(4),
    CONTINUOUS_SIGNAL_STRENGTH_GREAT(5),
    UNRECOGNIZED(-1);

    public final int number;

    ContinuousSignalStrength(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        // Only UNRECOGNIZED defers to lox.b(). Every other constant returns its stored code, so
        // GOOD gives 4.
        if (this == UNRECOGNIZED) {
            return lox.b();
        }
        return number;
    }

    /**
     * Gives the code rather than the name, so NONE prints "1" and UNRECOGNIZED prints "-1".
     */
    @Override
    public final String toString() {
        return Integer.toString(number);
    }
}
