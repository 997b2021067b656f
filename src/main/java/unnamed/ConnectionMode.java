package unnamed;

/**
 * The connection mode that EnumConverter kinds 2 and 3 read from a repeated enum field. Its callers
 * name only UNKNOWN (code 0) and fromNumber; no caller shows the other modes, so every other
 * number is unmatched and the converter turns it into UNKNOWN.
 */
public enum ConnectionMode implements CodedEnum {
    UNKNOWN(0),
    ;
    public final int code;

    ConnectionMode(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return code;
    }

    /** Returns null for any number other than 0. */
    public static ConnectionMode fromNumber(int number) {
        switch (number) {
            case 0: return UNKNOWN;
            default: return null;
        }
    }

    @Override
    public final String toString() {
        return Integer.toString(code);
    }
}
