/*
 * Answers whether an int is an accepted enum number for one of twenty-one kinds. Each shared
 * constant holds one kind from 0 to 20. The single check method branches on that kind, either to a
 * written-out range test or to a ProtoEnums check. The message classes put these constants in
 * their field tables, so one constant serves every message that needs that kind. Apart from the
 * final kind, an instance holds no state.
 */
package unnamed;

// Checks whether an enum number is valid for the enum type selected by kind.
final class EnumValueValidator implements EnumNumberVerifier {
    /**
     * Each kind from 0 to 20 has exactly one constant, and the constructor is private, so no other
     * kind value can be created.
     */
    static final EnumNumberVerifier VALIDATOR_20 = new EnumValueValidator(20);
    static final EnumNumberVerifier VALIDATOR_19 = new EnumValueValidator(19);
    static final EnumNumberVerifier VALIDATOR_18 = new EnumValueValidator(18);
    static final EnumNumberVerifier VALIDATOR_17 = new EnumValueValidator(17);
    static final EnumNumberVerifier VALIDATOR_16 = new EnumValueValidator(16);
    static final EnumNumberVerifier VALIDATOR_15 = new EnumValueValidator(15);
    static final EnumNumberVerifier VALIDATOR_14 = new EnumValueValidator(14);
    static final EnumNumberVerifier VALIDATOR_13 = new EnumValueValidator(13);
    static final EnumNumberVerifier VALIDATOR_12 = new EnumValueValidator(12);
    static final EnumNumberVerifier VALIDATOR_11 = new EnumValueValidator(11);
    static final EnumNumberVerifier VALIDATOR_10 = new EnumValueValidator(10);
    static final EnumNumberVerifier VALIDATOR_9 = new EnumValueValidator(9);
    static final EnumNumberVerifier VALIDATOR_8 = new EnumValueValidator(8);
    static final EnumNumberVerifier VALIDATOR_7 = new EnumValueValidator(7);
    static final EnumNumberVerifier VALIDATOR_6 = new EnumValueValidator(6);
    static final EnumNumberVerifier VALIDATOR_5 = new EnumValueValidator(5);
    static final EnumNumberVerifier VALIDATOR_4 = new EnumValueValidator(4);
    static final EnumNumberVerifier VALIDATOR_3 = new EnumValueValidator(3);
    static final EnumNumberVerifier VALIDATOR_2 = new EnumValueValidator(2);
    static final EnumNumberVerifier VALIDATOR_1 = new EnumValueValidator(1);
    static final EnumNumberVerifier VALIDATOR_0 = new EnumValueValidator(0);
    private final int kind;

    private EnumValueValidator(int kind) {
        this.kind = kind;
    }

