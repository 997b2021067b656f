/*
 * Returns a different value for each variant chosen at construction: flag-backed config values,
 * prebuilt exceptions, a default interval, or fresh empty builders and maps.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import java.util.LinkedHashMap;
import java.util.NoSuchElementException;
import java.util.function.Supplier;

public final class DefaultValueSupplier2 implements Supplier {

    private final int variant;

    public DefaultValueSupplier2(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object get() {
        // Cases 2, 3 and 5 return their exceptions rather than throwing them, leaving the throw to
        // the caller. Each call builds a new object, and any variant above 9 yields a new
        // LinkedHashMap.
        switch (this.variant) {
            case 0:
                // Cases 0 and 1 read the flags on each call rather than caching them.
                return SatelliteConfigHolder.INSTANCE.getFlags().getConfigValue();
            case 1:
                return SatelliteConfigHolder.INSTANCE.getFlags().getSecondaryConfigValue();
            case 2:
                return new IllegalArgumentException("No valid antennas for selected satellite");
            case 3:
                return new IllegalArgumentException("No valid satellites for input location");
            case 4:
                return DatagramScheduler.defaultInterval();
            case 5:
                return new NoSuchElementException();
            case 6:
                {
                    int characteristics = com.google.common.collect.ImmutableList.of().size();
                    return new ImmutableListBuilder();
                }
            case 7:
                return ImmutableSet.builder();
            case 8:
                {
                    kgy emptySet = kgy.a;
                    return new kgyBuilder();
                }
            case 9:
                return new ImmutableMapBuilder();
            default:
                return new LinkedHashMap<>();
        }
    }
}
