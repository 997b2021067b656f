package unnamed;

/**
 * Static shortcut to the UE capability client's switch, which no flags class of the first commit
 * declares; kept here under the UeCapa__ prefix, off by default.
 */
public final class UeCapaFlags {
    private static final ConfigKey isUeCapaClientEnabled;

    static {
        // Flags no implementation here declares; each default is the disabled reading of its
        // callers.
        ConfigBuilder builder = new ConfigBuilder();
        isUeCapaClientEnabled = builder.booleanFlag("UeCapa__is_ue_capa_client_enabled", false);
    }

    public static boolean isUeCapaClientEnabled() {
        return (Boolean) isUeCapaClientEnabled.get();
    }
}
