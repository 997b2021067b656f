/*
 * Checks whether an int is a known code in one of several code sets. A private constructor tags
 * each static instance with a kind, and isValid uses that kind to choose which lookup to run. A
 * value counts as valid when the chosen lookup returns a non-null constant or, for kind 8, when
 * SupportUtils.hasMappedCodeK returns true. The instances hold no state beyond their kind.
 */
package unnamed;

public final class RadioBandValidator implements IntValidator {
    /**
     * Kinds run from 0 to 20 in field order. Kind 20 has no case of its own and is handled by the
     * default branch in isValid.
     */
    public final static IntValidator radioBandValidator = new RadioBandValidator(0);
    public final static IntValidator avgTxLatencyValidator = new RadioBandValidator(1);
    public final static IntValidator adapterStateValidator = new RadioBandValidator(2);
    public final static IntValidator bondFailureReasonValidator = new RadioBandValidator(3);
    public final static IntValidator bondStateValidator = new RadioBandValidator(4);
    public final static IntValidator bondLossTypeValidator = new RadioBandValidator(5);
    public final static IntValidator connectionStateValidator = new RadioBandValidator(6);
    public final static IntValidator deviceIdValidator = new RadioBandValidator(7);
    public final static IntValidator mappedCodeValidator = new RadioBandValidator(8);
    public final static IntValidator leaBroadcastReasonValidator = new RadioBandValidator(9);
    public final static IntValidator leaStateValidator = new RadioBandValidator(10);
    public final static IntValidator leaStatusValidator = new RadioBandValidator(11);
    public final static IntValidator profileConnectionReasonValidator = new RadioBandValidator(12);
    public final static IntValidator profileValidator = new RadioBandValidator(13);
    public final static IntValidator resultValidator = new RadioBandValidator(14);
    public final static IntValidator boPadEffectivenessValidator = new RadioBandValidator(15);
    public final static IntValidator boPadPrimaryPathValidator = new RadioBandValidator(16);
    public final static IntValidator boPadThroughputValidator = new RadioBandValidator(17);
    public final static IntValidator boPadUlSplitThresholdValidator = new RadioBandValidator(18);
    public final static IntValidator cellGroupTypeValidator = new RadioBandValidator(19);
    public final static IntValidator serviceStateValidator = new RadioBandValidator(20);

    // Selects which enum lookup this instance checks against.
    private final int kind;

    /**
     * Private, so these static fields are the only instances; the kind is stored as given and
     * never range-checked.
     */
    private RadioBandValidator(int k) {
        this.kind = k;
    }

    @Override
    public final boolean isValid(int value) {
        // Java picks the default label for any kind without a case, no matter where default is
        // written, and among these instances only kind 20 has no case.
        switch (kind) {
            default:
                // The default path asks the ServiceStateType lookup. On null it breaks out to the
                // final return false.
                if (ServiceStateType.fromValue(value) != null) return true;
                break;
            case 0: {
                // Kind 0 is valid when fromBandNumber finds a constant, so -1 and 0 pass but 2
                // fails. On a miss, the break leads to return false.
                if (RadioBand.fromBandNumber(value) != null) return true;
                break;
            }
            case 1: {
                return AvgTxLatency.forNumber(value) != null;
            }
            case 2: {
                return AdapterState.fromStateValue(value) != null;
            }
            case 3: {
                return BondFailureReason.fromFailureCode(value) != null;
            }
            case 4: {
                return BondState.fromCode(value) != null;
            }
            case 5: {
                return BondLossType.fromCode(value) != null;
            }
            case 6: {
                return ConnectionState2.fromCode(value) != null;
            }
            case 7: {
                return DeviceId.fromCode(value) != null;
            }
            case 8: {
                // Kind 8 does not use an enum lookup; its answer is whatever hasMappedCodeK
                // returns for the value.
                return SupportUtils.hasMappedCodeK(value);
            }
            case 9: {
                return LeaBroadcastReason.fromCode(value) != null;
            }
            case 10: {
                return LeaState.fromCode(value) != null;
            }
            case 11: {
                return LeaStatus.fromCode(value) != null;
            }
            case 12: {
                return ProfileConnectionReason.fromCode(value) != null;
            }
            case 13: {
                return Profile3.fromCode(value) != null;
            }
            case 14: {
                return ActionResult.fromCode(value) != null;
            }
            case 15: {
                return BoPadEffectiveness.fromCode(value) != null;
            }
            case 16: {
                return BoPadPrimaryPath.fromCode(value) != null;
            }
            case 17: {
                return BoPadThroughput.fromCode(value) != null;
            }
            case 18: {
                return BoPadUlSplitThreshold.fromValue(value) != null;
            }
            case 19: {
                return CellGroupType2.fromValue(value) != null;
            }
        }
        // Only the default and kind 0 paths reach this after a failed lookup; every other case
        // returns directly.
        return false;
    }
}
