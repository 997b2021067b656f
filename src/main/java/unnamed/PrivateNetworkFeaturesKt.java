/*
 * Decides whether the private network feature is on. The action flag must be enabled, and below
 * SDK level 37 the platform flag must also be set.
 */
package unnamed;

import android.os.Build;

public final class PrivateNetworkFeaturesKt {
    private static final kko LOGGER = kko.m("com/google/android/apps/scone/privatenetwork/PrivateNetworkFeatures");

    public static final boolean isEnabled() {
        if (!ActionFlagsProvider.instance.getFlags().isEnabled()) {
            return false;
        }
        // Below API level 37 the platform flag must be enabled as well.
        if (Build.VERSION.SDK_INT < 37) {
            // Platform flags are loaded only while the loaded marker is false; later checks read
            // the cached privateNetworkEnabled value.
            if (!PlatformFlags.loaded) {
                PlatformFlags.load();
            }
            // A disabled platform flag is logged before returning false.
            if (!PlatformFlags.privateNetworkEnabled) {
                ((kkm) LOGGER.f().h(LogTagKeys.a, "PrivateNetwork").j("com/google/android/apps/scone/privatenetwork/PrivateNetworkFeatures", "isPrivateNetworkEnabled", 20, "PrivateNetworkFeatures.kt")).s("PrivateNetwork platform flag is disabled.");
                return false;
            }
        }
        return true;
    }
}
