/*
 * Stand-in for Play services' connection progress callbacks of GoogleApiManager (one per API
 * client), under the name its callers use; no registry serves it. Once the client has started and
 * sign-in has given an account and its scopes, it asks the client for its service; a failure goes
 * to the API's client holder.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

public class ApiManager {
    public final GoogleApiManager manager;
    public final ServiceBroker broker;
    public final ApiKey apiKey;
    /** Whether the client has started connecting. */
    public boolean started;
    /** The signed-in account and its granted scopes; null until sign-in gives them. */
    public AccountHandle account;
    public Set scopes;

    public ApiManager(GoogleApiManager manager, ServiceBroker broker, ApiKey apiKey) {
        this.manager = manager;
        this.broker = broker;
        this.apiKey = apiKey;
    }

    /** Asks the client for its service once it has started and has an account. */
    public void connectService() {
        if (started && account != null) {
            broker.requestService(account, scopes);
        }
    }

    /** Hands a failed connection to this API's client holder, if it is still there. */
    public void handleFailure(ConnectionResult result) {
        Client client = manager.clients.get(apiKey);
        if (client != null) {
            client.onConnectionFailed(result);
        }
    }
}
