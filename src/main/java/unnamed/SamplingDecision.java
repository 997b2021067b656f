package unnamed;

/**
 * A Sampler's answer: whether the request is sampled and the rate it was sampled at. Decisions
 * combine by multiplying their rates (ParisResultMapper 15).
 */
public final class SamplingDecision {
    public static final SamplingDecision ACCEPTED = new SamplingDecision(true, 1.0);
    public static final SamplingDecision REJECTED = new SamplingDecision(false, 0.0);

    private final boolean sampled;
    public final double rate;

    private SamplingDecision(boolean sampled, double rate) {
        this.sampled = sampled;
        this.rate = rate;
    }

    public static SamplingDecision of(boolean sampled, double rate) {
        return new SamplingDecision(sampled, rate);
    }

    public boolean isSampled() {
        return sampled;
    }

    @Override
    public String toString() {
        return "SamplingDecision{sampled=" + sampled + ", rate=" + rate + "}";
    }
}
