/*
 * Supplies a fixed set of shared integer validators, one per kind number from 0 to 20, whose
 * isValid chooses a membership test by that kind. Message classes such as CellStateMessage,
 * RadioConfigMessage and ToggleMessage put these instances in their schema arrays. Some kinds test
 * the value inline against fixed ranges or enum constants. The rest defer to SupportUtils lookups,
 * CallType.fromCode or RecoveryAction.fromValue. Every instance is created during class
 * initialization and holds no state beyond its kind, so one instance can serve any number of
 * callers.
 */
package unnamed;

final class CapabilityPredicate implements IntValidator {
    /**
     * Kind 4 is built in its field initializer instead of the static block, and no PREDICATE_4
     * field exists, so this is the one instance that runs the CallType check.
     */
    static final IntValidator CALL_TYPE_PREDICATE = new CapabilityPredicate(4);
    static final IntValidator PREDICATE_0;
    static final IntValidator PREDICATE_1;
    static final IntValidator PREDICATE_10;
    static final IntValidator PREDICATE_11;
    static final IntValidator PREDICATE_12;
    static final IntValidator PREDICATE_13;
    static final IntValidator PREDICATE_14;
    static final IntValidator PREDICATE_15;
    static final IntValidator PREDICATE_16;
    static final IntValidator PREDICATE_17;
    static final IntValidator PREDICATE_18;
    static final IntValidator PREDICATE_19;
    static final IntValidator PREDICATE_2;
    static final IntValidator PREDICATE_20;
    static final IntValidator PREDICATE_3;
    static final IntValidator PREDICATE_5;
    static final IntValidator PREDICATE_6;
    static final IntValidator PREDICATE_7;
    static final IntValidator PREDICATE_8;
    static final IntValidator PREDICATE_9;
    /**
     * Chooses the branch in isValid; final and set once in the constructor.
     */
    private final int kind;

    /**
     * Private, so the only instances are this class's 21 constants, covering kinds 0 to 20.
     */
    private CapabilityPredicate(int i) {
        this.kind = i;
    }

    @Override
    public final boolean isValid(int i) {
        WfcCapability wfcCapability;
        int i2 = this.kind;
        // Starts as null so the kind-7 chain leaves it null for any i outside 0 to 4, and the
        // later null check turns that into false.
        ServiceState2 serviceState = null;
        // Dispatches on the instance's kind, not on i. Several kinds share a test: 0 and 9 use
        // hasKnownCode; 1, 10, 12 and 13 use hasMappedCodeI; 2, 8, 11, 14, 15, 17 and 19 use
        // hasMappedCodeH; 3 and 18 use hasMappedCodeG.
        switch (i2) {
            case 0:
                return SupportUtils.hasKnownCode(i);
            case 1:
                return SupportUtils.hasMappedCodeI(i);
            case 2:
                return SupportUtils.hasMappedCodeH(i);
            case 3:
                return SupportUtils.hasMappedCodeG(i);
            case 4:
                // An unmapped code makes fromCode return null, which gives false.
                if (CallType.fromCode(i) != null) {
                    return true;
                }
                return false;
            case 5:
                // Accepts exactly 0 to 3, the codes of the four WfcCapability constants. For
                // example, i = 3 selects ENABLED and returns true, while i = 4 or i = -1 leaves
                // null and returns false.
                if (i == 0) {
                    wfcCapability = WfcCapability.UNKNOWN_WFC_CAPABILITY_INFO;
                } else if (i == 1) {
                    wfcCapability = WfcCapability.WFC_NOT_SUPPORTED;
                } else if (i == 2) {
                    wfcCapability = WfcCapability.DISABLED;
                } else if (i == 3) {
                    wfcCapability = WfcCapability.ENABLED;
                } else {
                    wfcCapability = null;
                }
                if (wfcCapability != null) {
                    return true;
                }
                return false;
            case 6:
                return SupportUtils.hasMappedCodeK(i);
            case 7:
                // Same pattern over 0 to 4 with ServiceState2 constants: i = 4 selects POWER_OFF
                // and passes, while i = 5 fails.
                if (i == 0) {
                    serviceState = ServiceState2.UNKNOWN_SERVICE_STATE;
                } else if (i == 1) {
                    serviceState = ServiceState2.IN_SERVICE;
                } else if (i == 2) {
                    serviceState = ServiceState2.OUT_OF_SERVICE;
                } else if (i == 3) {
                    serviceState = ServiceState2.EMERGENCY_ONLY;
                } else if (i == 4) {
                    serviceState = ServiceState2.POWER_OFF;
                }
                if (serviceState != null) {
                    return true;
                }
                return false;
            case 8:
                return SupportUtils.hasMappedCodeH(i);
            case 9:
                return SupportUtils.hasKnownCode(i);
            case 10:
                return SupportUtils.hasMappedCodeI(i);
            case 11:
                return SupportUtils.hasMappedCodeH(i);
            case 12:
                return SupportUtils.hasMappedCodeI(i);
            case 13:
                return SupportUtils.hasMappedCodeI(i);
            case 14:
                return SupportUtils.hasMappedCodeH(i);
            case 15:
                return SupportUtils.hasMappedCodeH(i);
            case 16:
                // Accepts 0, 1 and 3 only; i = 2 returns false even though it lies between
                // accepted values.
                if (i == 0 || i == 1 || i == 3) {
                    return true;
                }
                return false;
            case 17:
                return SupportUtils.hasMappedCodeH(i);
            case 18:
                return SupportUtils.hasMappedCodeG(i);
            case 19:
                return SupportUtils.hasMappedCodeH(i);
            default:
                // Among the constructed instances only kind 20 lands here, since kinds 0 to 19
                // each have their own case. The value is valid when RecoveryAction maps i to a
                // non-null value.
                return RecoveryAction.fromValue(i) != null;
        }
    }

