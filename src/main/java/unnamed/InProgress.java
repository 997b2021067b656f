/*
 * Operation state with a null cause whose text form is IN_PROGRESS.
 */
package unnamed;

public final class InProgress extends OperationStateBase {
    public InProgress() {
        super(null);
    }

    @Override
    public final String toString() {
        return "IN_PROGRESS";
    }
}
