/*
 * Stand-in for Play services' availability check (GooglePlayServicesUtilLight), under the name
 * its callers use; no registry serves it. Reads the installed Play services package from the
 * package manager: 0 when it is installed, enabled and at least the asked version, 1 when it is
 * missing, 2 when it is older, 3 when it is disabled. Nothing outside this machine is asked.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;

public final class PlayServicesUtil {
    public static final String PACKAGE_NAME = "com.google.android.gms";

    /** Whether the Play services package was found installed by the last check. */
    public static volatile boolean verified;

    private PlayServicesUtil() {
    }

    public static int getAvailabilityStatus(Context context, int minApkVersion) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(PACKAGE_NAME, 0);
        } catch (PackageManager.NameNotFoundException e) {
            verified = false;
            return 1;
        }
        verified = true;
        ApplicationInfo app = info.applicationInfo;
        if (app != null && !app.enabled) {
            return 3;
        }
        if (info.getLongVersionCode() < minApkVersion) {
            return 2;
        }
        return 0;
    }

    /**
     * Whether Play services may be updating: status 18 says so; a missing package may be
     * mid-install when the package installer has a session for it.
     */
    public static boolean isPossiblyUpdating(Context context, int status) {
        if (status == 18) {
            return true;
        }
        if (status != 1) {
            return false;
        }
        for (PackageInstaller.SessionInfo session : context.getPackageManager().getPackageInstaller().getAllSessions()) {
            if (PACKAGE_NAME.equals(session.getAppPackageName())) {
                return true;
            }
        }
        return false;
    }
}
