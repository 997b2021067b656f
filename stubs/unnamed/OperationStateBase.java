/*
 * Stand-in for the base of WorkManager's operation states (androidx.work.Operation.State), whose
 * constructor the served library keeps to its own package. The bundled copies of its SUCCESS,
 * IN_PROGRESS and FAILURE states (Success, InProgress, FailedOperationState) extend it; the app itself hands
 * out the served states (Results). The constructor's argument is not used.
 */
package unnamed;

public abstract class OperationStateBase {
    public OperationStateBase(Object unused) {
    }
}
