/*
 * Numbers four pointing states 0 through 3, plus UNRECOGNIZED at -1. Each number is stored twice,
 * in number and in value.
 */
package unnamed;

public enum PointingState2 implements lop {
    POINTING_STATE_UNKNOWN(0),
    POINTING_STATE_OUTSIDE(1),
    POINTING_STATE_OVERLAPPING(2),
    POINTING_STATE_CENTERED(3),
    UNRECOGNIZED(-1);
    
    public final int number;
    /** The number under the name other callers read. */
    public final int value;

    private PointingState2(int value) {
        this.number = value;
        this.value = value;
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

    /**
     * Scans values() in declaration order and returns null when no constant matches. forNumber(-1)
     * returns UNRECOGNIZED, because its stored number is -1.
     */
    public static PointingState2 forNumber(int number) {
        for (PointingState2 value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
