/*
 * Stand-in for Play services' Clearcut log call (the ApiMethodImpl that sends one log event and
 * whose result is the status the Clearcut service answers with); no registry serves it. The
 * callback on the service side hands each status to it through setResult.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public class PendingLogCall extends BasePendingResult<Status> {
    /** A log call that fails answers with its failure status. */
    @Override
    protected Status createFailedResult(Status status) {
        return status;
    }
}
