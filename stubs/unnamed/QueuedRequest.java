/*
 * Stand-in for the Play services API call (an ApiMethodImpl of com.google.android.gms.common.api
 * .internal) that a client sends through its call queue: bond-loss monitoring's query for the
 * companion device and the tethering tracker's status query; no registry serves it. Its answer is
 * a WearableResult whose data is the answer (the companion device's address, whether the device
 * is tethered); a failed call answers with the failure status and no data.
 */
package unnamed;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class QueuedRequest extends BasePendingResult<Result> {
    /** The queue the call is sent through. */
    public final ApiCallManager queue;

    public QueuedRequest(ApiCallManager queue) {
        this.queue = queue;
    }

    @Override
    protected Result createFailedResult(Status status) {
        return new WearableResult(status, null, 0);
    }
}
