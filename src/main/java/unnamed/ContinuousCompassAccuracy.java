/*
 * Compass accuracy levels, each carrying the integer it is stored and compared as, plus
 * UNRECOGNIZED for numbers that match no level.
 */
package unnamed;

/** The compass accuracy the pointing UI reports, from low to high. */
public enum ContinuousCompassAccuracy implements CodedEnum {
    CONTINUOUS_COMPASS_ACCURACY_UNKNOWN(0),
    CONTINUOUS_COMPASS_ACCURACY_LOW(1),
    CONTINUOUS_COMPASS_ACCURACY_MEDIUM(2),
    CONTINUOUS_COMPASS_ACCURACY_HIGH(3),
    UNRECOGNIZED(-1);

    public final int number;

    ContinuousCompassAccuracy(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED answers with lox.b() instead of its stored -1, while every other level
        // returns its own number, so HIGH gives 3.
        if (this == UNRECOGNIZED) {
            return lox.b();
        }
        return number;
    }

    /**
     * Prints the number rather than the constant's name, so MEDIUM prints "2" and UNRECOGNIZED
     * prints "-1".
     */
    @Override
    public final String toString() {
        return Integer.toString(number);
    }
}
