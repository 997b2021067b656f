/*
 * Lists the signal level numbers the modem metrics atoms write, with the same constant names and
 * numbers as SignalLevelBucket but no UNRECOGNIZED entry. getNumber gives a constant's wire number
 * and fromValue goes back from a number through an explicit switch, so the two directions stay in
 * step only while each constant has a matching case.
 */
package unnamed;

/**
 * The signal level as the modem metrics atoms write it: ModemMetricsConverter.signalLevel turns a
 * SignalLevelBucket into the constant with the same number (SIGNAL_DEFAULT when none has it), and
 * ProtoConverter stores its number.
 */
public enum SignalLevelValue implements CodedEnum {
    /**
     * Numbers are not ordinals: SIGNAL_RSRQ_LOWER_THAN_M19 is the sixteenth constant, ordinal 15,
     * but its number is 20, so code writing a level must use getNumber.
     */
    SIGNAL_DEFAULT(0),
    SIGNAL_RSRP_LOWER_THAN_M128(1),
    SIGNAL_RSRP_BETWEEN_M128_M124(2),
    SIGNAL_RSRP_BETWEEN_M123_M119(3),
    SIGNAL_RSRP_BETWEEN_M118_M114(4),
    SIGNAL_RSRP_BETWEEN_M113_M109(5),
    SIGNAL_RSRP_BETWEEN_M108_M104(6),
    SIGNAL_RSRP_BETWEEN_M103_M99(7),
    SIGNAL_RSRP_BETWEEN_M98_M94(8),
    SIGNAL_RSRP_BETWEEN_M93_M89(9),
    SIGNAL_RSRP_HIGHER_THAN_M89(10),
    SIGNAL_RSRP_BETWEEN_M88_M84(11),
    SIGNAL_RSRP_BETWEEN_M83_M79(12),
    SIGNAL_RSRP_BETWEEN_M78_M74(13),
    SIGNAL_RSRP_HIGHER_THAN_M74(14),
    SIGNAL_RSRQ_LOWER_THAN_M19(20),
    SIGNAL_RSRQ_BETWEEN_M19_M17(21),
    SIGNAL_RSRQ_BETWEEN_M16_M14(22),
    SIGNAL_RSRQ_BETWEEN_M13_M11(23),
    SIGNAL_RSRQ_BETWEEN_M10_M8(24),
    SIGNAL_RSRQ_BETWEEN_M7_M5(25),
    SIGNAL_RSRQ_HIGHER_THAN_M5(26);

    public final int number;

    SignalLevelValue(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    /** The constant with this number, or null when none has it. */
    public static SignalLevelValue fromValue(int number) {
        // The numbers skip 15 to 19, so fromValue(17) finds no case and returns null, while
        // fromValue(22) returns SIGNAL_RSRQ_BETWEEN_M16_M14; a caller that dereferences the result
        // without a check fails on such gaps.
        switch (number) {
            case 0:
                return SIGNAL_DEFAULT;
            case 1:
                return SIGNAL_RSRP_LOWER_THAN_M128;
            case 2:
                return SIGNAL_RSRP_BETWEEN_M128_M124;
            case 3:
                return SIGNAL_RSRP_BETWEEN_M123_M119;
            case 4:
                return SIGNAL_RSRP_BETWEEN_M118_M114;
            case 5:
                return SIGNAL_RSRP_BETWEEN_M113_M109;
            case 6:
                return SIGNAL_RSRP_BETWEEN_M108_M104;
            case 7:
                return SIGNAL_RSRP_BETWEEN_M103_M99;
            case 8:
                return SIGNAL_RSRP_BETWEEN_M98_M94;
            case 9:
                return SIGNAL_RSRP_BETWEEN_M93_M89;
            case 10:
                return SIGNAL_RSRP_HIGHER_THAN_M89;
            case 11:
                return SIGNAL_RSRP_BETWEEN_M88_M84;
            case 12:
                return SIGNAL_RSRP_BETWEEN_M83_M79;
            case 13:
                return SIGNAL_RSRP_BETWEEN_M78_M74;
            case 14:
                return SIGNAL_RSRP_HIGHER_THAN_M74;
            case 20:
                return SIGNAL_RSRQ_LOWER_THAN_M19;
            case 21:
                return SIGNAL_RSRQ_BETWEEN_M19_M17;
            case 22:
                return SIGNAL_RSRQ_BETWEEN_M16_M14;
            case 23:
                return SIGNAL_RSRQ_BETWEEN_M13_M11;
            case 24:
                return SIGNAL_RSRQ_BETWEEN_M10_M8;
            case 25:
                return SIGNAL_RSRQ_BETWEEN_M7_M5;
            case 26:
                return SIGNAL_RSRQ_HIGHER_THAN_M5;
            // Also reached by -1, the number SignalLevelBucket keeps for UNRECOGNIZED.
            default:
                return null;
        }
    }
}
