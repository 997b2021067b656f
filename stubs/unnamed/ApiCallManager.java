/*
 * Stand-in for Play services' GoogleApiManager (com.google.android.gms.common.api.internal), the
 * queue a GoogleApi client's calls go through to the Play services process; no registry serves it.
 * No Play services run on this machine, so each call enqueued fails at once with the status
 * GoogleApi's own calls fail with (the availability check's status, or API unavailable).
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ApiCallManager {
    private final GoogleApi client;

    public ApiCallManager(GoogleApi client) {
        this.client = client;
    }

    /** Sends the call to Play services; it fails here, see above. */
    public void enqueue(BasePendingResult call) {
        int status = PlayServicesUtil.getAvailabilityStatus(client.context, 0);
        ConnectionResult result = new ConnectionResult(status != ConnectionResult.SUCCESS ? status : ConnectionResult.API_UNAVAILABLE);
        call.i(new Status(result, "Play services are not available here."));
    }
}
