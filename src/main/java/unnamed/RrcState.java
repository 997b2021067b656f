package unnamed;

public enum RrcState implements CodedEnum {
    RRC_UNKNOWN(0),
    RRC_IDLE(1),
    RRC_CONNECTED(2),
    RRC_INACTIVE(3),
    UNRECOGNIZED(-1);

    private final int code;

    RrcState(int code) {
        this.code = code;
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
}
