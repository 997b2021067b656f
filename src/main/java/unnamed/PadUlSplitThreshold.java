/*
 * Gives each uplink split threshold range a fixed integer wire value through CodedEnum. The
 * numbers run without gaps from 0 to 23 in declaration order, so ordinal() and getNumber agree for
 * those constants. UNRECOGNIZED breaks that pattern, with ordinal 24 but a stored value of -1.
 * getNumber and toString turn a constant into its number, and both throw for UNRECOGNIZED.
 */
package unnamed;

/**
 * Uplink split threshold ranges for padding, with their numeric wire values.
 */
public enum PadUlSplitThreshold implements CodedEnum {
    /**
     * <code>BO_PAD_UL_SPLIT_THLD_UNKNOWN = 0;</code>
     */
    BO_PAD_UL_SPLIT_THLD_UNKNOWN(0),

    /**
     * <code>BO_PAD_UL_SPLIT_THLD_0_100_BYTES = 1;</code>
     */
    BO_PAD_UL_SPLIT_THLD_0_100_BYTES(1),

    /**
     * <code>BO_PAD_UL_SPLIT_THLD_100_200_BYTES = 2;</code>
     */
    BO_PAD_UL_SPLIT_THLD_100_200_BYTES(2),

    /**
     * <code>BO_PAD_UL_SPLIT_THLD_200_400_BYTES = 3;</code>
     */
    BO_PAD_UL_SPLIT_THLD_200_400_BYTES(3),

    /**
     * <code>BO_PAD_UL_SPLIT_THLD_400_800_BYTES = 4;</code>
     */
    BO_PAD_UL_SPLIT_THLD_400_800_BYTES(4),

    /**
     * <code>BO_PAD_UL_SPLIT_THLD_800_1600_BYTES = 5;</code>
     */
    BO_PAD_UL_SPLIT_THLD_800_1600_BYTES(5),

    /**
     * <code>BO_PAD_UL_SPLIT_THLD_1600_3200_BYTES = 6;</code>
     */
    BO_PAD_UL_SPLIT_THLD_1600_3200_BYTES(6),

    /**
     * <code>BO_PAD_UL_SPLIT_THLD_3200_6400_BYTES = 7;</code>
     */
    BO_PAD_UL_SPLIT_THLD_3200_6400_BYTES(7),

    /**
     * <code>BO_PAD_UL_SPLIT_THLD_6400_12800_BYTES = 8;</code>
     */
    BO_PAD_UL_SPLIT_THLD_6400_12800_BYTES(8),

    /**
     * <code>BO_PAD_UL_SPLIT_THLD_12800_25600_BYTES = 9;</code>
     */
    BO_PAD_UL_SPLIT_THLD_12800_25600_BYTES(9),

    /**
     * <code>BO_PAD_UL_SPLIT_THLD_25600_51200_BYTES = 10;</code>
     */
    BO_PAD_UL_SPLIT_THLD_25600_51200_BYTES(10),

    /**
     * <code>BO_PAD_UL_SPLIT_THLD_51200_102400_BYTES = 11;</code>
     */
    BO_PAD_UL_SPLIT_THLD_51200_102400_BYTES(11),

    /**
     * <code>BO_PAD_UL_SPLIT_THLD_102400_204800_BYTES = 12;</code>
     */
    BO_PAD_UL_SPLIT_THLD_102400_204800_BYTES(12),

    /**
     * <code>BO_PAD_UL_SPLIT_THLD_204800_409600_BYTES = 13;</code>
     */
    BO_PAD_UL_SPLIT_THLD_204800_409600_BYTES(13),

    /**
     * <code>BO_PAD_UL_SPLIT_THLD_409600_819200_BYTES = 14;</code>
     */
    BO_PAD_UL_SPLIT_THLD_409600_819200_BYTES(14),

    /**
     * <code>BO_PAD_UL_SPLIT_THLD_819200_1228800_BYTES = 15;</code>
     */
    BO_PAD_UL_SPLIT_THLD_819200_1228800_BYTES(15),

    /**
     * <code>BO_PAD_UL_SPLIT_THLD_1228800_1638400_BYTES = 16;</code>
     */
    BO_PAD_UL_SPLIT_THLD_1228800_1638400_BYTES(16),

    /**
     * <code>BO_PAD_UL_SPLIT_THLD_1638400_2457600_BYTES = 17;</code>
     */
    BO_PAD_UL_SPLIT_THLD_1638400_2457600_BYTES(17),

    /**
     * <code>BO_PAD_UL_SPLIT_THLD_2457600_3276800_BYTES = 18;</code>
     */
    BO_PAD_UL_SPLIT_THLD_2457600_3276800_BYTES(18),

    /**
     * <code>BO_PAD_UL_SPLIT_THLD_3276800_4096000_BYTES = 19;</code>
     */
    BO_PAD_UL_SPLIT_THLD_3276800_4096000_BYTES(19),

    /**
     * <code>BO_PAD_UL_SPLIT_THLD_4096000_4915200_BYTES = 20;</code>
     */
    BO_PAD_UL_SPLIT_THLD_4096000_4915200_BYTES(20),

    /**
     * <code>BO_PAD_UL_SPLIT_THLD_4915200_5734400_BYTES = 21;</code>
     */
    BO_PAD_UL_SPLIT_THLD_4915200_5734400_BYTES(21),

    /**
     * <code>BO_PAD_UL_SPLIT_THLD_5734400_6553600_BYTES = 22;</code>
     */
    BO_PAD_UL_SPLIT_THLD_5734400_6553600_BYTES(22),

    /**
     * <code>BO_PAD_UL_SPLIT_THLD_BEYOND_6553600_BYTES = 23;</code>
     */
    BO_PAD_UL_SPLIT_THLD_BEYOND_6553600_BYTES(23),
    /**
     * Stores -1, but getNumber throws before returning it, so this constant cannot be turned into
     * a wire value or printed.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * Set once by the constructor from each constant's argument; for example,
     * BO_PAD_UL_SPLIT_THLD_400_800_BYTES stores 4.
     */
    private final int number;

    /**
     * Enum constructors are implicitly private, so only the constant declarations above supply
     * numbers.
     */
    PadUlSplitThreshold(int number) {
        this.number = number;
    }

    /**
     * Returns the stored number after the UNRECOGNIZED check. The method is final, so no constant
     * can override it with a body of its own.
     */
    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return number;
    }

    /**
     * Prints the wire number, not the name: BO_PAD_UL_SPLIT_THLD_BEYOND_6553600_BYTES becomes
     * "23". name() is unaffected, so valueOf still needs the constant name, and
     * valueOf(toString()) throws IllegalArgumentException.
     */
    @Override
    public final String toString() {
        return Integer.toString(getNumber());
    }
}
