/*
 * Stand-in for Play services' Google signature verifier, under the name its callers use; no
 * registry serves it. Tells whether an installed package is signed with a Google key: the
 * diagnostic service's authorizer (DiagnosticAuthorizer) lets an allowlisted caller in only when
 * this answers true. Play services' list of Google certificates is not here, so a package counts
 * as Google signed when it is signed like this app (SignatureChecker); a package that is not
 * installed never is.
 */
package unnamed;

import android.content.Context;

public class CallerPermissionChecker {
    private static CallerPermissionChecker instance;

    private final Context context;

    private CallerPermissionChecker(Context context) {
        this.context = context;
    }

    public static synchronized CallerPermissionChecker getInstance(Context context) {
        if (instance == null) {
            instance = new CallerPermissionChecker(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public boolean isGoogleSigned(String packageName) {
        return new SignatureChecker(context).isTrustedSigned(packageName);
    }
}
