package unnamed;

/**
 * Codes 0 to 2, with 0 kept for an unknown duplexing mode.
 */
public enum DuplexingMode2 implements CodedEnum {
    /* Duplexing mode unknown */
    DUPLEXING_UNKNOWN(0),

    /* UL and DL use same band, Time Division Duplex */
    DUPLEXING_TDD(1),

    /* UL and DL use different band, Frequency Division Duplex */
    DUPLEXING_FDD(2);

    public final int value;
    /** The code under the names other callers read. */
    public final int code;
    DuplexingMode2(int value) {
        this.value = value;
        this.code = value;
    }

    /**
     * Unlisted codes return null instead of DUPLEXING_UNKNOWN, so callers must check for null.
     */
    public static DuplexingMode2 fromValue(int value) {
        switch (value) {
            case 0: return DuplexingMode2.DUPLEXING_UNKNOWN;
            case 1: return DuplexingMode2.DUPLEXING_TDD;
            case 2: return DuplexingMode2.DUPLEXING_FDD;
            default: return null;
        }
    }

    @Override
    public final int getValue() {
        return value;
    }

    @Override
    public final String toString() {
        return Integer.toString(value);
    }

    public static DuplexingMode2 fromCode(int value) {
        return fromValue(value);
    }
}
