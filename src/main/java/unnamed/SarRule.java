/*
 * SAR rule constants that map to and from numeric values.
 */
package unnamed;

public enum SarRule implements CodedEnum {
    SAR_RULE_UNKNOWN(0),
    SAR_RULE_1G_1(11),
    SAR_RULE_1G_2(12),
    SAR_RULE_10G_1(101),
    SAR_RULE_10G_2(102),
    UNRECOGNIZED(-1);

    private final int value;

    SarRule(int value) {
        this.value = value;
    }

    /**
     * Maps a number back to a constant. Any number other than 0, 11, 12, 101 and 102 gives null
     * rather than UNRECOGNIZED, so forNumber(13) is null.
     */
    public static SarRule forNumber(int number) {
        switch (number) {
            case 0:
                return SAR_RULE_UNKNOWN;
            case 11:
                return SAR_RULE_1G_1;
            case 12:
                return SAR_RULE_1G_2;
            case 101:
                return SAR_RULE_10G_1;
            case 102:
                return SAR_RULE_10G_2;
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED stores -1, but its number comes from EnumUtil rather than from that field.
        if (this == UNRECOGNIZED) {
            return EnumUtil.unrecognizedNumber();
        }
        return this.value;
    }

    @Override
    public final String toString() {
        // Prints the stored value, not the constant name: SAR_RULE_10G_1 prints as 101 and
        // UNRECOGNIZED as -1.
        return Integer.toString(this.value);
    }
}
