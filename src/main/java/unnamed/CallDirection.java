package unnamed;

/**
 * The direction of a diagnostic test call, as its requests and reports store it. No code fixes the
 * numbers; after UNSPECIFIED as 0 they follow the order the call test service maps them to session
 * types (incoming, outgoing).
 */
public enum CallDirection implements CodedEnum {
    CALL_DIRECTION_UNSPECIFIED(0),
    CALL_DIRECTION_INCOMING(1),
    CALL_DIRECTION_OUTGOING(2),
    UNRECOGNIZED(-1);

    public final int number;

    CallDirection(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            return lox.b();
        }
        return number;
    }

    /** The direction of a stored number, or null for a number no direction has. */
    public static CallDirection forNumber(int number) {
        switch (number) {
            case 0:
                return CALL_DIRECTION_UNSPECIFIED;
            case 1:
                return CALL_DIRECTION_INCOMING;
            case 2:
                return CALL_DIRECTION_OUTGOING;
            default:
                return null;
        }
    }

    @Override
    public final String toString() {
        return Integer.toString(number);
    }
}
