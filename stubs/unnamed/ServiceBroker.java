/*
 * Stand-in for Play services' API client (the base client that binds a Play services API), under
 * the name its callers use; no registry serves it. No Play services run on this machine, so it is
 * never connected: a service request is kept and nothing answers it, and a disconnect keeps its
 * reason.
 */
package unnamed;

import java.util.Set;

public class ServiceBroker {
    /** The scopes the API asks for. */
    private final Set scopes;
    private boolean connected;
    /** The account and scopes of the last service request, which nothing answers here. */
    public AccountHandle requestedAccount;
    public Set requestedScopes;
    /** Why the client was last disconnected, or null. */
    public String disconnectReason;

    public ServiceBroker(Set scopes) {
        this.scopes = scopes;
    }

    public boolean isConnected() {
        return connected;
    }

    public Set getScopes() {
        return scopes;
    }

    /** Asks the API's service for a binder on behalf of account; nothing answers here. */
    public void requestService(AccountHandle account, Set scopes) {
        requestedAccount = account;
        requestedScopes = scopes;
    }

    public void disconnect(String reason) {
        connected = false;
        disconnectReason = reason;
    }
}
