/*
 * Gives each padding-effectiveness state a fixed integer wire value through CodedEnum. getNumber
 * throws for UNRECOGNIZED, and toString prints getNumber, so printing UNRECOGNIZED throws as well.
 */
package unnamed;

/**
 * Whether padding was effective, with its numeric wire value.
 */
public enum PadEffectiveness implements CodedEnum {
    /**
     * <code>BO_PAD_EFFECTIVENESS_UNKNOWN = 0;</code>
     */
    BO_PAD_EFFECTIVENESS_UNKNOWN(0),
    /**
     * <code>BO_PAD_EFFECTIVE = 1;</code>
     */
    BO_PAD_EFFECTIVE(1),
    /**
     * <code>BO_PAD_INEFFECTIVE = 2;</code>
     */
    BO_PAD_INEFFECTIVE(2),

    /**
     * Stores -1, but that value is never returned, because getNumber throws for this constant
     * before reading the field.
     */
    UNRECOGNIZED(-1),
    ;

    private final int number;

    PadEffectiveness(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return number;
    }

    @Override
    public final String toString() {
        return Integer.toString(getNumber());
    }
}
