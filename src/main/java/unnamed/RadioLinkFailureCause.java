/*
 * Enumerates radio link failure causes by fixed number, and toString prints that number.
 * UNRECOGNIZED (-1) marks unknown values, and both getNumber and toString throw for it.
 */
package unnamed;

public enum RadioLinkFailureCause implements CodedEnum {
    RLF_CAUSE_UNSPECIFIED(0),
    RLF_CAUSE_T310_EXPIRED(1),
    RLF_CAUSE_T312_EXPIRED(2),
    RLF_CAUSE_RACH_FAILURE(3),
    RLF_CAUSE_RLC_MAX_RETRANSMIT(4),
    UNRECOGNIZED(-1);

    private final int number;

    RadioLinkFailureCause(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        // Reject the sentinel so -1 is never handed out as a real cause number.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.number;
    }

    @Override
    public final String toString() {
        int num = getNumber();
        return Integer.toString(num);
    }
}
