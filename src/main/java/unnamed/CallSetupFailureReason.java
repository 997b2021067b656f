/*
 * Converts between the codes 0 and 1 and two call setup failure constants, beside an UNRECOGNIZED
 * constant that holds -1.
 */
package unnamed;

public enum CallSetupFailureReason implements lop {
    CALL_SETUP_FAILURE_REASON_UNSPECIFIED(0),
    CALL_SETUP_FAILURE_REASON_WEAK_SIGNAL(1),
    UNRECOGNIZED(-1);

    private final int number;

    CallSetupFailureReason(int number) {
        this.number = number;
    }

    /**
     * 0 and 1 map to constants; any other code, -1 among them, gives null, e.g. forNumber(2) is
     * null.
     */
    public static CallSetupFailureReason forNumber(int number) {
        switch (number) {
            case 0:
                return CALL_SETUP_FAILURE_REASON_UNSPECIFIED;
            case 1:
                return CALL_SETUP_FAILURE_REASON_WEAK_SIGNAL;
            default:
                return null;
        }
    }

    @Override
    public final int a() {
        // The stored -1 is not returned for UNRECOGNIZED; lox.b() supplies the value.
        if (this == UNRECOGNIZED) {
            return lox.b();
        }
        return number;
    }

    @Override
    public final String toString() {
        // Returns the code rather than the name, so CALL_SETUP_FAILURE_REASON_WEAK_SIGNAL prints
        // "1".
        return Integer.toString(number);
    }
}
