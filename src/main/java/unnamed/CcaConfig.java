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
    private static final ConfigKey defaultBypass;
    private static final ConfigKey deniedPackages;

    static {
        ConfigBuilder builder = new ConfigBuilder();
        enabled = builder.booleanFlag("Cca__enabled", false);
        pssPackageName = builder.stringFlag("Cca__pss_package_name", "");
        defaultBypass = builder.booleanFlag("Cca__default_bypass", false);
        // An empty list: no VoIP app is denied by default.
        deniedPackages = builder.protoFlag("Cca__denied_packages", new FlagMessageParser(6), "");
    }

    /** The flags themselves; the receiver reads the PSS package through them. */
    public final CcaConfig flags() {
        return this;
    }

    /** Whether the audio event monitor runs at all. */
    public static boolean isEnabled() {
        return (Boolean) enabled.get();
    }

    /**
     * Whether the audio HAL bypasses CCA for VoIP calls when no call needs otherwise; the VoIP
     * coexistence helper sets it at start and restores it when a call ends.
     */
    public static boolean getDefaultBypass() {
        return (Boolean) defaultBypass.get();
    }

    /** The VoIP apps whose calls the audio HAL bypasses CCA for. */
    public final ValueList deniedPackages() {
        return (ValueList) deniedPackages.get();
    }

    /** The package whose presence keeps the audio event monitor from starting; empty names none. */
    public final String pssPackageName() {
        return (String) pssPackageName.get();
    }
}
