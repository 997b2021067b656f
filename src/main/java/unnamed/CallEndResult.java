/*
 * Converts between the codes 0 to 3 and four call end result constants, beside an UNRECOGNIZED
 * constant that holds -1.
 */
package unnamed;

public enum CallEndResult implements lop {
    CALL_END_RESULT_UNSPECIFIED(0),
    CALL_END_RESULT_NORMAL(1),
    CALL_END_RESULT_SETUP_FAILED(2),
    CALL_END_RESULT_DROPPED(3),
    UNRECOGNIZED(-1);

    private final int number;

    CallEndResult(int number) {
        this.number = number;
    }

    /**
     * Any code but 0 to 3, -1 included, yields null, so callers must handle null; forNumber(3)
     * gives CALL_END_RESULT_DROPPED.
     */
    public static CallEndResult forNumber(int number) {
        switch (number) {
            case 0:
                return CALL_END_RESULT_UNSPECIFIED;
            case 1:
                return CALL_END_RESULT_NORMAL;
            case 2:
                return CALL_END_RESULT_SETUP_FAILED;
            case 3:
                return CALL_END_RESULT_DROPPED;
            default:
                return null;
        }
    }

    @Override
    public final int a() {
        // UNRECOGNIZED does not report its stored -1 here but defers to lox.b().
        if (this == UNRECOGNIZED) {
            return lox.b();
        }
        return number;
    }

    @Override
    public final String toString() {
        // Prints the stored number, not the constant name: CALL_END_RESULT_DROPPED becomes "3" and
        // UNRECOGNIZED "-1", even though a() goes to lox.b() for the latter.
        return Integer.toString(number);
    }
}
