/*
 * Stand-in for Play services' GoogleApi (the base of each Play services API's client: its API,
 * options and settings), under its library name; no registry serves it. No Play services run on
 * this machine, so a call never reaches a service: its task fails with an ApiException whose
 * status carries why (the availability check's status, or API unavailable).
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleApi {
    public final Context context;
    /** The API (its name and client builder). */
    public final Object api;
    public final Object options;
    public final Object settings;
    /** The queue the client's calls go through (see ApiCallManager). */
    public final ApiCallManager apiManager = new ApiCallManager(this);

    public GoogleApi(Context context, Object api, Object options, Object settings) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    /** Asks for the usage reporting opt-in options; it fails here, see above. */
    public Task j() {
        return g(null);
    }

    /** Asks whether the user opted in to usage reporting, as the older logger reads it; it fails here, see above. */
    public PhenotypeTask queryOptIn() {
        int status = PlayServicesUtil.getAvailabilityStatus(context, 0);
        ConnectionResult result = new ConnectionResult(status != ConnectionResult.SUCCESS ? status : ConnectionResult.API_UNAVAILABLE);
        return PhenotypeTask.forException(new ApiException(new Status(result, "Play services are not available here.")));
    }

    /** Asks to hear of opt-in changes; none come here, and the registration fails, see above. */
    public Task addChangeListener(UpdateListener listener) {
        return g(listener);
    }

    /** Runs a write call; it fails here, see above. */
    public Task execute(Object call) {
        return g(call);
    }

    /** Registers a listener through its register call; the registration fails here, see above. */
    public Task registerListener(RegistrationMethods registration) {
        return g(registration);
    }

    /** Unregisters the listener registered under this key; it fails here, see above. */
    public Task unregisterListener(RegisteredListenerKey listenerKey) {
        return g(listenerKey);
    }

    /** Runs a read call; it fails here, see above. */
    public Task g(Object call) {
        int status = PlayServicesUtil.getAvailabilityStatus(context, 0);
        ConnectionResult result = new ConnectionResult(status != ConnectionResult.SUCCESS ? status : ConnectionResult.API_UNAVAILABLE);
        return Tasks.forException(new ApiException(new Status(result, "Play services are not available here.")));
    }
}
