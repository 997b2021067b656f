package unnamed;

/**
 * The state of a PDN, as the data stats store it: TelephonyManager's data state plus one, so that
 * DATA_UNKNOWN (-1) is PDN_STATE_UNKNOWN (0) and DATA_CONNECTED (2) is PDN_STATE_CONNECTED (3).
 */
public enum PdnState implements CodedEnum {
    PDN_STATE_UNKNOWN(0),
    PDN_STATE_DISCONNECTED(1),
    PDN_STATE_CONNECTING(2),
    PDN_STATE_CONNECTED(3),
    PDN_STATE_SUSPENDED(4),
    PDN_STATE_DISCONNECTING(5),
    PDN_STATE_HANDOVER_IN_PROGRESS(6);

    public final int value;
    /** The number under the names other callers read. */
    public final int code;
    public final int number;

    PdnState(int value) {
        this.value = value;
        this.code = value;
        this.number = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    /** The state of a stored number, or null for a number no state has. */
    public static PdnState forNumber(int value) {
        switch (value) {
            case 0:
                return PDN_STATE_UNKNOWN;
            case 1:
                return PDN_STATE_DISCONNECTED;
            case 2:
                return PDN_STATE_CONNECTING;
            case 3:
                return PDN_STATE_CONNECTED;
            case 4:
                return PDN_STATE_SUSPENDED;
            case 5:
                return PDN_STATE_DISCONNECTING;
            case 6:
                return PDN_STATE_HANDOVER_IN_PROGRESS;
            default:
                return null;
        }
    }

    public static PdnState fromNumber(int value) {
        return forNumber(value);
    }

    public static PdnState fromCode(int value) {
        return forNumber(value);
    }

    @Override
    public final String toString() {
        return Integer.toString(value);
    }
}
