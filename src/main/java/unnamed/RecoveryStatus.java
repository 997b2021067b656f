package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * PLMN blocking recovery status of one subscription, kept in ImsCallRecoveryModule.recoveryStates.
 * The listener callbacks record the service state and IMS registration; handler runs the delayed
 * recovery start on the module's looper.
 */
public final class RecoveryStatus {
    public final Handler handler;
    public int serviceState;
    public boolean isImRegistered;
    public boolean isRecoveryInProgress;
    public boolean isRecoveryDelayInProgress;

    public RecoveryStatus(Looper looper) {
        this.handler = new Handler(looper);
    }
}
