package unnamed;

/**
 * Static shortcuts to the Modem__ flags that the modem config service reads, through the single
 * INSTANCE, which wraps one ModemFlags2.
 */
public final class ModemConfigFlags implements ConfigProvider {
    public static final ModemConfigFlags INSTANCE = new ModemConfigFlags();
    private final ConfigProvider provider;

    private static final ConfigKey isParisEnabled;

    static {
        // Flags no implementation here declares; each default is the disabled reading of its
        // callers.
        ConfigBuilder builder = new ConfigBuilder();
        isParisEnabled = builder.booleanFlag("Modem__is_paris_enabled", false);
    }

    public ModemConfigFlags() {
        this.provider = new FlagsHolder2(new ModemFlags2());
    }

    public static ModemExperimentFeatures getExperimentFeatures() {
        return INSTANCE.get().getExperimentFeatures();
    }

    public static String getExperimentUri() {
        return INSTANCE.get().getName();
    }

    public static boolean isExperimentOverlayEnabled() {
        return INSTANCE.get().isActive();
    }

    public static boolean isParisEnabled() {
        return (Boolean) isParisEnabled.get();
    }

    @Override
    public final ProtoFlags get() {
        // The constructor always stores a FlagsHolder2, so the cast holds.
        return (ProtoFlags) ((FlagsHolder2) this.provider).flags;
    }
}
