/*
 * Recovery actions numbered 0 to 3, with UNRECOGNIZED for others. toString prints the number
 * rather than the name.
 */
package unnamed;

public enum RecoveryAction2 implements lop {
    ACTION_UNSPECIFIED(0),
    ACTION_APM_TOGGLE(1),
    ACTION_MD_RESET(2),
    ACTION_OTHER(3),
    UNRECOGNIZED(-1);

    private final int value;

    private RecoveryAction2(int i) {
        this.value = i;
    }

    /**
     * Any number outside 0 to 3 gives null rather than UNRECOGNIZED.
     */
    public static RecoveryAction2 forNumber(int i) {
        if (i == 0) {
            return ACTION_UNSPECIFIED;
        }
        if (i == 1) {
            return ACTION_APM_TOGGLE;
        }
        if (i == 2) {
            return ACTION_MD_RESET;
        }
        if (i != 3) {
            return null;
        }
        return ACTION_OTHER;
    }

    @Override
    public final int a() {
        // UNRECOGNIZED defers to lox.b() instead of returning -1.
        if (this == UNRECOGNIZED) {
            return lox.b();
        }
        return this.value;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }
}
