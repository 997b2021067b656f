/*
 * Supplies a value chosen by the kind fixed at construction: configuration values read from the
 * satellite flags, exceptions for satellite and antenna lookups that found nothing, a constant
 * true, or new collection, builder and other objects. The exception and collection branches build
 * a new object on every call, so callers do not share what they get.
 */
package unnamed;

import com.google.android.apps.scone.satellite.configservice.SatelliteConfigService;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.NoSuchElementException;
import java.util.function.Supplier;
import com.google.common.collect.ImmutableList;

public final class SupplierDispatch implements Supplier {
    /**
     * Values above 13 fall to the default, which returns a new LinkedHashMap just as 13 does.
     */
    private final int kind;

    public SupplierDispatch(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // Read from the flags on each get, so the value follows the current flag state.
                return SatelliteConfigHolder.INSTANCE.getFlags().getConfigValue();
            }
            case 1: {
                return SatelliteConfigHolder.getStargateMinimumRequiredApkVersion();
            }
            case 2: {
                return SatelliteConfigHolder.INSTANCE.getFlags().getSecondaryConfigValue();
            }
            case 3: {
                kko logger = SatelliteConfigService.logger;
                // The exception is returned rather than thrown; throwing is left to whoever calls
                // get.
                return new IllegalArgumentException("No valid satellites for input location");
            }
            case 4: {
                kko logger = SatelliteConfigService.logger;
                return new IllegalArgumentException("No valid antennas for selected satellite");
            }
            case 5: {
                return new NoSuchElementException();
            }
            case 6: {
                return true;
            }
            case 7: {
                return new ArrayDeque();
            }
            case 8: {
                int unused = ImmutableList.of().size();
                return new kge();
            }
            case 9: {
                return new ImmutableSetBuilder();
            }
            case 10: {
                kgy unused = kgy.a;
                return new kgyBuilder();
            }
            case 11: {
                return new kgm();
            }
            case 12: {
                return new khc(0);
            }
            case 13: {
                return new LinkedHashMap();
            }
            default: {
                return new LinkedHashMap();
            }
        }
    }
}
