package unnamed;

/**
 * The significant-events settings that ConnectivityRules reads when it builds its rules: the query
 * window every rule's event queries look back over (read as nowMillis, the name its callers use,
 * and stored as the queries' eventWindowMs), and one significance threshold per rule, read through
 * INSTANCE.getSettings(). No flags class declares them; they are kept here under the
 * ConnectivityMonitor__ prefix of the connectivity monitor they belong to. The window defaults to
 * one day and each threshold to one event, so that a rule counts any matching event until a flag
 * override says otherwise.
 */
public final class ConfigFacade {
    public static final ConfigFacade INSTANCE = new ConfigFacade();

    private static final ConfigKey eventWindowMillis;
    private static final ConfigKey badCallQualityThreshold;
    private static final ConfigKey callFailureThreshold;
    private static final ConfigKey emergencyCallFailureThreshold;
    private static final ConfigKey repeatedFallbackThreshold;
    private static final ConfigKey extremeCallDropThreshold;
    private static final ConfigKey carrierConfigFailureThreshold;
    private static final ConfigKey dataStallThreshold;
    private static final ConfigKey imsRegistrationStuckThreshold;
    private static final ConfigKey imsVoiceCapabilityLostThreshold;
    private static final ConfigKey imsRegistrationFailureThreshold;
    private static final ConfigKey messageFailureThreshold;
    private static final ConfigKey esimDownloadFailureThreshold;
    private static final ConfigKey esimTransferFailureThreshold;

    static {
        ConfigBuilder builder = new ConfigBuilder();
        eventWindowMillis = builder.longFlag("ConnectivityMonitor__significant_events_window_millis", 86_400_000L);
        badCallQualityThreshold = builder.longFlag("ConnectivityMonitor__significant_events_bad_call_quality_threshold", 1L);
        callFailureThreshold = builder.longFlag("ConnectivityMonitor__significant_events_call_failure_threshold", 1L);
        emergencyCallFailureThreshold = builder.longFlag("ConnectivityMonitor__significant_events_emergency_call_failure_threshold", 1L);
        repeatedFallbackThreshold = builder.longFlag("ConnectivityMonitor__significant_events_repeated_fallback_threshold", 1L);
        extremeCallDropThreshold = builder.longFlag("ConnectivityMonitor__significant_events_extreme_call_drop_threshold", 1L);
        carrierConfigFailureThreshold = builder.longFlag("ConnectivityMonitor__significant_events_carrier_config_failure_threshold", 1L);
        dataStallThreshold = builder.longFlag("ConnectivityMonitor__significant_events_data_stall_threshold", 1L);
        imsRegistrationStuckThreshold = builder.longFlag("ConnectivityMonitor__significant_events_ims_registration_stuck_threshold", 1L);
        imsVoiceCapabilityLostThreshold = builder.longFlag("ConnectivityMonitor__significant_events_ims_voice_capability_lost_threshold", 1L);
        imsRegistrationFailureThreshold = builder.longFlag("ConnectivityMonitor__significant_events_ims_registration_failure_threshold", 1L);
        messageFailureThreshold = builder.longFlag("ConnectivityMonitor__significant_events_message_failure_threshold", 1L);
        esimDownloadFailureThreshold = builder.longFlag("ConnectivityMonitor__significant_events_esim_download_failure_threshold", 1L);
        esimTransferFailureThreshold = builder.longFlag("ConnectivityMonitor__significant_events_esim_transfer_failure_threshold", 1L);
    }

    private ConfigFacade() {}

    /** The window, in milliseconds, that each rule's event queries look back over. */
    public static long nowMillis() {
        return (Long) eventWindowMillis.get();
    }

    public ConfigFacade getSettings() {
        return this;
    }

    public long getBadCallQualityThreshold() {
        return (Long) badCallQualityThreshold.get();
    }

    public long getCallFailureThreshold() {
        return (Long) callFailureThreshold.get();
    }

    public long getEmergencyCallFailureThreshold() {
        return (Long) emergencyCallFailureThreshold.get();
    }

    public long getRepeatedFallbackThreshold() {
        return (Long) repeatedFallbackThreshold.get();
    }

    public long getExtremeCallDropThreshold() {
        return (Long) extremeCallDropThreshold.get();
    }

    public long getCarrierConfigFailureThreshold() {
        return (Long) carrierConfigFailureThreshold.get();
    }

    public long getDataStallThreshold() {
        return (Long) dataStallThreshold.get();
    }

    public long getImsRegistrationStuckThreshold() {
        return (Long) imsRegistrationStuckThreshold.get();
    }

    public long getImsVoiceCapabilityLostThreshold() {
        return (Long) imsVoiceCapabilityLostThreshold.get();
    }

    public long getImsRegistrationFailureThreshold() {
        return (Long) imsRegistrationFailureThreshold.get();
    }

    public long getMessageFailureThreshold() {
        return (Long) messageFailureThreshold.get();
    }

    public long getEsimDownloadFailureThreshold() {
        return (Long) esimDownloadFailureThreshold.get();
    }

    public long getEsimTransferFailureThreshold() {
        return (Long) esimTransferFailureThreshold.get();
    }
}
