package unnamed;

/**
 * The call category of the relay call stats, as stored in their records. The atom's own category
 * is CallCategory2, which the KPI puller maps this one to by declaration order.
 */
public enum CallCategory3 implements CodedEnum {
    CALL_CATEGORY_UNKNOWN(0),
    CALL_CATEGORY_ALL_CALLS(1),
    CALL_CATEGORY_CS(2),
    CALL_CATEGORY_VOLTE(3),
    CALL_CATEGORY_VOWIFI(4),
    CALL_CATEGORY_VONR(5),
    CALL_CATEGORY_EPSFB(6),
    CALL_CATEGORY_CSFB(7),
    UNRECOGNIZED(-1);

    public final int number;

    CallCategory3(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            return lox.b();
        }
        return number;
    }

    /** The category of a stored number, or null for a number no category has. */
    public static CallCategory3 forNumber(int number) {
        switch (number) {
            case 0:
                return CALL_CATEGORY_UNKNOWN;
            case 1:
                return CALL_CATEGORY_ALL_CALLS;
            case 2:
                return CALL_CATEGORY_CS;
            case 3:
                return CALL_CATEGORY_VOLTE;
            case 4:
                return CALL_CATEGORY_VOWIFI;
            case 5:
                return CALL_CATEGORY_VONR;
            case 6:
                return CALL_CATEGORY_EPSFB;
            case 7:
                return CALL_CATEGORY_CSFB;
            default:
                return null;
        }
    }

    public static CallCategory3 fromNumber(int number) {
        return forNumber(number);
    }

    @Override
    public final String toString() {
        return Integer.toString(number);
    }
}
