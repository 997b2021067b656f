package unnamed;

/**
 * What started a satellite session, as the session's metrics hold it: unknown, the server's or the
 * partner's loop-back mode. The atom reports it as LoopbackSource, whose numbers it shares.
 */
public enum StatusCode implements CodedEnum {
    SOURCE_UNKNOWN(0),
    SOURCE_SERVER_LOOP_BACK_MODE(1),
    SOURCE_PARTNER_LOOP_BACK_MODE(2),
    UNRECOGNIZED(-1);

    public final int number;
    /** The number under the name other callers read. */
    public final int value;

    StatusCode(int number) {
        this.number = number;
        this.value = number;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            return lox.b();
        }
        return number;
    }

    /** The source of a stored number, or null for a number no source has. */
    public static StatusCode forNumber(int number) {
        switch (number) {
            case 0:
                return SOURCE_UNKNOWN;
            case 1:
                return SOURCE_SERVER_LOOP_BACK_MODE;
            case 2:
                return SOURCE_PARTNER_LOOP_BACK_MODE;
            default:
                return null;
        }
    }

    @Override
    public final String toString() {
        return Integer.toString(number);
    }
}
