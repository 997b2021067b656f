package unnamed;

/**
 * The share of ConnectivityHelper.logTelemetry calls that are logged, which no flags class of the
 * first commit declares; kept under the Telemetry__ prefix. 0 by default, so nothing is logged
 * until a flag update sets a rate.
 */
public final class TelemetrySampler implements ConfigHolder2 {
    public static final TelemetrySampler INSTANCE = new TelemetrySampler();
    private static final ConfigKey sampleRate;

    static {
        ConfigBuilder builder = new ConfigBuilder();
        sampleRate = builder.doubleFlag("Telemetry__sample_rate", 0.0);
    }

    @Override
    public final TelemetrySampler getConfig() {
        return this;
    }

    public final double getSampleRate() {
        return (Double) sampleRate.get();
    }
}
