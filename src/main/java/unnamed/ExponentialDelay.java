/*
 * Retry delay that starts at the given duration, doubles before each later try and stops after 10
 * tries; toString reports the first delay in whole milliseconds.
 */
package unnamed;

import java.time.Duration;

public final class ExponentialDelay extends DelayPolicy {
    public ExponentialDelay(Duration firstDelay) {
        super(firstDelay, 2.0, 10);
    }


    @Override
    public String toString() {
        ToStringHelper results = new ToStringHelper("exponentialBackoff");
        results.addLong("firstDelayMs", this.initialDelay.toMillis());
        results.addDouble("multiplier", this.multiplier);
        results.addInt("tries", maxTries);
        return results.toString();
    }
}
