package unnamed;

/**
 * What a per-SIM call monitor reads a call settings snapshot from: the context (airplane mode),
 * the call settings handler (Wi-Fi calling and advanced calling for the subscription) and the
 * telephony manager (SIM state). The monitor casts each source to its type when it reads it.
 */
public final class SnapshotBuilder {
    public final Object context;
    public final Object callDropHandler;
    public final Object telephonyManager;
    public final int subscriptionId;

    public SnapshotBuilder(Object context, Object callDropHandler, Object telephonyManager, int subscriptionId) {
        this.context = context;
        this.callDropHandler = callDropHandler;
        this.telephonyManager = telephonyManager;
        this.subscriptionId = subscriptionId;
    }

    /**
     * The preference of an ImsMmTelManager Wi-Fi calling mode: 0 is Wi-Fi only, 1 cellular
     * preferred and 2 Wi-Fi preferred; any other mode, including the -1 of a failed query, is
     * unknown.
     */
    public static WifiCallingPreference toWfcPreference(int mode) {
        switch (mode) {
            case 0:
                return WifiCallingPreference.WIFI_CALLING_PREFERENCE_WIFI_ONLY;
            case 1:
                return WifiCallingPreference.WIFI_CALLING_PREFERENCE_CELLULAR_PREFERRED;
            case 2:
                return WifiCallingPreference.WIFI_CALLING_PREFERENCE_WIFI_PREFERRED;
            default:
                return WifiCallingPreference.WIFI_CALLING_PREFERENCE_UNKNOWN;
        }
    }
}
