package unnamed;

/**
 * The call category a call-health request asks for. UNSPECIFIED asks for every call; the stats
 * queries read the other two by declaration order, normal calls as is_emergency = 0 and emergency
 * calls as is_emergency = 1.
 */
public enum CallCategory implements CodedEnum {
    CALL_CATEGORY_UNSPECIFIED(0),
    CALL_CATEGORY_NORMAL(1),
    CALL_CATEGORY_EMERGENCY(2),
    UNRECOGNIZED(-1);

    public final int number;

    CallCategory(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            return lox.b();
        }
        return number;
    }

    /** The category of a request's number, or null for a number no category has. */
    public static CallCategory forNumber(int number) {
        switch (number) {
            case 0:
                return CALL_CATEGORY_UNSPECIFIED;
            case 1:
                return CALL_CATEGORY_NORMAL;
            case 2:
                return CALL_CATEGORY_EMERGENCY;
            default:
                return null;
        }
    }

    @Override
    public final String toString() {
        return Integer.toString(number);
    }
}
