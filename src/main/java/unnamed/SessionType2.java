package unnamed;

public enum SessionType2 implements CodedEnum {
    SESSION_TYPE_UNSPECIFIED(0),
    SESSION_TYPE_OUTGOING(1),
    SESSION_TYPE_INCOMING(2),
    UNRECOGNIZED(-1);

    private final int code;

    SessionType2(int n) {
        this.code = n;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            return EnumUtil.unrecognizedNumber();
        }
        return this.code;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.code);
    }

    public static SessionType2 forNumber(int number) {
        for (SessionType2 value : values()) {
            if (value.code == number) {
                return value;
            }
        }
        return null;
    }
}
