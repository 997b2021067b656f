/*
 * Provides one shared IntValidator per code set; each instance stores a type index, and isValid
 * dispatches on it to a lookup, returning true only when the code maps to something. The
 * constructor is private, so the static fields are the only instances. Most branches call an enum
 * decoder and test for null, three inline the lookup as a switch, and four ask SupportUtils or
 * ProtoEnums instead. Index 20 matches no case and reaches the default branch, which checks
 * ApnProtocol.
 */
package unnamed;

public final class IntEnumValidators implements IntValidator {

    /**
     * Type 20 has no case of its own, so this validator checks ApnProtocol codes through the
     * default branch.
     */
    public static final IntValidator defaultValidator = new IntEnumValidators(20);

    /**
     * Types 19, 18 and 16 below all run the same ProtoEnums test, so these three validators accept
     * exactly the same codes.
     */
    public static final IntValidator imsStateValidator = new IntEnumValidators(19);

    public static final IntValidator codecModeValidator = new IntEnumValidators(18);

    public static final IntValidator throughputValidator = new IntEnumValidators(17);

    public static final IntValidator servingCellValidator = new IntEnumValidators(16);

    public static final IntValidator pathLossValidator = new IntEnumValidators(15);

    public static final IntValidator ratValidator = new IntEnumValidators(14);

    public static final IntValidator channelTypeValidator = new IntEnumValidators(13);

    public static final IntValidator linkStateValidator = new IntEnumValidators(12);

    public static final IntValidator encodingValidator = new IntEnumValidators(11);

    public static final IntValidator bandwidthValidator = new IntEnumValidators(10);

    /**
     * Type 9 checks RatType2 codes, and the neighbouring fields likewise map by index only: 10 to
     * RlfCause, 11 to RrcState2, 12 to CallQuality2, 13 to RadioBand2.
     */
    public static final IntValidator carrierModeValidator = new IntEnumValidators(9);

    public static final IntValidator peakThroughputValidator = new IntEnumValidators(8);

    public static final IntValidator foldValidator = new IntEnumValidators(7);

    /**
     * Type 6 is the one branch that asks SupportUtils.hasMappedCodeI rather than an enum decoder.
     */
    public static final IntValidator rangeValidator = new IntEnumValidators(6);

    public static final IntValidator duplexingValidator = new IntEnumValidators(5);

    public static final IntValidator dualSimValidator = new IntEnumValidators(4);

    public static final IntValidator rsrpValidator = new IntEnumValidators(3);

    public static final IntValidator actionValidator = new IntEnumValidators(2);

    /**
     * Type 1 checks DataFailCause.fromCode, whatever the field name suggests.
     */
    public static final IntValidator scanModeValidator = new IntEnumValidators(1);

    public static final IntValidator detectorValidator = new IntEnumValidators(0);

    /**
     * The index fixed at construction that picks the isValid branch and never changes afterwards.
     */
    private final int type;

    private IntEnumValidators(int type) {
        this.type = type;
    }

