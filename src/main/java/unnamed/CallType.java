/*
 * Converts between the codes 0 to 6 and seven call type constants, beside an UNRECOGNIZED constant
 * that holds -1. getNumber goes through a, and fromCode goes through forNumber.
 */
package unnamed;

public enum CallType implements lop {
    CALL_TYPE_UNSPECIFIED(0),
    CALL_TYPE_CS(1),
    CALL_TYPE_VOLTE(2),
    CALL_TYPE_VOWIFI(3),
    CALL_TYPE_VONR(4),
    CALL_TYPE_EPSFB(5),
    CALL_TYPE_CSFB(6),
    UNRECOGNIZED(-1);

    private final int number;
    /**
     * Delegates to a(), so for UNRECOGNIZED this also yields lox.b(), not -1.
     */
    public final int getNumber() { return a(); }

    CallType(int number) {
        this.number = number;
    }

    /**
     * Codes 0 to 6 resolve and 7, -1 and all others return null; forNumber(5) gives
     * CALL_TYPE_EPSFB.
     */
    public static CallType forNumber(int number) {
        switch (number) {
            case 0:
                return CALL_TYPE_UNSPECIFIED;
            case 1:
                return CALL_TYPE_CS;
            case 2:
                return CALL_TYPE_VOLTE;
            case 3:
                return CALL_TYPE_VOWIFI;
            case 4:
                return CALL_TYPE_VONR;
            case 5:
                return CALL_TYPE_EPSFB;
            case 6:
                return CALL_TYPE_CSFB;
            default:
                return null;
        }
    }

    @Override
    public final int a() {
        if (this == UNRECOGNIZED) {
            return lox.b();
        }
        return number;
    }

    @Override
    public final String toString() {
        // Returns the code, not the name, so CALL_TYPE_VONR prints "4".
        return Integer.toString(number);
    }

    /**
     * Gives the same result as forNumber, so fromCode(6) is CALL_TYPE_CSFB and fromCode(7) is
     * null.
     */
    public static CallType fromCode(int number) {
        return forNumber(number);
    }
}
