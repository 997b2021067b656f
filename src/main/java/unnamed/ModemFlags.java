/*
 * Declares modem feature flags with their defaults through a builder set up with the Modem__
 * prefix, exposing the ones other code reads as static fields.
 */
package unnamed;

public final class ModemFlags {
    /**
     * Field initializers run in order before the static block, so the builder exists before any
     * flag below is registered.
     */
    private static final SatelliteFlagBuilder flagBuilder = new SatelliteFlagBuilder().withPrefix("Modem__").build();
    public static final Flag modemConfigFlag = flagBuilder.booleanFlag("modem_config", true);
    public static final Flag modemMetricsFlag = flagBuilder.booleanFlag("modem_metrics", true);
    public static final Flag modemInsightFlag = flagBuilder.booleanFlag("modem_insight", false);
    public static final Flag modemExperimentUri;
    public static final Flag modemExperimentFeatures;
    public static final Flag modemResetInterval;
    public static final Flag modemExperimentSize;

    static {
        // These three flags are registered with the builder, but their returned Flag objects are
        // kept in no field.
        flagBuilder.booleanFlag("enable_modem_insight_update", false);
        flagBuilder.booleanFlag("enable_extensive_modem_logging_ui", false);
        flagBuilder.longFlag("modem_insight_upload_interval", 24);
        modemExperimentUri = flagBuilder.stringFlag("modem_experiment_uri", "");
        // Defaults to the message's default instance, with values parsed by ParserFactory kind 2.
        modemExperimentFeatures = flagBuilder.createFlag("modem_experiment_features", ModemExperimentFeatures.DEFAULT_INSTANCE,
                new ParserFactory(2));
        modemResetInterval = flagBuilder.longFlag("modem_reset_interval", 0L);
        modemExperimentSize = flagBuilder.longFlag("modem_experiment_size", -1);
    }
}
