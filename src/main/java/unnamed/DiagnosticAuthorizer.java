/*
 * Holds a PackageManager, a CallerPermissionChecker and a static logger. The context argument is
 * only checked for null, through getClass throwing NullPointerException, and is not stored.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public final class DiagnosticAuthorizer {
    public final PackageManager packageManager;
    public final CallerPermissionChecker permissionChecker;

    public DiagnosticAuthorizer(PackageManager packageManager, Context context, CallerPermissionChecker permissionChecker) {
        context.getClass();
        this.packageManager = packageManager;
        this.permissionChecker = permissionChecker;
    }

    public static final kko logger = kko.m("com/google/android/apps/scone/connectivitymonitor/diagnostic/auth/DiagnosticAuthorizerImpl");
}
