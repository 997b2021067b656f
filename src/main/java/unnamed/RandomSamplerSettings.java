package unnamed;

/** How a RandomSampler samples: the rate each request is sampled at. */
public final class RandomSamplerSettings {
    public final double samplingRate;

    public RandomSamplerSettings(double samplingRate) {
        this.samplingRate = samplingRate;
    }
}
