package unnamed;

import android.os.Build;

/**
 * Whether the platform carries what the CBRS service calls: telephony callbacks and the
 * AvailableNetworkInfo builder the network updater hands telephony both come with Android 12 (SDK
 * 31).
 */
public final class PlatformChecks {
    private PlatformChecks() {
    }

    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }
}
