package unnamed;

/**
 * Static shortcuts to the awareness flags. No flags class of the first commit declares them; each
 * is kept here under the Awareness__ prefix, off by default.
 */
public final class AwarenessFlags {
    private static final ConfigKey isEnabled;
    private static final ConfigKey isAwarenessEnabled;
    private static final ConfigKey useAwarenessService;
    private static final ConfigKey useDisplayListener;

    static {
        // Flags no implementation here declares; each default is the disabled reading of its
        // callers.
        ConfigBuilder builder = new ConfigBuilder();
        isEnabled = builder.booleanFlag("Awareness__is_enabled", false);
        isAwarenessEnabled = builder.booleanFlag("Awareness__is_awareness_enabled", false);
        useAwarenessService = builder.booleanFlag("Awareness__use_awareness_service", false);
        useDisplayListener = builder.booleanFlag("Awareness__use_display_listener", false);
    }

    public static boolean isEnabled() {
        return (Boolean) isEnabled.get();
    }

    public static boolean isAwarenessEnabled() {
        return (Boolean) isAwarenessEnabled.get();
    }

    public static boolean useAwarenessService() {
        return (Boolean) useAwarenessService.get();
    }

    public static boolean useDisplayListener() {
        return (Boolean) useDisplayListener.get();
    }
}
