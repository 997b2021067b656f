/*
 * Maps RRC state constants to codes -1 to 3 and back, with fromCode delegating to fromValue.
 */
package unnamed;

public enum RrcState2
        implements CodedEnum {
    RRC_INVALID_NUMBER(-1),
    RRC_UNKNOWN(0),
    RRC_IDLE(1),
    RRC_CONNECTED(2),
    RRC_INACTIVE(3);

    public final int stateCode;
    /** The code under the name other callers read. */
    public final int code;

    /**
     * stateCode and code always receive the same argument.
     */
    RrcState2(int code) {
        this.stateCode = code;
        this.code = code;
    }

    @Override
    public final int getValue() {
        return stateCode;
    }

    @Override
    public final String toString() {
        return Integer.toString(stateCode);
    }

    /**
     * fromValue(-1) gives RRC_INVALID_NUMBER rather than null; null comes only for ints outside -1
     * to 3, such as 4.
     */
    public static RrcState2 fromValue(int i) {
        switch (i) {
            case -1:
                return RRC_INVALID_NUMBER;
            case 0:
                return RRC_UNKNOWN;
            case 1:
                return RRC_IDLE;
            case 2:
                return RRC_CONNECTED;
            case 3:
                return RRC_INACTIVE;
        }
        return null;
    }

    public static RrcState2 fromCode(int i) {
        return fromValue(i);
    }
}
