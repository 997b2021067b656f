package unnamed;

/**
 * Maps the sampling service's decision code (SamplerDecisionParcelable.a) to ConfigSampler's
 * SamplingDecision. Which codes mean sampled is not shown by any caller, so apply throws.
 */
public final class ConfigDecisionMapper implements Function2 {
    private final ConfigSampler sampler;

    public ConfigDecisionMapper(ConfigSampler sampler) {
        this.sampler = sampler;
    }

    @Override
    public Object apply(Object decisionCode) {
        throw new UnsupportedOperationException("sampling service decision codes are not known");
    }
}
