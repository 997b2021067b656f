package unnamed;

import java.util.function.Supplier;

/**
 * The minimum version a satellite messaging package must have, read from the satellite flags when
 * asked: kind 18 Messages (Bugle), 19 the dialer, any other kind (20) Stargate.
 */
public final class PackageEntry implements Supplier<Long> {
    private final int kind;

    public PackageEntry(int kind) {
        this.kind = kind;
    }

    @Override
    public final Long get() {
        switch (kind) {
            case 18:
                return SatelliteConfigHolder.getBugleMinimumRequiredApkVersion();
            case 19:
                return SatelliteConfigHolder.getDialerMinimumRequiredApkVersion();
            default:
                return SatelliteConfigHolder.getStargateMinimumRequiredApkVersion();
        }
    }
}
