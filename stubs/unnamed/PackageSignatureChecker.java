/*
 * Stand-in for the package signature checker of Google's internal Android libraries; no registry
 * serves it. The app makes one with a kind for each binder channel it guards (13: the Stargate
 * registration channel; 15: the emergency contacts channel, whose other version names it ivh); each
 * kind accepts a server package signed with the same certificate as this app, the check
 * SameSignatureSecurityPolicies's policy makes for the other binder channel.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PackageSignatureChecker {
    private final Context context;

    /** Every kind makes the same check. */
    public PackageSignatureChecker(Context context, int kind) {
        this.context = context;
    }

    /** The package manager of the checker's context. */
    public PackageManager packageManager() {
        return context.getPackageManager();
    }

    /** Whether the package is signed like this app. */
    public boolean accepts(PackageManager packageManager, String packageName) {
        return packageManager.checkSignatures(context.getPackageName(), packageName)
                == PackageManager.SIGNATURE_MATCH;
    }
}
