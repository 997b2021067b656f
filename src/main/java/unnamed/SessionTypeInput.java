package unnamed;

/**
 * The session type as the satellite session metrics hold it, before the atom converter maps it to
 * SessionType. The constants stand in converter order: SessionTypeConverterBase maps each by its
 * position. Numbers 0 to 2 are stored; UNRECOGNIZED has none.
 */
public enum SessionTypeInput implements CodedEnum {
    SESSION_TYPE_NON_EMERGENCY(0),
    SESSION_TYPE_EMERGENCY(1),
    SESSION_TYPE_DEMO(2),
    UNRECOGNIZED(-1);

    private final int value;

    private SessionTypeInput(int value) {
        this.value = value;
    }

    /** Numbers 0 to 2 give their constant; any other number gives null. */
    public static SessionTypeInput forNumber(int number) {
        switch (number) {
            case 0: return SESSION_TYPE_NON_EMERGENCY;
            case 1: return SESSION_TYPE_EMERGENCY;
            case 2: return SESSION_TYPE_DEMO;
            default: return null;
        }
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            return EnumNumbers.unrecognizedNumber();
        }
        return value;
    }

    @Override
    public final String toString() {
        return Integer.toString(value);
    }
}
