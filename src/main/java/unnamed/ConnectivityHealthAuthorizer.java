/*
 * Decides whether the process behind the current Binder call may use a named permission.
 * verifyCaller looks up the permission's allowed package names in the injected allowlist and
 * resolves the calling UID to its packages through PackageManager. It accepts the call as soon as
 * one package is in the list and passes SignatureChecker; every other outcome is logged and ends
 * in a SecurityException. A test-mode flag, read on each call, bypasses all of these checks.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;

import java.util.Collection;
import com.google.common.collect.ImmutableMap;

public final class ConnectivityHealthAuthorizer {

    private static final Logger6 LOGGER = Logger6.forName("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/common/auth/ConnectivityHealthAuthorizerImpl");

    /**
     * Taken from the Context once at construction and reused for every lookup.
     */
    private final PackageManager packageManager;

    private final SignatureChecker signatureChecker;

    /**
     * Maps a permission name to a Collection of package names, as the cast in verifyCaller shows.
     * A permission with no entry is refused.
     */
    private final ImmutableMap allowlist;

    public ConnectivityHealthAuthorizer(Context context, SignatureChecker signatureChecker, ImmutableMap allowlist) {
        this.packageManager = context.getPackageManager();
        this.signatureChecker = signatureChecker;
        this.allowlist = allowlist;
    }

    /**
     * Returns normally only when the caller is authorized; a denial is an unchecked
     * SecurityException, so callers must let it propagate. It must run on the thread handling the
     * incoming Binder transaction, because outside one Binder.getCallingUid reports this process's
     * own UID.
     */
    public final void verifyCaller(String permissionName) {
        // The flag is read on every call, so switching test mode takes effect on the next check
        // and skips the allowlist, UID and signature steps entirely.
        if (ConnectivityHealthAccessor.INSTANCE.getHealthFlags().isEnableTestMode()) {
            ((LogRecord) ((LogRecord) LOGGER.atInfo()).withLocation("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/common/auth/ConnectivityHealthAuthorizerImpl", "verifyCaller", 35, "ConnectivityHealthAuthorizerImpl.java")).logFormat("Test mode enabled - skipping authorization for %s", permissionName);
            return;
        }

        Collection collection = (Collection) this.allowlist.get(permissionName);
        // A permission missing from the map is refused here. An empty collection passes this step,
        // but it matches no package, so the call is refused after the loop.
        if (collection == null) {
            ((LogRecord) ((LogRecord) LOGGER.atWarning())
                    .withLocation("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/common/auth/ConnectivityHealthAuthorizerImpl", "verifyCaller", 41, "ConnectivityHealthAuthorizerImpl.java"))
                    .logFormat("No allowed packages configured for permission %s", permissionName);
            throw new SecurityException("No allowed packages configured for permission ".concat(permissionName));
        }

        PackageManager packageManager = this.packageManager;
        int callerUid = Binder.getCallingUid();
        // A UID shared by several apps yields several names, and an unknown UID yields null.
        String[] packageNames = packageManager.getPackagesForUid(callerUid);

        if (packageNames == null || packageNames.length == 0) {
            ((LogRecord) ((LogRecord) LOGGER.atWarning())
                    .withLocation("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/common/auth/ConnectivityHealthAuthorizerImpl", "verifyCaller", 49, "ConnectivityHealthAuthorizerImpl.java"))
                    .logFormat("Could not get package name for UID %d", callerUid);
            throw new SecurityException(StringConcat.prefixed(callerUid, "Could not get package name for UID "));
        }

        // The caller is accepted as soon as one of its packages is allowlisted and properly signed.
        for (String packageName : packageNames) {
            // Membership is tested before the signature, so only allowlisted names reach
            // SignatureChecker. For example, packages [a, b] with allowlist {b} log a as not
            // listed and then check b's signature.
            if (!collection.contains(packageName)) {
                ((LogRecord) ((LogRecord) LOGGER.atInfo())
                        .withLocation("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/common/auth/ConnectivityHealthAuthorizerImpl", "isPackageAuthorized", 68, "ConnectivityHealthAuthorizerImpl.java"))
                        .logFormat("Package %s is not in the allowlist", packageName);
            } else if (this.signatureChecker.isTrustedSigned(packageName)) {
                ((LogRecord) ((LogRecord) LOGGER.atInfo())
                        .withLocation("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/common/auth/ConnectivityHealthAuthorizerImpl", "verifyCaller", 55, "ConnectivityHealthAuthorizerImpl.java"))
                        .logFormat("Package %s is authorized for %s", packageName, permissionName);
                return;
            } else {
                ((LogRecord) ((LogRecord) LOGGER.atInfo())
                        .withLocation("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/common/auth/ConnectivityHealthAuthorizerImpl", "isPackageAuthorized", 73, "ConnectivityHealthAuthorizerImpl.java"))
                        .logFormat("Package %s is not Examplecorp signed", packageName);
            }
        }

        // Reached only when no package passed both checks. The names are joined with ", ", so [x,
        // y, z] is logged as "x, y, z".
        LogRecord logRecord = (LogRecord) ((LogRecord) LOGGER.atWarning())
                .withLocation("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/common/auth/ConnectivityHealthAuthorizerImpl", "verifyCaller", 60, "ConnectivityHealthAuthorizerImpl.java");
        Integer callerUidBoxed = callerUid;
        StringBuilder joined = new StringBuilder();
        if (packageNames.length > 0) {
            joined.append(packageNames[0]);
            for (int i = 1; i < packageNames.length; i++) {
                joined.append(", ").append(packageNames[i]);
            }
        }
        logRecord.logFormat("Caller with UID %d (packages: %s) is not authorized for %s", callerUidBoxed, joined.toString(), permissionName);
        throw new SecurityException("Caller is not authorized for ".concat(permissionName));
    }
}
