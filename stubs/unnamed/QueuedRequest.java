/*
 * Stand-in for the Play services API call (an ApiMethodImpl of com.google.android.gms.common.api
 * .internal) that bond-loss monitoring sends through its client's call queue to learn the
 * companion device; no registry serves it. Its answer is a WearableResult whose data is the
 * companion device's address; a failed call answers with the failure status and no data.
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
