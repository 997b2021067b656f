/*
 * Shared integer validators, one for each code from 0 to 20, that message classes place in their
 * message info arrays. isInRange switches on the instance's code and asks DataSource,
 * RecoveryLevel or ProtoEnums whether a number is known. Because the constructor is private, these
 * 21 static instances are the only ones, and several codes share the same check.
 */
package unnamed;

public final class ValueChecker implements IntValidator {
    public static final IntValidator TYPE_VERIFIER_20 = new ValueChecker(20);
    public static final IntValidator RESULT_VERIFIER_19 = new ValueChecker(19);
    public static final IntValidator RESULT_VERIFIER_18 = new ValueChecker(18);
    public static final IntValidator RESULT_VERIFIER_17 = new ValueChecker(17);
    public static final IntValidator RECOVERY_STATE_VERIFIER = new ValueChecker(16);
    public static final IntValidator MODE_VERIFIER_15 = new ValueChecker(15);
    public static final IntValidator FAILURE_CAUSE_VERIFIER = new ValueChecker(14);
    public static final IntValidator TYPE_VERIFIER_13 = new ValueChecker(13);
    public static final IntValidator TYPE_VERIFIER_12 = new ValueChecker(12);
    public static final IntValidator RESULT_VERIFIER_11 = new ValueChecker(11);
    public static final IntValidator RECOVERY_SOURCE_VERIFIER = new ValueChecker(10);
    public static final IntValidator RESULT_VERIFIER_9 = new ValueChecker(9);
    public static final IntValidator RESULT_VERIFIER_8 = new ValueChecker(8);
    public static final IntValidator MODE_VERIFIER_7 = new ValueChecker(7);
    /**
     * Codes 0 to 6 are package-private and are used by message classes in this package such as
     * RetryPolicy and ServiceEvent, while codes 7 to 20 are public.
     */
    static final IntValidator MODE_VERIFIER_6 = new ValueChecker(6);
    static final IntValidator TYPE_VERIFIER_5 = new ValueChecker(5);
    static final IntValidator TYPE_VERIFIER_4 = new ValueChecker(4);
    static final IntValidator RECOVERY_LEVEL_VERIFIER = new ValueChecker(3);
    static final IntValidator MODE_VERIFIER_2 = new ValueChecker(2);
    static final IntValidator STATUS_VERIFIER = new ValueChecker(1);
    static final IntValidator DATA_SOURCE_VERIFIER = new ValueChecker(0);
    private final int code;

    private ValueChecker(int code) {
        this.code = code;
    }

    // The code chosen at construction selects which enum range the value is checked against.
    @Override
    public final boolean isInRange(int value) {
        switch (this.code) {
            case 0:
                // Accepts exactly 0 to 6: DataSource.fromNumber(6) is WFC, while 7 gives null and
                // fails.
                return DataSource.fromNumber(value) != null;
            case 1:
                return ProtoEnums.isKnownStatus(value);
            case 2:
                return ProtoEnums.isKnownMode(value);
            case 3:
                // Maps 0, 1 and 2 to NONE, WIFI_PLANE_RECOVERY and FULL_RECOVERY and anything else
                // to null, so 2 passes and 3 fails; this mapping must follow any change to
                // RecoveryLevel's constants.
                return (value != 0 ? value != 1 ? value != 2 ? null : RecoveryLevel.FULL_RECOVERY : RecoveryLevel.WIFI_PLANE_RECOVERY : RecoveryLevel.NONE)
                        != null;
            case 4:
                return ProtoEnums.isKnownType(value);
            case 5:
                return ProtoEnums.isKnownType(value);
            case 6:
                return ProtoEnums.isKnownMode(value);
            case 7:
                return ProtoEnums.isKnownMode(value);
            case 8:
                return ProtoEnums.isKnownResult(value);
            case 9:
                return ProtoEnums.isKnownResult(value);
            case 10:
                // Codes 10, 14 and 16 treat a zero result from ProtoEnums.fromNumber as unknown
                // and any other result as known.
                return ProtoEnums.fromNumber(value) != 0;
            case 11:
                return ProtoEnums.isKnownResult(value);
            case 12:
                return ProtoEnums.isKnownType(value);
            case 13:
                return ProtoEnums.isKnownType(value);
            case 14:
                return ProtoEnums.fromNumber(value) != 0;
            case 15:
                return ProtoEnums.isKnownMode(value);
            case 16:
                return ProtoEnums.fromNumber(value) != 0;
            case 17:
                return ProtoEnums.isKnownResult(value);
            case 18:
                return ProtoEnums.isKnownResult(value);
            case 19:
                return ProtoEnums.isKnownResult(value);
            // Reached by code 20; since the constructor is private and only codes 0 to 20 exist,
            // no other code arrives here.
            default:
                return ProtoEnums.isKnownType(value);
        }
    }
}