    /**
     * Returns true when n is accepted for this instance's kind; an unmatched n returns false in
     * every branch rather than throwing.
     */
    @Override
    public final boolean a(int n) {
        final int kind = this.kind;
        // Each of the five locals starts null, and a branch assigns at most one of them, so
        // testing for non-null turns the enum lookup into a range test. For example, kind 19 with
        // n=2 assigns DEVICE_FOLD_STATE_UNFOLDED and returns true, while n=3 leaves the local null
        // and returns false.
        ContinuousCompassAccuracy constant = null;
        ContinuousSignalStrength constant2 = null;
        EndButtonType constant3 = null;
        DeviceFoldState constant4 = null;
        FullscreenTransitionReason constant5 = null;
        switch (kind) {
            // Only kind 20 reaches this branch, because kinds 0 to 19 each have their own case; it
            // accepts 0 and 1.
            default: {
                if (n != 0) {
                    if (n == 1) {
                        constant5 = FullscreenTransitionReason.FULLSCREEN_TRANSITION_REASON_FULLSCREEN_BUTTON;
                    }
                }
                else {
                    constant5 = FullscreenTransitionReason.FULLSCREEN_TRANSITION_REASON_UNKNOWN;
                }
                return constant5 != null;
            }
            // Kind 19 accepts 0, 1 and 2.
            case 19: {
                if (n != 0) {
                    if (n != 1) {
                        if (n == 2) {
                            constant4 = DeviceFoldState.DEVICE_FOLD_STATE_UNFOLDED;
                        }
                    }
                    else {
                        constant4 = DeviceFoldState.DEVICE_FOLD_STATE_FOLDED;
                    }
                }
                else {
                    constant4 = DeviceFoldState.DEVICE_FOLD_STATE_UNKNOWN;
                }
                return constant4 != null;
            }
            // Kind 18 accepts 0 through 3; a negative n fails every equality test and returns
            // false.
            case 18: {
                if (n != 0) {
                    if (n != 1) {
                        if (n != 2) {
                            if (n == 3) {
                                constant3 = EndButtonType.END_BUTTON_TYPE_NOTIFICATION;
                            }
                        }
                        else {
                            constant3 = EndButtonType.END_BUTTON_TYPE_OVERLAY;
                        }
                    }
                    else {
                        constant3 = EndButtonType.END_BUTTON_TYPE_FULLSCREEN;
                    }
                }
                else {
                    constant3 = EndButtonType.END_BUTTON_TYPE_UNKNOWN;
                }
                return constant3 != null;
            }
            // Kind 17 accepts 0 through 5, one value per signal-strength constant.
            case 17: {
                if (n != 0) {
                    if (n != 1) {
                        if (n != 2) {
                            if (n != 3) {
                                if (n != 4) {
                                    if (n == 5) {
                                        constant2 = ContinuousSignalStrength.CONTINUOUS_SIGNAL_STRENGTH_GREAT;
                                    }
                                }
                                else {
                                    constant2 = ContinuousSignalStrength.CONTINUOUS_SIGNAL_STRENGTH_GOOD;
                                }
                            }
                            else {
                                constant2 = ContinuousSignalStrength.CONTINUOUS_SIGNAL_STRENGTH_MODERATE;
                            }
                        }
                        else {
                            constant2 = ContinuousSignalStrength.CONTINUOUS_SIGNAL_STRENGTH_POOR;
                        }
                    }
                    else {
                        constant2 = ContinuousSignalStrength.CONTINUOUS_SIGNAL_STRENGTH_NONE;
                    }
                }
                else {
                    constant2 = ContinuousSignalStrength.CONTINUOUS_SIGNAL_STRENGTH_UNKNOWN;
                }
                return constant2 != null;
            }
            // Kind 16 accepts 0 through 3, the same range as kind 18, but it is checked against
            // its own enum.
            case 16: {
                if (n != 0) {
                    if (n != 1) {
                        if (n != 2) {
                            if (n == 3) {
                                constant = ContinuousCompassAccuracy.CONTINUOUS_COMPASS_ACCURACY_HIGH;
                            }
                        }
                        else {
                            constant = ContinuousCompassAccuracy.CONTINUOUS_COMPASS_ACCURACY_MEDIUM;
                        }
                    }
                    else {
                        constant = ContinuousCompassAccuracy.CONTINUOUS_COMPASS_ACCURACY_LOW;
                    }
                }
                else {
                    constant = ContinuousCompassAccuracy.CONTINUOUS_COMPASS_ACCURACY_UNKNOWN;
                }
                return constant != null;
            }
            // Kind 4 accepts the whole range 0 to 25; any other n, negatives included, reaches the
            // inner default and returns false.
            case 4: {
                switch (n) {
                    default: {
                        return false;
                    }
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                    case 17:
                    case 18:
                    case 19:
                    case 20:
                    case 21:
                    case 22:
                    case 23:
                    case 24:
                    case 25: {
                        return true;
                    }
                }
            }
            // Kinds 2 and 5 both delegate to isValidStatus, and kinds 3, 6 and 13 all delegate to
            // isValidType, so kinds within each group give the same answer for the same n.
            case 2: {
                return ProtoEnums.isValidStatus(n);
            }
            case 3: {
                return ProtoEnums.isValidType(n);
            }
            // Kind 1 accepts three separate groups: 0 to 11, 100 to 104, and 199. A number outside
            // the first group and 199 falls into the nested switch. For example, n=102 passes the
            // outer default and matches an inner case, returning true, while n=50 reaches the
            // inner default and returns false.
            case 1: {
                switch (n) {
                    default: {
                        switch (n) {
                            default: {
                                return false;
                            }
                            case 100:
                            case 101:
                            case 102:
                            case 103:
                            case 104: {
                                return true;
                            }
                        }
                    }
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 199: {
                        return true;
                    }
                }
            }
            // Kind 0 accepts n only when ProtoEnums.resolveEnumNumber maps it to a nonzero result;
            // any n that resolves to 0 is rejected.
            case 0: {
                return ProtoEnums.resolveEnumNumber(n) != 0;
            }
            case 5: {
                return ProtoEnums.isValidStatus(n);
            }
            case 6: {
                return ProtoEnums.isValidType(n);
            }
            // Kinds 7 and 9 share the isValidMode check.
            case 7:
            case 9: {
                return ProtoEnums.isValidMode(n);
            }
            case 8: {
                return ProtoEnums.isValidSource(n);
            }
            case 10: {
                return ProtoEnums.isValidState(n);
            }
            // Kinds 11, 12, 14 and 15 share the isValidReason check.
            case 11:
            case 12:
            case 14:
            case 15: {
                return ProtoEnums.isValidReason(n);
            }
            case 13: {
                return ProtoEnums.isValidType(n);
            }
        }
    }
}
