/*
 * Enum of combined RSRP and RSRQ buckets, each tied to an integer code from 0 to 12, with
 * UNRECOGNIZED as -1. forNumber turns a code back into a constant, while getNumber and toString
 * turn a constant into its code.
 */
package unnamed;

public enum RsrpRsrqThreshold implements CodedEnum {
    RSRP_RSRQ_UNSPECIFIED(0),
    RSRP_GT_N90_RSRQ_ANY(1),
    RSRP_N100_N90_RSRQ_ANY(2),
    RSRP_N105_N100_RSRQ_GT_N15(3),
    RSRP_N105_N100_RSRQ_N20_N15(4),
    RSRP_N105_N100_RSRQ_LE_N20(5),
    RSRP_N110_N105_RSRQ_GT_N15(6),
    RSRP_N110_N105_RSRQ_N20_N15(7),
    RSRP_N110_N105_RSRQ_LE_N20(8),
    RSRP_N115_N110_RSRQ_GT_N15(9),
    RSRP_N115_N110_RSRQ_N20_N15(10),
    RSRP_N115_N110_RSRQ_LE_N20(11),
    RSRP_LE_N115_RSRQ_ANY(12),
    UNRECOGNIZED(-1),
    ;

    private final int number;

    private RsrpRsrqThreshold(final int number) {
        this.number = number;
    }

    public static RsrpRsrqThreshold forNumber(final int value) {
        // Only codes 0 to 12 map to constants; anything else, including -1, yields null rather
        // than UNRECOGNIZED, so callers have to handle null.
        switch (value) {
            case 0: return RSRP_RSRQ_UNSPECIFIED;
            case 1: return RSRP_GT_N90_RSRQ_ANY;
            case 2: return RSRP_N100_N90_RSRQ_ANY;
            case 3: return RSRP_N105_N100_RSRQ_GT_N15;
            case 4: return RSRP_N105_N100_RSRQ_N20_N15;
            case 5: return RSRP_N105_N100_RSRQ_LE_N20;
            case 6: return RSRP_N110_N105_RSRQ_GT_N15;
            case 7: return RSRP_N110_N105_RSRQ_N20_N15;
            case 8: return RSRP_N110_N105_RSRQ_LE_N20;
            case 9: return RSRP_N115_N110_RSRQ_GT_N15;
            case 10: return RSRP_N115_N110_RSRQ_N20_N15;
            case 11: return RSRP_N115_N110_RSRQ_LE_N20;
            case 12: return RSRP_LE_N115_RSRQ_ANY;
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED never reports -1; this throws, and so does toString, which calls it. For
        // example forNumber(7).toString() gives "7".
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
