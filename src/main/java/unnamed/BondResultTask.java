/*
 * Reports one bond result when run, with the device, request id, state and failure code all fixed
 * at construction. It narrows the state to success or failure, turns the failure code into a
 * failure reason, and passes all four to the stats monitor.
 */
package unnamed;

public final class BondResultTask implements Runnable {
    public final DeviceId device;
    public final int requestId;
    public final BondState bondState;
    public final int failureCode;

    public BondResultTask(DeviceId deviceId, int requestId, BondState bondState, int failureCode) {
        this.device = deviceId;
        this.requestId = requestId;
        this.bondState = bondState;
        this.failureCode = failureCode;
    }

    @Override
    public final void run() {
        BondFailureReason bondFailureReason;
        BondState bondState = this.bondState;
        BondState successState = BondState.BOND_STATE_BOND_SUCCESS;
        // Any state other than success, including an unknown one, is reported as a failure.
        bondState = bondState == successState ? successState : BondState.BOND_STATE_BOND_FAILURE;
        if (this.bondState == successState) {
            bondFailureReason = BondFailureReason.BOND_FAILURE_UNKNOWN;
        } else {
            int n = this.failureCode;
            BondFailureReason[] bondFailureReasonArray = BondFailureReason.values();
            // The failure code is used directly as an ordinal into the enum's values, so it must
            // lie between zero and the constant count minus one, or the lookup throws.
            bondFailureReason = bondFailureReasonArray[n];
        }
        DeviceId deviceId = this.device;
        int n = this.requestId;
        LeaUnicastStatsMonitor.reportBondReported(deviceId, n, bondState, bondFailureReason);
    }
}
