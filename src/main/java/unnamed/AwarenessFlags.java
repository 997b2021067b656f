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
    private static final ConfigKey isFeatureEnabled;
    private static final ConfigKey isSmartOosEnabled;
    private static final ConfigKey isSmartPnoEnabled;
    private static final ConfigKey maxUnknownActivityUpdates;
    private static final ConfigKey mobilityOverride;
    private static final ConfigKey isTransitionModeEnabled;
    private static final ConfigKey fenceConfig;
    private static final ConfigKey serviceMode;

    /** The instance some callers read the flags through: get() gives it. */
    public static final AwarenessFlags instance = new AwarenessFlags();

    static {
        // Flags no implementation here declares; each default is the disabled reading of its
        // callers.
        ConfigBuilder builder = new ConfigBuilder();
        isEnabled = builder.booleanFlag("Awareness__is_enabled", false);
        isAwarenessEnabled = builder.booleanFlag("Awareness__is_awareness_enabled", false);
        useAwarenessService = builder.booleanFlag("Awareness__use_awareness_service", false);
        useDisplayListener = builder.booleanFlag("Awareness__use_display_listener", false);
        isFeatureEnabled = builder.booleanFlag("Awareness__is_feature_enabled", false);
        isSmartOosEnabled = builder.booleanFlag("Awareness__is_smart_oos_enabled", false);
        isSmartPnoEnabled = builder.booleanFlag("Awareness__is_smart_pno_enabled", false);
        maxUnknownActivityUpdates = builder.longFlag("Awareness__max_unknown_activity_updates", 0L);
        // A mobility level (1 high, 2 low, 3 stationary) that replaces activity recognition when
        // above 0.
        mobilityOverride = builder.longFlag("Awareness__mobility_override", 0L);
        isTransitionModeEnabled = builder.booleanFlag("Awareness__is_transition_mode_enabled", false);
        // Where awareness runs: 1 on, 0 off, -1 (the default) on devices with the Pixel
        // experience feature, as the CBRS service mode reads. The key is chosen.
        serviceMode = builder.longFlag("Awareness__service_mode", -1L);
        // The configured fences by name; the empty default parses to a config with no entries.
        fenceConfig = builder.protoFlag("Awareness__fence_config",
                AwarenessFlags::parseFenceConfig,
                "");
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

    public static boolean isFeatureEnabled() {
        return (Boolean) isFeatureEnabled.get();
    }

    public static boolean isSmartOosEnabled() {
        return (Boolean) isSmartOosEnabled.get();
    }

    public static boolean isSmartPnoEnabled() {
        return (Boolean) isSmartPnoEnabled.get();
    }

    public static long maxUnknownActivityUpdates() {
        return (Long) maxUnknownActivityUpdates.get();
    }

    public static long mobilityOverride() {
        return (Long) mobilityOverride.get();
    }

    public static boolean isTransitionModeEnabled() {
        return (Boolean) isTransitionModeEnabled.get();
    }

    private static Object parseFenceConfig(byte[] bytes) {
        try {
            return ProtoMessage.parseFrom(SconeConfigMessage.DEFAULT_INSTANCE, bytes, 0, bytes.length, ProtoExtensionRegistry.DEFAULT);
        } catch (lpc e) {
            throw new IllegalArgumentException("Flag value does not parse", e);
        }
    }

    public final AwarenessFlags get() {
        return this;
    }

    /** The awareness service mode (see serviceMode above). */
    public final long getValue() {
        return (Long) serviceMode.get();
    }

    public final SconeConfigMessage fenceConfig() {
        return (SconeConfigMessage) fenceConfig.get();
    }
}
