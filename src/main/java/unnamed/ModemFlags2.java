/*
 * Declares the Modem__ feature flags once, in a static initializer, and implements ProtoFlags on
 * top of them. Each accessor reads its flag's current value with get() and casts it to the type
 * its builder call declared: booleanFlag values to Boolean, longFlag values to Long, stringFlag
 * values to String and protoFlag values to their message class. A mismatch between builder call
 * and cast would throw ClassCastException on read.
 */
package unnamed;

public final class ModemFlags2 implements ProtoFlags {
    public static final Flag2 fiProvisioningSignal;
    public static final Flag2 parisExperimentOverlayEnabled;
    public static final Flag2 parisRollbacksEnabled;
    public static final Flag2 modemExperimentFeatures;
    public static final Flag2 modemExperimentUri;
    public static final Flag2 modemLogMaskApiFlag;
    public static final Flag2 modemExperimentSize;
    public static final Flag2 parisExperimentOverlays;
    public static final Flag2 modemConfig;
    public static final Flag2 modemInsight;
    public static final Flag2 modemMetrics;

    static {
        // One builder registers all the flags, and the static fields are assigned during class
        // initialization, before any accessor can run.
        FlagBuilder flagBuilder = new FlagBuilder().withDefaults().configure();
        flagBuilder.booleanFlag("Modem__enable_extensive_modem_logging_ui", false);
        fiProvisioningSignal = flagBuilder.booleanFlag("Modem__enable_fi_provisioning_signal", false);
        flagBuilder.booleanFlag("Modem__enable_modem_insight_update", false);
        parisExperimentOverlayEnabled = flagBuilder.booleanFlag("Modem__enable_paris_experiment_overlay", false);
        parisRollbacksEnabled = flagBuilder.booleanFlag("Modem__enable_paris_rollbacks", false);
        modemConfig = flagBuilder.booleanFlag("Modem__modem_config", true);
        // Proto flags take a ProtoParser2 as well as a default string; the two proto flags here
        // use different parser arguments and are read back as different types.
        modemExperimentFeatures = flagBuilder.protoFlag("Modem__modem_experiment_features", new ProtoParser2(0), "");
        modemExperimentSize = flagBuilder.longFlag("Modem__modem_experiment_size", -1L);
        modemExperimentUri = flagBuilder.stringFlag("Modem__modem_experiment_uri", "");
        modemInsight = flagBuilder.booleanFlag("Modem__modem_insight", false);
        flagBuilder.longFlag("Modem__modem_insight_upload_interval", 24L);
        modemLogMaskApiFlag = flagBuilder.longFlag("Modem__modem_log_mask_api_flag", 0L);
        modemMetrics = flagBuilder.booleanFlag("Modem__modem_metrics", true);
        parisExperimentOverlays = flagBuilder.protoFlag("Modem__paris_experiment_overlays", new ProtoParser2(2), "");
    }

    /**
     * Reads Modem__modem_log_mask_api_flag, default 0, and unboxes the Long into the primitive
     * return.
     */
    @Override
    public final long logMaskMode() {
        return (Long) modemLogMaskApiFlag.get();
    }

    @Override
    public final long featureCount() {
        // Backed by Modem__modem_experiment_size, default -1.
        return (Long) modemExperimentSize.get();
    }

    /**
     * Reads Modem__paris_experiment_overlays and returns it as a DetailList.
     */
    @Override
    public final DetailList getSettings() {
        return (DetailList) parisExperimentOverlays.get();
    }

    /**
     * Reads Modem__modem_experiment_features and returns it as ModemExperimentFeatures.
     */
    @Override
    public final ModemExperimentFeatures getExperimentFeatures() {
        return (ModemExperimentFeatures) modemExperimentFeatures.get();
    }

    /**
     * Returns the Modem__modem_experiment_uri string value.
     */
    @Override
    public final String getName() {
        return (String) modemExperimentUri.get();
    }

    /**
     * Reads Modem__enable_fi_provisioning_signal, default false.
     */
    @Override
    public final boolean isEnabled() {
        return (Boolean) fiProvisioningSignal.get();
    }

    /**
     * Reads Modem__enable_paris_experiment_overlay, default false.
     */
    @Override
    public final boolean isActive() {
        return (Boolean) parisExperimentOverlayEnabled.get();
    }

    @Override
    public final boolean isModemConfigEnabled() {
        // Backed by Modem__modem_config, default true.
        return (Boolean) modemConfig.get();
    }

    /**
     * Reads Modem__enable_paris_rollbacks, default false.
     */
    @Override
    public final boolean isDebugEnabled() {
        return (Boolean) parisRollbacksEnabled.get();
    }

    /** Whether modem insight data is collected: Modem__modem_insight, default false. */
    public final boolean modemInsightEnabled() {
        return (Boolean) modemInsight.get();
    }

    /** Whether modem metrics and atoms are collected: Modem__modem_metrics, default true. */
    public final boolean isSupported() {
        return (Boolean) modemMetrics.get();
    }
}