    static {
        // Builds kinds 20 down to 0, leaving out 4, which CALL_TYPE_PREDICATE already holds. The
        // order has no effect because the constructor only stores the kind.
        CapabilityPredicate capabilityPredicate = new CapabilityPredicate(20);
        PREDICATE_20 = capabilityPredicate;
        CapabilityPredicate capabilityPredicate2 = new CapabilityPredicate(19);
        PREDICATE_19 = capabilityPredicate2;
        CapabilityPredicate capabilityPredicate3 = new CapabilityPredicate(18);
        PREDICATE_18 = capabilityPredicate3;
        CapabilityPredicate capabilityPredicate4 = new CapabilityPredicate(17);
        PREDICATE_17 = capabilityPredicate4;
        CapabilityPredicate capabilityPredicate5 = new CapabilityPredicate(16);
        PREDICATE_16 = capabilityPredicate5;
        CapabilityPredicate capabilityPredicate6 = new CapabilityPredicate(15);
        PREDICATE_15 = capabilityPredicate6;
        CapabilityPredicate capabilityPredicate7 = new CapabilityPredicate(14);
        PREDICATE_14 = capabilityPredicate7;
        CapabilityPredicate capabilityPredicate8 = new CapabilityPredicate(13);
        PREDICATE_13 = capabilityPredicate8;
        CapabilityPredicate capabilityPredicate9 = new CapabilityPredicate(12);
        PREDICATE_12 = capabilityPredicate9;
        CapabilityPredicate capabilityPredicate10 = new CapabilityPredicate(11);
        PREDICATE_11 = capabilityPredicate10;
        CapabilityPredicate capabilityPredicate11 = new CapabilityPredicate(10);
        PREDICATE_10 = capabilityPredicate11;
        CapabilityPredicate capabilityPredicate12 = new CapabilityPredicate(9);
        PREDICATE_9 = capabilityPredicate12;
        CapabilityPredicate capabilityPredicate13 = new CapabilityPredicate(8);
        PREDICATE_8 = capabilityPredicate13;
        CapabilityPredicate capabilityPredicate14 = new CapabilityPredicate(7);
        PREDICATE_7 = capabilityPredicate14;
        CapabilityPredicate capabilityPredicate15 = new CapabilityPredicate(6);
        PREDICATE_6 = capabilityPredicate15;
        CapabilityPredicate capabilityPredicate16 = new CapabilityPredicate(5);
        PREDICATE_5 = capabilityPredicate16;
        CapabilityPredicate capabilityPredicate17 = new CapabilityPredicate(3);
        PREDICATE_3 = capabilityPredicate17;
        CapabilityPredicate capabilityPredicate18 = new CapabilityPredicate(2);
        PREDICATE_2 = capabilityPredicate18;
        CapabilityPredicate capabilityPredicate19 = new CapabilityPredicate(1);
        PREDICATE_1 = capabilityPredicate19;
        CapabilityPredicate capabilityPredicate20 = new CapabilityPredicate(0);
        PREDICATE_0 = capabilityPredicate20;
    }
}
