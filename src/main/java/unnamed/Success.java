/*
 * Operation state with a null cause whose text form is SUCCESS.
 */
package unnamed;

public final class Success extends OperationStateBase {
    public Success() {
        super(null);
    }

    @Override
    public final String toString() {
        return "SUCCESS";
    }
}
