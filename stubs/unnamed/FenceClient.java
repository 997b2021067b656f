/*
 * Stand-in for Play services' GoogleApi clients under the name its callers use (the awareness
 * FenceClient, and the API clients the tethering and orientation monitors hold); no registry
 * serves it. With no Play services here a fence update fails as every GoogleApi call does.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.contextmanager.fence.internal.FenceUpdateRequestImpl;

public class FenceClient extends GoogleApi {
    public FenceClient(Context context, Object api, Object options, Object settings) {
        super(context, api, options, settings);
    }

    /** The awareness client with its options. */
    public FenceClient(Context context, FenceClientFactory options) {
        super(context, null, options, ApiSettings.DEFAULT);
    }

    /** Adds and removes fences as the request says; it fails here, see above. */
    public PhenotypeTask i(FenceUpdateRequestImpl request) {
        int status = PlayServicesUtil.getAvailabilityStatus(context, 0);
        ConnectionResult result = new ConnectionResult(status != ConnectionResult.SUCCESS ? status : ConnectionResult.API_UNAVAILABLE);
        return PhenotypeTask.forException(new ApiException(new Status(result, "Play services are not available here.")));
    }
}
