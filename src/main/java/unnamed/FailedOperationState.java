/*
 * Operation state for a failure, which keeps the throwable and reports its message in toString.
 */
package unnamed;

public final class FailedOperationState extends OperationStateBase {
    private final Throwable cause;

    public FailedOperationState(Throwable th) {
        super(null);
        this.cause = th;
    }

    @Override
    public final String toString() {
        // A null message prints as "null"; a null cause throws NullPointerException.
        return "FAILURE (" + this.cause.getMessage() + ")";
    }
}
