package unnamed;

/**
 * The flag SconeRadioEngine checks before it sends the awareness info to the modem over GRIL. No
 * flags class of the first commit declares it; it is kept here under the Awareness__ prefix, off
 * by default like the other awareness flags.
 */
public final class SconeFlags {
    private static final ConfigKey grilSendEnabled;

    static {
        ConfigBuilder builder = new ConfigBuilder();
        grilSendEnabled = builder.booleanFlag("Awareness__gril_send_enabled", false);
    }

    private SconeFlags() {}

    public static boolean grilSendEnabled() {
        return (Boolean) grilSendEnabled.get();
    }
}
