/*
 * Enumerates eleven levels, numbered 0 to 10 in declaration order, and converts between those
 * numbers and the constants through a(), forNumber and toString.
 */
package unnamed;

public enum TbmUlTputLevel implements lop {
    TBM_UL_TPUT_LEVEL_KBPS_UNSPECIFIED(0),
    TBM_UL_TPUT_LEVEL_KBPS_0_500(1),
    TBM_UL_TPUT_LEVEL_KBPS_500_1000(2),
    TBM_UL_TPUT_LEVEL_KBPS_1000_3000(3),
    TBM_UL_TPUT_LEVEL_KBPS_3000_5000(4),
    TBM_UL_TPUT_LEVEL_KBPS_5000_10000(5),
    TBM_UL_TPUT_LEVEL_KBPS_10000_15000(6),
    TBM_UL_TPUT_LEVEL_KBPS_15000_20000(7),
    TBM_UL_TPUT_LEVEL_KBPS_20000_100000(8),
    TBM_UL_TPUT_LEVEL_KBPS_BEYOND_100000(9),
    TBM_UL_TPUT_LEVEL_KBPS_MAX(10);


    /**
     * Stored once by the constructor and returned unchanged by a().
     */
    public final int value;

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Maps each number from 0 to 10 back to its constant; for example, 3 gives
     * TBM_UL_TPUT_LEVEL_KBPS_1000_3000. Any other value, such as -1 or 11, yields null, so callers
     * must check before use.
     */
    public static TbmUlTputLevel forNumber(int value) {
        switch (value) {
            case 0:
                return TBM_UL_TPUT_LEVEL_KBPS_UNSPECIFIED;
            case 1:
                return TBM_UL_TPUT_LEVEL_KBPS_0_500;
            case 2:
                return TBM_UL_TPUT_LEVEL_KBPS_500_1000;
            case 3:
                return TBM_UL_TPUT_LEVEL_KBPS_1000_3000;
            case 4:
                return TBM_UL_TPUT_LEVEL_KBPS_3000_5000;
            case 5:
                return TBM_UL_TPUT_LEVEL_KBPS_5000_10000;
            case 6:
                return TBM_UL_TPUT_LEVEL_KBPS_10000_15000;
            case 7:
                return TBM_UL_TPUT_LEVEL_KBPS_15000_20000;
            case 8:
                return TBM_UL_TPUT_LEVEL_KBPS_20000_100000;
            case 9:
                return TBM_UL_TPUT_LEVEL_KBPS_BEYOND_100000;
            case 10:
                return TBM_UL_TPUT_LEVEL_KBPS_MAX;
            default:
                return null;
        }
    }

    TbmUlTputLevel(int value) {
        this.value = value;
    }

    /**
     * Prints the number, not the name, so TBM_UL_TPUT_LEVEL_KBPS_MAX.toString() is "10"; name()
     * still gives the identifier.
     */
    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }
}
