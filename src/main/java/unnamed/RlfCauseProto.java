package unnamed;

/**
 * The cause of a radio link failure as the radio drop atom reports it; the modem reports it as RlfCause, with the same numbers.
 */
public enum RlfCauseProto implements CodedEnum {
    RLF_CAUSE_UNSPECIFIED(0),
    RLF_CAUSE_T310_EXPIRED(1),
    RLF_CAUSE_T312_EXPIRED(2),
    RLF_CAUSE_RACH_FAILURE(3),
    RLF_CAUSE_RLC_MAX_RETRANSMIT(4);

    public final int number;

    RlfCauseProto(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The constant of a stored number, or null for a number none has. */
    public static RlfCauseProto forNumber(int number) {
        switch (number) {
            case 0:
                return RLF_CAUSE_UNSPECIFIED;
            case 1:
                return RLF_CAUSE_T310_EXPIRED;
            case 2:
                return RLF_CAUSE_T312_EXPIRED;
            case 3:
                return RLF_CAUSE_RACH_FAILURE;
            case 4:
                return RLF_CAUSE_RLC_MAX_RETRANSMIT;
            default:
                return null;
        }
    }

    public static RlfCauseProto fromCode(int number) {
        return forNumber(number);
    }

    public static RlfCauseProto fromNumber(int number) {
        return forNumber(number);
    }

    @Override
    public final String toString() {
        return Integer.toString(number);
    }
}
