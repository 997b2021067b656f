/*
 * Retry policy that waits the same delay before every try after the first (multiplier 1), for up
 * to 120 tries.
 */
package unnamed;

import java.time.Duration;

public final class UniformDelay extends DelayPolicy {
    public UniformDelay(Duration delay) {
        super(delay, 1, 120);
    }

    @Override
    public String toString() {
        ToStringHelper res = new ToStringHelper("uniformDelay");
        res.addLong("delay", this.initialDelay.toMillis());
        res.addInt("tries", maxTries);
        return res.toString();
    }
}
