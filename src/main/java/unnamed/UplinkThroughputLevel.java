/*
 * Lists the uplink throughput bands, named by their kbps ranges, with wire numbers 0 through 10.
 * UNRECOGNIZED, with -1, stands for any value outside that set.
 */
package unnamed;

public enum UplinkThroughputLevel
    implements CodedEnum
{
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
    TBM_UL_TPUT_LEVEL_KBPS_MAX(10),
    UNRECOGNIZED(-1);

    private final int number;

    UplinkThroughputLevel(final int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no usable number, so this throws. toString calls getNumber, so it also
        // throws for that constant, while every other constant prints its number, e.g. "3" for the
        // 1000–3000 band.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                "Can't get the number of an unknown enum value.");
        }
        return number;
    }

    @Override
    public final String toString() {
        return Integer.toString(getNumber());
    }
}
