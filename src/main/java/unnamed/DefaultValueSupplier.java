/*
 * Returns a value chosen by the type code fixed at construction, once per get() call: the
 * platform's default carrier config, Boolean true, new empty collections, new extension and
 * Scheduler objects, a Defaults value, an IllegalStateException for either of two uninitialised
 * satellite states, or a current feature-flag reading.
 */
package unnamed;

import android.telephony.CarrierConfigManager;
import android.util.ArraySet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.function.Supplier;

public final class DefaultValueSupplier implements Supplier {
    /**
     * Fixed for the supplier's lifetime; 0 to 19 each select a case, and any other value,
     * negatives included, falls to the modem-event flag.
     */
    private final int type;

    public DefaultValueSupplier(int type) {
        this.type = type;
    }

    @Override
    public final Object get() {
        // The raw Supplier makes get() return Object, so callers must cast; codes 4, 6 and 15 all
        // give a new ArrayList, and 2 and 7 a new ArraySet.
        switch (type) {
            case 0:
                return CarrierConfigManager.getDefaultConfig();
            case 1:
                return true;
            case 2:
                return new ArraySet<>();
            case 3:
                return new HashMap<>();
            case 4:
                return new ArrayList<>();
            case 5:
                return new LinkedHashMap<>();
            case 6:
                return new ArrayList<>();
            case 7:
                return new ArraySet<>();
            case 8:
                return new ConnectivityMonitorExtension();
            case 9:
                return new ModemMetricsExtension();
            case 10:
                return new ModemInsightExtension();
            case 11:
                return new PixelCareExtension();
            case 12:
                return new SconeLogSourceExtension();
            case 13:
                return new Scheduler((char[]) null);
            case 14:
                return Defaults.createDefault();
            case 15:
                return new ArrayList();
            case 16:
                {
                    Logger6 logger = SatelliteSupportedHelper.logger;
                    // The exception is returned, not thrown, so the caller decides whether to
                    // throw it.
                    return new IllegalStateException(
                            "SatelliteEnablementInputs are not initialized");
                }
            case 17:
                {
                    Logger6 logger = SatelliteSupportedHelper.logger;
                    return new IllegalStateException(
                            "SatelliteEnablementState is not initialized");
                }
            case 18:
                return FeatureFlags6.INSTANCE.get().getRelayMetricsMaxFailedCpPulls();
            case 19:
                return FeatureFlags6.INSTANCE.get().getRelayMetricsMaxPullDelaySeconds();
            default:
                return FeatureFlags6.INSTANCE.get().isSatelliteMetricsModemEventEnabled();
        }
    }
}
