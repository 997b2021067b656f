/*
 * Stand-in for Play services' PendingResult.StatusListener, under the name its callers use; no
 * registry serves it. A pending result (BasePendingResult.addStatusListener) hands it the status
 * its call ended with.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public interface StatusCallback {
    void onResult(Status status);
}
