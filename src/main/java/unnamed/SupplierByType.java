/*
 * Supplier whose product is chosen by type. Every call to the collection and extension cases
 * creates a new instance, so callers never share one. Types 17 and 18 hand back exception objects
 * for the caller to throw, and 19 and every higher type return minimum required APK versions from
 * SatelliteConfigHolder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.function.Supplier;

public final class SupplierByType implements Supplier {
    private final int type;

    public SupplierByType(int i) {
        this.type = i;
    }

    @Override
    public final Object get() {
        // Several ids build the same class, for example 2, 4, 12, 15 and 16 each give a new empty
        // ArrayList.
        switch (this.type) {
            case 0:
                return new HashMap();
            case 1:
                return new ListenerSet();
            case 2:
                return new ArrayList();
            case 3:
                return new LinkedHashMap();
            case 4:
                return new ArrayList();
            case 5:
                return new ListenerSet();
            case 6:
                return new ConnectivityMonitorExtension();
            case 7:
                return new ModemMetricsExtension();
            case 8:
                return new ModemInsightExtension();
            case 9:
                return new PixelCareExtension();
            case 10:
                return new SconeLogSourceExtension();
            case 11:
                return new ThermalStatsReporter();
            case 12:
                return new ArrayList();
            case 13:
                return new ThermalStatsReporter();
            case 14:
                return new ListenerSet();
            case 15:
                return new ArrayList();
            case 16:
                return new ArrayList();
            case 17:
                // The exception is returned, not thrown, so nothing fails until the caller throws
                // it.
                return new IllegalStateException("SatelliteEnablementInputs are not initialized");
            case 18:
                return new IllegalStateException("SatelliteEnablementState is not initialized");
            case 19:
                // Type 19 reads the Bugle minimum version, and any type above 19 reads the Dialer
                // one.
                return SatelliteConfigHolder.getBugleMinimumRequiredApkVersion();
            default:
                return SatelliteConfigHolder.getDialerMinimumRequiredApkVersion();
        }
    }
}
