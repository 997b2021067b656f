/*
 * Numbers a recovery's final outcome, from unspecified at 0 through succeeded and failed to
 * cancelled at 4, plus UNRECOGNIZED.
 */
package unnamed;

public enum RecoveryResult implements lop {
    RECOVERY_RESULT_UNSPECIFIED(0),
    RECOVERY_RESULT_SUCCEEDED_NO_ISSUE(1),
    RECOVERY_RESULT_SUCCEEDED_ISSUE_RECOVERED(2),
    RECOVERY_RESULT_FAILED(3),
    RECOVERY_RESULT_CANCELLED(4),
    UNRECOGNIZED(-1);

    private final int number;

    RecoveryResult(int number) {
        this.number = number;
    }

    @Override
    public final int a() {
        // Only UNRECOGNIZED defers to lox.b(); every other constant returns its own number.
        if (this == UNRECOGNIZED) {
            return lox.b();
        }
        return number;
    }

    @Override
    public final String toString() {
        return Integer.toString(number);
    }

}
