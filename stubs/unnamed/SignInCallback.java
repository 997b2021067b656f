/*
 * Stand-in for Play services' sign-in coordinator (it signs an API client in before it connects),
 * under the name its callers use; no registry serves it. Holds the API's connection callbacks, the
 * sign-in client and the scopes asked for.
 */
package unnamed;

import java.util.Set;

public class SignInCallback {
    public final ApiManager manager;
    public final SignInClient signInClient;
    public final Set scopes;

    public SignInCallback(ApiManager manager, SignInClient signInClient, Set scopes) {
        this.manager = manager;
        this.signInClient = signInClient;
        this.scopes = scopes;
    }
}
