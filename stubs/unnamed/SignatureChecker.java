/*
 * Stand-in for the Play services signature verifier that the connectivity health caller check
 * (ConnectivityHealthAuthorizer) asks whether a package is signed by the maker's keys; Play
 * services are the maker's own SDK and are not added to the build. As the PackageSignatureChecker stand-in does for
 * the binder channels, a package passes when it is signed with this app's own certificate.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public final class SignatureChecker {
    private final Context context;

    public SignatureChecker(Context context) {
        this.context = context;
    }

    /** Whether the package is signed like this app. */
    public boolean isTrustedSigned(String packageName) {
        PackageManager packageManager = context.getPackageManager();
        return packageManager.checkSignatures(context.getPackageName(), packageName)
                == PackageManager.SIGNATURE_MATCH;
    }
}
