package unnamed;

import android.net.wifi.WifiUsabilityStatsEntry;

/**
 * Whether the platform's WifiUsabilityStatsEntry has getInternalScore, which releases before API
 * 37 may lack. WifiStatMonitor asks once through initialize and then reads supported.
 */
public final class FeatureSupport {
    public static volatile boolean initialized;
    public static volatile boolean supported;

    private FeatureSupport() {}

    public static synchronized void initialize() {
        if (initialized) {
            return;
        }
        boolean found;
        try {
            WifiUsabilityStatsEntry.class.getMethod("getInternalScore");
            found = true;
        } catch (NoSuchMethodException e) {
            found = false;
        }
        supported = found;
        initialized = true;
    }
}
