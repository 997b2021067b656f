package unnamed;

/**
 * The Coex state service's watch-only flag, read statically when Bluetooth turns on. The key is
 * not shown by any caller (chosen, in the Coex__ style); off by default, so a watch applies its
 * regulatory domain only where the flag is set.
 */
public final class WearFlags {
    private static final ConfigKey setRegulatoryDomainOnBluetooth =
            new ConfigBuilder().booleanFlag("Coex__set_regulatory_domain_on_bluetooth", false);

    private WearFlags() {
    }

    /** Whether a watch sets its regulatory domain again each time Bluetooth turns on. */
    public static boolean setRegulatoryDomainOnBluetooth() {
        return (Boolean) setRegulatoryDomainOnBluetooth.get();
    }
}
