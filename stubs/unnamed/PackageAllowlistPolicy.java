/*
 * Stand-in for the package-allowlist library's policy check, which no registry serves. The first
 * commit builds it from the package manager, the allowed apps and the device policy and asks it to
 * authorize one user (DeferredTask2); an older copy builds it from the device policy alone
 * (SwitchTask kind 7); no caller shows what the check decides, so it throws.
 */
package unnamed;

import android.content.pm.PackageManager;

public final class PackageAllowlistPolicy {
    private final PackageManager packageManager;
    private final AllowedAppSet allowedApps;
    private final DeviceConfig config;

    public PackageAllowlistPolicy(PackageManager packageManager, AllowedAppSet allowedApps, DeviceConfig config) {
        this.packageManager = packageManager;
        this.allowedApps = allowedApps;
        this.config = config;
    }

    public PackageAllowlistPolicy(DeviceConfig config) {
        this(null, null, config);
    }

    public Object authorize(int userId) {
        throw null;
    }
}
