package unnamed;

/**
 * The RLC mode a modem stats record is kept for. No code fixes the numbers; after INVALID_MODE as
 * 0 they follow the order the stats bundle converter reads them (unacknowledged, acknowledged).
 */
public enum ModeType implements CodedEnum {
    INVALID_MODE(0),
    UNACKNOWLEDGED_MODE(1),
    ACKNOWLEDGED_MODE(2);

    public final int code;
    /** The number under the name other callers read. */
    public final int number;

    ModeType(int code) {
        this.code = code;
        this.number = code;
    }

    @Override
    public final int getCode() {
        return code;
    }

    /** The mode of a stored number, or null for a number no mode has. */
    public static ModeType fromCode(int code) {
        switch (code) {
            case 0:
                return INVALID_MODE;
            case 1:
                return UNACKNOWLEDGED_MODE;
            case 2:
                return ACKNOWLEDGED_MODE;
            default:
                return null;
        }
    }

    @Override
    public final String toString() {
        return Integer.toString(code);
    }
}