    @Override
    public final boolean isValid(int value) {
        // Only the inline switches for types 14, 15 and 17 set match, and it stays null when the
        // value has no case there.
        Enum match = null;
        switch (type) {
            case 0:
                return DetectorType.fromValue(value) != null;
            case 1:
                return DataFailCause.fromCode(value) != null;
            case 2:
                return ActionType.fromValue(value) != null;
            case 3:
                return RsrpRsrqRange.fromValue(value) != null;
            case 4:
                return DualSimMode.fromValue(value) != null;
            case 5:
                return DuplexingMode2.fromValue(value) != null;
            case 6:
                return SupportUtils.hasMappedCodeI(value);
            case 7:
                return FoldState2.fromValue(value) != null;
            case 8:
                return PeakDlThroughput.fromValue(value) != null;
            case 9:
                return RatType2.fromValue(value) != null;
            case 10:
                return RlfCause.fromValue(value) != null;
            case 11:
                return RrcState2.fromValue(value) != null;
            case 12:
                return CallQuality2.fromValue(value) != null;
            case 13:
                return RadioBand2.fromValue(value) != null;
            case 14:
                // Type 14 accepts 0 to 10 inclusive: 10 sets match to RAT_NR5G_NRDC and returns
                // true, while 11 leaves match null and returns false.
                switch (value) {
                    case 0: match = RadioAccessTechLegacy.RAT_UNKNOWN; break;
                    case 1: match = RadioAccessTechLegacy.RAT_CDMA; break;
                    case 2: match = RadioAccessTechLegacy.RAT_HDR; break;
                    case 3: match = RadioAccessTechLegacy.RAT_GSM; break;
                    case 4: match = RadioAccessTechLegacy.RAT_WCDMA; break;
                    case 5: match = RadioAccessTechLegacy.RAT_TDSCDMA; break;
                    case 6: match = RadioAccessTechLegacy.RAT_ETDS; break;
                    case 7: match = RadioAccessTechLegacy.RAT_LTE; break;
                    case 8: match = RadioAccessTechLegacy.RAT_NR5G_NSA; break;
                    case 9: match = RadioAccessTechLegacy.RAT_NR5G; break;
                    case 10: match = RadioAccessTechLegacy.RAT_NR5G_NRDC; break;
                    default: break;
                }
                return match != null;
            case 15:
                // Type 15 accepts 0 to 6, and any other code, including negatives, leaves match
                // null.
                switch (value) {
                    case 0: match = PathLossDuration.PATH_LOSS_DURATION_DEFAULT; break;
                    case 1: match = PathLossDuration.PATH_LOSS_DURATION_LOWER_THAN_30; break;
                    case 2: match = PathLossDuration.PATH_LOSS_DURATION_BETWEEN_30_59; break;
                    case 3: match = PathLossDuration.PATH_LOSS_DURATION_BETWEEN_60_89; break;
                    case 4: match = PathLossDuration.PATH_LOSS_DURATION_BETWEEN_90_119; break;
                    case 5: match = PathLossDuration.PATH_LOSS_DURATION_BETWEEN_120_149; break;
                    case 6: match = PathLossDuration.PATH_LOSS_DURATION_HIGHER_THAN_149; break;
                    default: break;
                }
                return match != null;
            case 16:
                // A ProtoEnums.fromNumber result of 0 counts as invalid, so the number's decoding
                // to zero is the rejection signal for types 16, 18 and 19.
                return ProtoEnums.fromNumber(value) != 0;
            case 17:
                // Type 17 accepts 0 to 24; 25 or any negative code leaves match null and returns
                // false.
                switch (value) {
                    case 0: match = ThroughputBucket.TPUT_DEFAULT; break;
                    case 1: match = ThroughputBucket.TPUT_BETWEEN_0_19; break;
                    case 2: match = ThroughputBucket.TPUT_BETWEEN_20_39; break;
                    case 3: match = ThroughputBucket.TPUT_BETWEEN_40_59; break;
                    case 4: match = ThroughputBucket.TPUT_BETWEEN_60_79; break;
                    case 5: match = ThroughputBucket.TPUT_BETWEEN_80_99; break;
                    case 6: match = ThroughputBucket.TPUT_BETWEEN_100_119; break;
                    case 7: match = ThroughputBucket.TPUT_BETWEEN_120_139; break;
                    case 8: match = ThroughputBucket.TPUT_BETWEEN_140_159; break;
                    case 9: match = ThroughputBucket.TPUT_BETWEEN_160_179; break;
                    case 10: match = ThroughputBucket.TPUT_BETWEEN_180_199; break;
                    case 11: match = ThroughputBucket.TPUT_BETWEEN_200_219; break;
                    case 12: match = ThroughputBucket.TPUT_BETWEEN_220_239; break;
                    case 13: match = ThroughputBucket.TPUT_BETWEEN_240_259; break;
                    case 14: match = ThroughputBucket.TPUT_BETWEEN_260_279; break;
                    case 15: match = ThroughputBucket.TPUT_BETWEEN_280_299; break;
                    case 16: match = ThroughputBucket.TPUT_BETWEEN_300_399; break;
                    case 17: match = ThroughputBucket.TPUT_BETWEEN_400_499; break;
                    case 18: match = ThroughputBucket.TPUT_BETWEEN_500_599; break;
                    case 19: match = ThroughputBucket.TPUT_BETWEEN_600_699; break;
                    case 20: match = ThroughputBucket.TPUT_BETWEEN_700_799; break;
                    case 21: match = ThroughputBucket.TPUT_BETWEEN_800_1199; break;
                    case 22: match = ThroughputBucket.TPUT_BETWEEN_1200_1599; break;
                    case 23: match = ThroughputBucket.TPUT_BETWEEN_1600_1999; break;
                    case 24: match = ThroughputBucket.TPUT_HIGHER_THAN_2000; break;
                    default: break;
                }
                return match != null;
            case 18:
                return ProtoEnums.fromNumber(value) != 0;
            case 19:
                return ProtoEnums.fromNumber(value) != 0;
            default:
                // Reached by type 20 and by any index without its own case.
                return ApnProtocol.fromValue(value) != null;
        }
    }
}
