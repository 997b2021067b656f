/*
 * Decodes peak downlink throughput bucket codes 0 to 15 into constants and reports them back as
 * the same integer from both getValue and toString. Codes follow the declared order, so each
 * constant's code equals its ordinal. IntEnumValidators type 8 relies on fromValue returning null
 * for codes it does not know.
 */
package unnamed;

public enum PeakDlThroughput implements CodedEnum {
    /* Unknown value */
    PEAK_DL_TPUT_UNSPECIFIED(0),

    /* 0 - 5 Mbps */
    PEAK_DL_TPUT_0_5_MBPS(1),

    /* 5 - 10 Mbps */
    PEAK_DL_TPUT_5_10_MBPS(2),

    /* 10-15 Mbps */
    PEAK_DL_TPUT_10_15_MBPS(3),

    /* 15-20 Mbps */
    PEAK_DL_TPUT_15_20_MBPS(4),

    /* 20-25 Mbps */
    PEAK_DL_TPUT_20_25_MBPS(5),

    /* 25-30 Mbps */
    PEAK_DL_TPUT_25_30_MBPS(6),

    /* 30-35 Mbps */
    PEAK_DL_TPUT_30_35_MBPS(7),

    /* 35-40 Mbps */
    PEAK_DL_TPUT_35_40_MBPS(8),

    /* 40-50 Mbps */
    PEAK_DL_TPUT_40_50_MBPS(9),

    /* 50-60 Mbps */
    PEAK_DL_TPUT_50_60_MBPS(10),

    /* 60-70 Mbps */
    PEAK_DL_TPUT_60_70_MBPS(11),

    /* 70-80 Mbps */
    PEAK_DL_TPUT_70_80_MBPS(12),

    /* 80-90 Mbps */
    PEAK_DL_TPUT_80_90_MBPS(13),

    /* 90-100 Mbps */
    PEAK_DL_TPUT_90_100_MBPS(14),

    /* >100 Mbps */
    PEAK_DL_TPUT_HT_100_MBPS(15);

    /**
     * The numeric bucket code, for example 9 for PEAK_DL_TPUT_40_50_MBPS.
     */
    public final int value;
    PeakDlThroughput(int value) {
        this.value = value;
    }

    public static PeakDlThroughput fromValue(int value) {
        switch (value) {
            case 0: return PeakDlThroughput.PEAK_DL_TPUT_UNSPECIFIED;
            case 1: return PeakDlThroughput.PEAK_DL_TPUT_0_5_MBPS;
            case 2: return PeakDlThroughput.PEAK_DL_TPUT_5_10_MBPS;
            case 3: return PeakDlThroughput.PEAK_DL_TPUT_10_15_MBPS;
            case 4: return PeakDlThroughput.PEAK_DL_TPUT_15_20_MBPS;
            case 5: return PeakDlThroughput.PEAK_DL_TPUT_20_25_MBPS;
            case 6: return PeakDlThroughput.PEAK_DL_TPUT_25_30_MBPS;
            case 7: return PeakDlThroughput.PEAK_DL_TPUT_30_35_MBPS;
            case 8: return PeakDlThroughput.PEAK_DL_TPUT_35_40_MBPS;
            case 9: return PeakDlThroughput.PEAK_DL_TPUT_40_50_MBPS;
            case 10: return PeakDlThroughput.PEAK_DL_TPUT_50_60_MBPS;
            case 11: return PeakDlThroughput.PEAK_DL_TPUT_60_70_MBPS;
            case 12: return PeakDlThroughput.PEAK_DL_TPUT_70_80_MBPS;
            case 13: return PeakDlThroughput.PEAK_DL_TPUT_80_90_MBPS;
            case 14: return PeakDlThroughput.PEAK_DL_TPUT_90_100_MBPS;
            case 15: return PeakDlThroughput.PEAK_DL_TPUT_HT_100_MBPS;
            // Codes above 15 or below 0 give null, and every rate over 100 Mbps shares code 15
            // instead of having an out-of-range value.
            default: return null;
        }
    }

    @Override
    public final int getValue() {
        return value;
    }

    @Override
    public final String toString() {
        // Prints the numeric code rather than the constant name, so output shows "3" for the 10-15
        // Mbps bucket.
        return Integer.toString(value);
    }
}
