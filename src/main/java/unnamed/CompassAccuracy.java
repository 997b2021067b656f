/*
 * Gives four compass accuracy levels the numbers 0 through 3, and UNRECOGNIZED the number -1. a()
 * returns that number except for UNRECOGNIZED, which defers to lox.b(). toString prints the
 * number, not the constant name.
 */
package unnamed;

public enum CompassAccuracy implements lop {
    COMPASS_ACCURACY_UNKNOWN(0),
    COMPASS_ACCURACY_LOW(1),
    COMPASS_ACCURACY_MEDIUM(2),
    COMPASS_ACCURACY_HIGH(3),
    UNRECOGNIZED(-1);
    
    private final int number;

    private CompassAccuracy(int value) {
        this.number = value;
    }

    @Override
    public final int a() {
        if (this == UNRECOGNIZED) {
            return lox.b();
        }
        return this.number;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }
}
