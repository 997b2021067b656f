/*
 * Maps action codes 0 to 3 to constants and back, and fromValue is the decoder that
 * IntEnumValidators type 2 relies on to accept or reject a code.
 */
package unnamed;

public enum ActionType implements CodedEnum {
    /* UNKNOWN Action type */
    ACTION_UNSPECIFIED(0),
    /* type is Apm_toggle */
    ACTION_APM_TOGGLE(1),
    /* type is Modem_reset */
    ACTION_MD_RESET(2),
    /* type is others */
    ACTION_OTHER(3),
    UNRECOGNIZED(-1);

    public final int value;
    ActionType(int value) {
        this.value = value;
    }

    public static ActionType fromValue(int value) {
        switch (value) {
            case 0: return ActionType.ACTION_UNSPECIFIED;
            case 1: return ActionType.ACTION_APM_TOGGLE;
            case 2: return ActionType.ACTION_MD_RESET;
            case 3: return ActionType.ACTION_OTHER;
            // UNRECOGNIZED is never produced here: -1 and any code past 3 give null, which callers
            // must handle.
            default: return null;
        }
    }

    @Override
    public final int getValue() {
        // Only UNRECOGNIZED defers to lox.b(), while toString still prints its stored -1.
        return this == UNRECOGNIZED ? lox.b() : value;
    }

    @Override
    public final String toString() {
        return Integer.toString(value);
    }
}
