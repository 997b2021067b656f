package unnamed;

/**
 * The audio event monitor's switches, which no flags class of the first commit declares; kept
 * here under the Cca__ prefix. Off by default, and with no PSS package named, so the audio
 * service starts only once a flag update turns it on.
 */
public final class CcaConfig {
    public static final CcaConfig instance = new CcaConfig();
    private static final ConfigKey enabled;
    private static final ConfigKey pssPackageName;

    static {
        ConfigBuilder builder = new ConfigBuilder();
        enabled = builder.booleanFlag("Cca__enabled", false);
        pssPackageName = builder.stringFlag("Cca__pss_package_name", "");
    }

    /** The flags themselves; the receiver reads the PSS package through them. */
    public final CcaConfig flags() {
        return this;
    }

    /** Whether the audio event monitor runs at all. */
    public static boolean isEnabled() {
        return (Boolean) enabled.get();
    }

    /** The package whose presence keeps the audio event monitor from starting; empty names none. */
    public final String pssPackageName() {
        return (String) pssPackageName.get();
    }
}
