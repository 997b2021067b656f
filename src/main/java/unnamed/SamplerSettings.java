package unnamed;

/**
 * How a ConfigSampler samples: the rate, the shortest and longest period in days (0 or less takes
 * ConfigSampler's fallback) and the options passed on to the sampling service.
 */
public final class SamplerSettings {
    public final double samplingRate;
    public final int minPeriodDays;
    public final int maxPeriodDays;
    public final int options;

    public SamplerSettings(double samplingRate, int minPeriodDays, int maxPeriodDays, int options) {
        this.samplingRate = samplingRate;
        this.minPeriodDays = minPeriodDays;
        this.maxPeriodDays = maxPeriodDays;
        this.options = options;
    }
}
