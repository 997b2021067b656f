package unnamed;

/**
 * How a data stall was recovered, as the relay metrics atom reports it. The modem's own record
 * holds RecoveryMethod, which the relay converter maps here; the numbers are the same.
 */
public enum RecoveryMethod2 implements CodedEnum {
    RECOVERED_METHOD_UNKNOWN(0),
    RECOVERED_METHOD_APM_TOGGLE(1),
    RECOVERED_METHOD_MODEM_RESET(2);

    public final int code;
    /** The code under the name other callers read. */
    public final int number;

    RecoveryMethod2(int code) {
        this.code = code;
        this.number = code;
    }

    @Override
    public final int getCode() {
        return code;
    }

    /** The method of a stored number, or null for a number no method has. */
    public static RecoveryMethod2 fromCode(int code) {
        switch (code) {
            case 0:
                return RECOVERED_METHOD_UNKNOWN;
            case 1:
                return RECOVERED_METHOD_APM_TOGGLE;
            case 2:
                return RECOVERED_METHOD_MODEM_RESET;
            default:
                return null;
        }
    }

    public static RecoveryMethod2 forNumber(int code) {
        return fromCode(code);
    }

    @Override
    public final String toString() {
        return Integer.toString(code);
    }
}
