/*
 * Lists the sixteen peak downlink throughput buckets and converts between each constant and the
 * integer it is stored as. Each constant's number equals its declaration position, 0 through 15.
 * getNumber and toString give that number, and forNumber turns a number back into its constant;
 * fromCode and fromNumber call straight through to forNumber. So forNumber(c.getNumber()) returns
 * c for every constant.
 */
package unnamed;

/**
 * The peak downlink throughput bucket as the data monitor atom reports it; the modem reports it as PeakDownloadThroughput, with the same numbers.
 */
public enum PeakDlTputProto implements CodedEnum {
    /**
     * Number 0, so a stored field left at 0 reads back as this constant rather than as null.
     */
    PEAK_DL_TPUT_UNSPECIFIED(0),
    PEAK_DL_TPUT_0_5_MBPS(1),
    PEAK_DL_TPUT_5_10_MBPS(2),
    PEAK_DL_TPUT_10_15_MBPS(3),
    PEAK_DL_TPUT_15_20_MBPS(4),
    PEAK_DL_TPUT_20_25_MBPS(5),
    PEAK_DL_TPUT_25_30_MBPS(6),
    PEAK_DL_TPUT_30_35_MBPS(7),
    PEAK_DL_TPUT_35_40_MBPS(8),
    PEAK_DL_TPUT_40_50_MBPS(9),
    PEAK_DL_TPUT_50_60_MBPS(10),
    PEAK_DL_TPUT_60_70_MBPS(11),
    PEAK_DL_TPUT_70_80_MBPS(12),
    PEAK_DL_TPUT_80_90_MBPS(13),
    PEAK_DL_TPUT_90_100_MBPS(14),
    /**
     * The highest number. forNumber returns null for 16 and above and for any negative number.
     */
    PEAK_DL_TPUT_HT_100_MBPS(15);

    public final int number;

    PeakDlTputProto(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The constant of a stored number, or null for a number none has. */
    public static PeakDlTputProto forNumber(int number) {
        switch (number) {
            case 0:
                return PEAK_DL_TPUT_UNSPECIFIED;
            case 1:
                return PEAK_DL_TPUT_0_5_MBPS;
            case 2:
                return PEAK_DL_TPUT_5_10_MBPS;
            case 3:
                return PEAK_DL_TPUT_10_15_MBPS;
            case 4:
                return PEAK_DL_TPUT_15_20_MBPS;
            case 5:
                return PEAK_DL_TPUT_20_25_MBPS;
            case 6:
                return PEAK_DL_TPUT_25_30_MBPS;
            case 7:
                return PEAK_DL_TPUT_30_35_MBPS;
            case 8:
                return PEAK_DL_TPUT_35_40_MBPS;
            case 9:
                return PEAK_DL_TPUT_40_50_MBPS;
            case 10:
                return PEAK_DL_TPUT_50_60_MBPS;
            case 11:
                return PEAK_DL_TPUT_60_70_MBPS;
            case 12:
                return PEAK_DL_TPUT_70_80_MBPS;
            case 13:
                return PEAK_DL_TPUT_80_90_MBPS;
            case 14:
                return PEAK_DL_TPUT_90_100_MBPS;
            case 15:
                return PEAK_DL_TPUT_HT_100_MBPS;
            default:
                return null;
        }
    }

    public static PeakDlTputProto fromCode(int number) {
        return forNumber(number);
    }

    public static PeakDlTputProto fromNumber(int number) {
        return forNumber(number);
    }

    @Override
    public final String toString() {
        // Gives the decimal number, not the constant's name: PEAK_DL_TPUT_40_50_MBPS prints as 9,
        // so use name() where the name is wanted.
        return Integer.toString(number);
    }
}
