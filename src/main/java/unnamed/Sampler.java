package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.Random;

/**
 * A log sampler (RandomSampler, ConfigSampler, EntriesSampler): decides whether a request is
 * logged and describes itself as a LogEvent. Samplers that draw at random are given their Random.
 */
public abstract class Sampler {
    protected final Random random;

    protected Sampler() {
        this(null);
    }

    protected Sampler(Random random) {
        this.random = random;
    }

    /** A future of the SamplingDecision for the request. */
    public abstract ListenableFuture decide(SamplingRequest request);

    /** The sampler's description for the log, or null when it has none. */
    public abstract LogEvent buildLogEvent();
}
