/*
 * Builds the setup used to examine call history after each stored call. Three per-type examiners
 * share one call repository, and a fresh CallDataExaminerUtils instance is installed. Three
 * tunables are read from CallStatsFacade, and two of them are validated before use.
 */
package unnamed;

import android.content.Context;
import android.telephony.ims.ImsMmTelManager;
import android.util.Log;

public final class CallExaminer {
    public final CallDropRepository callLogQuery;
    protected CellularCallExaminer csFailureChecker;
    public final ImsMmTelManager imsManager;
    protected CellularCallExaminer volteFailureChecker;
    protected WfcCallExaminer wfcFailureChecker;
    /**
     * consistentFailureSize and bucketSize keep these defaults when configured values are
     * rejected; failureRateThreshold is always replaced in the constructor.
     */
    int consistentFailureSize = 3;
    int bucketSize = 20;
    int failureRateThreshold = 50;

    public CallExaminer(CallDropRepository callDropRepository, ImsMmTelManager imsMmTelManager, Context context) {
        this.imsManager = imsMmTelManager;
        this.callLogQuery = callDropRepository;
        CallDropHandler callDropHandler = new CallDropHandler(context);
        // The shared CallDataExaminerUtils instance is replaced under its lock, so each new
        // CallExaminer resets it for every user of that static field.
        synchronized (CallDataExaminerUtils.lock) {
            CallDataExaminerUtils.instance = new CallDataExaminerUtils(callDropRepository, imsMmTelManager, callDropHandler);
        }
        this.csFailureChecker = new CellularCallExaminer(callDropRepository, null);
        this.volteFailureChecker = new CellularCallExaminer(callDropRepository);
        this.wfcFailureChecker = new WfcCallExaminer(callDropRepository, imsMmTelManager);
        // Values below 3 are logged and ignored. Example: a configured 2 keeps 3, and 5 is taken.
        int consistentCallFailureSize = (int) CallStatsFacade.getConsistentCallFailureSize();
        if (consistentCallFailureSize < 3) {
            Log.e("CallDataExaminer", "setConsistentCallFailureSize: Value cannot be less than3");
        } else {
            this.consistentFailureSize = consistentCallFailureSize;
        }
        int examineCallBucketSize = (int) CallStatsFacade.getExamineCallBucketSize();
        // The bucket must exceed the consecutive-drop size checked first. Example: with a size of
        // 3, a configured 3 keeps 20 and 30 is taken.
        if (examineCallBucketSize <= this.consistentFailureSize) {
            Log.i("CallDataExaminer", ProtoEnums.formatMessage(this.consistentFailureSize, "setExamineCallBucketSize: Value has to be greater than "));
        } else {
            this.bucketSize = examineCallBucketSize;
        }
        // Taken without a range check.
        this.failureRateThreshold = (int) CallStatsFacade.getCallFailureRateThreshold();
        new WrappedState(context, null, null);
    }
}
