/*
 * Stand-in for Play services' ensurePlayServicesAvailable (GooglePlayServicesUtilLight), under the
 * name its callers use; no registry serves it. Throws unless Play services of at least the asked
 * version can be used here (PlayServicesUtil): repairable when an intent lets the user fix it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class PlayServicesChecker {
    private PlayServicesChecker() {
    }

    public static void ensureAvailable(Context context, int minApkVersion)
            throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
        int status = PlayServicesUtil.getAvailabilityStatus(context, minApkVersion);
        if (status == 0) {
            return;
        }
        Intent intent = GoogleApiAvailability.INSTANCE.getErrorResolutionIntent(status, "e");
        if (intent == null) {
            throw new GooglePlayServicesNotAvailableException(status);
        }
        throw new GooglePlayServicesRepairableException(status, "Google Play Services not available", intent);
    }
}
