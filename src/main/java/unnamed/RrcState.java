/*
 * States with fixed numeric codes. forNumber maps only 0 to 3 back to states, so -1 yields null
 * and UNRECOGNIZED is never produced from a number.
 */
package unnamed;

public enum RrcState implements CodedEnum {
    RRC_UNKNOWN(0),
    RRC_IDLE(1),
    RRC_CONNECTED(2),
    RRC_INACTIVE(3),
    UNRECOGNIZED(-1);

    public final int code;

    RrcState(int code) {
        this.code = code;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED reports EnumUtil.unrecognizedNumber() rather than its stored -1, while
        // toString still prints "-1".
        if (this == UNRECOGNIZED) {
            return EnumUtil.unrecognizedNumber();
        }
        return this.code;
    }

    /** The state with this number, or null for a number no state has. */
    public static RrcState forNumber(int number) {
        switch (number) {
            case 0:
                return RRC_UNKNOWN;
            case 1:
                return RRC_IDLE;
            case 2:
                return RRC_CONNECTED;
            case 3:
                return RRC_INACTIVE;
            default:
                return null;
        }
    }

    @Override
    public final String toString() {
        return Integer.toString(this.code);
    }
}
