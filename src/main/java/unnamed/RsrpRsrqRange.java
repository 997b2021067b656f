/*
 * Decodes combined RSRP and RSRQ range codes 0 to 12, where fromValue and its alias forNumber
 * return the matching constant or null, and getValue and toString report the code back. The value
 * and number fields always hold the same code, set together in the constructor. IntEnumValidators
 * type 3 checks codes with fromValue.
 */
package unnamed;

public enum RsrpRsrqRange implements CodedEnum {
    /* Unspecified */
    RSRP_RSRQ_UNSPECIFIED(0),

    /* RSRP [-90, ...] */
    RSRP_GT_N90_RSRQ_ANY(1),

    /* RSRP [-100, -90] */
    RSRP_N100_N90_RSRQ_ANY(2),

    /* 1. RSRP [-105, -100] */
    RSRP_N105_N100_RSRQ_GT_N15(3),

    /* 2. RSRP [-105, -100], RSRQ [-20, -15] */
    RSRP_N105_N100_RSRQ_N20_N15(4),

    /* 3. RSRP [-105, -100], RSRQ [-..., -20] */
    RSRP_N105_N100_RSRQ_LE_N20(5),

    /* 4. RSRP [-110, -105] */
    RSRP_N110_N105_RSRQ_GT_N15(6),

    /* 5. RSRP [-110, -105], RSRQ [-20, -15] */
    RSRP_N110_N105_RSRQ_N20_N15(7),

    /* 6. RSRP [-110, -105], RSRQ [-..., -20] */
    RSRP_N110_N105_RSRQ_LE_N20(8),

    /* 7. RSRP [-115, -110] */
    RSRP_N115_N110_RSRQ_GT_N15(9),

    /* 8. RSRP [-115, -110], RSRQ [-20, -15] */
    RSRP_N115_N110_RSRQ_N20_N15(10),

    /* 9. RSRP [-115, -110], RSRQ [-..., -20] */
    RSRP_N115_N110_RSRQ_LE_N20(11),

    /* RSRP [-..., -115] */
    RSRP_LE_N115_RSRQ_ANY(12);

    public final int value;
    /** The number under the name other callers read. */
    public final int number;
    RsrpRsrqRange(int value) {
        this.value = value;
        // number duplicates value, so RSRP_N110_N105_RSRQ_N20_N15 has both equal to 7.
        this.number = value;
    }

    public static RsrpRsrqRange fromValue(int value) {
        switch (value) {
            case 0: return RsrpRsrqRange.RSRP_RSRQ_UNSPECIFIED;
            case 1: return RsrpRsrqRange.RSRP_GT_N90_RSRQ_ANY;
            case 2: return RsrpRsrqRange.RSRP_N100_N90_RSRQ_ANY;
            case 3: return RsrpRsrqRange.RSRP_N105_N100_RSRQ_GT_N15;
            case 4: return RsrpRsrqRange.RSRP_N105_N100_RSRQ_N20_N15;
            case 5: return RsrpRsrqRange.RSRP_N105_N100_RSRQ_LE_N20;
            case 6: return RsrpRsrqRange.RSRP_N110_N105_RSRQ_GT_N15;
            case 7: return RsrpRsrqRange.RSRP_N110_N105_RSRQ_N20_N15;
            case 8: return RsrpRsrqRange.RSRP_N110_N105_RSRQ_LE_N20;
            case 9: return RsrpRsrqRange.RSRP_N115_N110_RSRQ_GT_N15;
            case 10: return RsrpRsrqRange.RSRP_N115_N110_RSRQ_N20_N15;
            case 11: return RsrpRsrqRange.RSRP_N115_N110_RSRQ_LE_N20;
            case 12: return RsrpRsrqRange.RSRP_LE_N115_RSRQ_ANY;
            // Any code above 12 or below 0 gives null, while 0 maps to RSRP_RSRQ_UNSPECIFIED and
            // not to null.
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

    public static RsrpRsrqRange forNumber(int value) {
        // Returns the same result as fromValue for every input, including null for unknown codes.
        return fromValue(value);
    }
}
