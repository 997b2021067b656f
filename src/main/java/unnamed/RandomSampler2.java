package unnamed;

import java.util.Random;

/**
 * The older graph's random sampler (ComponentFactory kind 18): its random source, time source and
 * clock. Nothing samples through it, so it keeps them only.
 */
public final class RandomSampler2 {
    public static final Logger6 LOGGER = Logger6.forClassName(RandomSampler2.class.getName());

    public final Random random;
    public final TimeSource timeSource;
    public final Clock clock;

    public RandomSampler2(Random random, TimeSource timeSource, Clock clock) {
        this.random = random;
        this.timeSource = timeSource;
        this.clock = clock;
    }
}
