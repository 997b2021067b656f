/*
 * Enum of session types, each carrying an int number; forNumber maps a number back by scanning the
 * constants.
 */
package unnamed;

public enum SessionType2 implements CodedEnum {
    SESSION_TYPE_UNSPECIFIED(0),
    SESSION_TYPE_OUTGOING(1),
    SESSION_TYPE_INCOMING(2),
    UNRECOGNIZED(-1);

    public final int number;

    SessionType2(int n) {
        this.number = n;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED defers to EnumUtil.unrecognizedNumber() instead of returning its stored -1.
        if (this == UNRECOGNIZED) {
            return EnumUtil.unrecognizedNumber();
        }
        return this.number;
    }

    /**
     * Reads the field, not getNumber, so UNRECOGNIZED prints as -1.
     */
    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }

    /**
     * Linear scan: forNumber(2) gives SESSION_TYPE_INCOMING, forNumber(-1) gives UNRECOGNIZED, and
     * a number such as 7 gives null.
     */
    public static SessionType2 forNumber(int number) {
        for (SessionType2 value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
