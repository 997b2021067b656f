/*
 * Maps dual-SIM mode numbers 0 to 2 to constants, with UNRECOGNIZED for any other number. value
 * and number always hold the same integer.
 */
package unnamed;

public enum DualSimMode implements lop {
    DSDS_NONE(0),
    DSDS_SINGLE_SIM(1),
    DSDS_DUAL_SIM(2),
    UNRECOGNIZED(-1);

    public final int value;
    /** The number under the name other callers read. */
    public final int number;

    private DualSimMode(int i) {
        this.value = i;
        this.number = i;
    }

    /**
     * Any number other than 0, 1 or 2 gives null rather than UNRECOGNIZED.
     */
    public static DualSimMode forNumber(int i) {
        if (i == 0) {
            return DSDS_NONE;
        }
        if (i == 1) {
            return DSDS_SINGLE_SIM;
        }
        if (i != 2) {
            return null;
        }
        return DSDS_DUAL_SIM;
    }

    @Override
    public final int a() {
        if (this == UNRECOGNIZED) {
            return lox.b();
        }
        return this.value;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }

    /**
     * Returns the same result as forNumber, null included.
     */
    public static DualSimMode fromValue(int number) {
        return forNumber(number);
    }
}
