/*
 * Sets up the shared state that CallDataWriter reads after each call ends. The constructor
 * replaces the process-wide CallDataExaminerUtils instance and creates two CellularCallExaminer
 * objects and one WfcCallExaminer, all sharing the given CallDropRepository. It then loads three
 * tuning values from CallConfigAccessor, falling back to the defaults when a value is out of
 * range.
 */
package unnamed;

import android.content.Context;
import android.telephony.ims.ImsMmTelManager;
import android.util.Log;

public final class CallDataExaminer {
    public final ImsMmTelManager imsManager;
    public final CallDropRepository queryHelper;
    /**
     * The least number of newest-first drops that sends CallDataWriter down the per-network streak
     * path; a configured value below 3 is rejected and 3 is kept.
     */
    int consistentFailureSize = 3;
    int bucketSize = 20;
    int failureRateThreshold = 50;
    protected CellularCallExaminer csFailureCheck;
    protected CellularCallExaminer volteFailureCheck;
    protected WfcCallExaminer wfcFailureCheck;

    public CallDataExaminer(CallDropRepository queryHelper, ImsMmTelManager imsManager, Context context) {
        this.imsManager = imsManager;
        this.queryHelper = queryHelper;
        CallDropHandler detector = new CallDropHandler(context);
        // The shared CallDataExaminerUtils instance is replaced under its lock on every construction, so
        // the newest examiner's helpers win.
        synchronized (CallDataExaminerUtils.lock) {
            CallDataExaminerUtils.instance = new CallDataExaminerUtils(queryHelper, imsManager, detector);
        }
        this.csFailureCheck = new CellularCallExaminer(queryHelper, null);
        this.volteFailureCheck = new CellularCallExaminer(queryHelper);
        this.wfcFailureCheck = new WfcCallExaminer(queryHelper, imsManager);
        int configuredFailureSize = (int) CallConfigAccessor.getConsistentCallFailureSize();
        if (configuredFailureSize < 3) {
            Log.e("CallDataExaminer", "setConsistentCallFailureSize: Value cannot be less than3");
        } else {
            this.consistentFailureSize = configuredFailureSize;
        }
        int configuredBucketSize = (int) CallConfigAccessor.getExamineCallBucketSize();
        // The bucket check compares against consistentFailureSize after it was updated above, so
        // it must stay in this order; with size 3, a configured 3 is rejected and the bucket stays
        // 20.
        int minimumBucketSize = this.consistentFailureSize;
        if (configuredBucketSize <= minimumBucketSize) {
            int failureSize = this.consistentFailureSize;
            StringBuilder sb = new StringBuilder(37);
            sb.append("setExamineCallBucketSize: Value has to be greater than ");
            sb.append(failureSize);
            Log.i("CallDataExaminer", sb.toString());
        } else {
            this.bucketSize = configuredBucketSize;
        }
        this.failureRateThreshold = (int) CallConfigAccessor.getCallFailureRateThreshold();
        WrappedState eventDelayProvider = new WrappedState(context, null, null);
    }
}
