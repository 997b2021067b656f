/*
 * Retry policy that never waits: delay is zero for tries 0 through 119 and STOP from 120 on.
 */
package unnamed;

import java.time.Duration;

class NoDelayPolicy extends RetryPolicy2 {
    final int maxTries = clampAttempts(120);

    public NoDelayPolicy() {
    }

    @Override
    public final Duration delay(int triedTimes) {
        if (this.shouldRetry(triedTimes)) {
            return Duration.ZERO;
        }
        return STOP;
    }

    @Override
    public final boolean shouldRetry(int triedTimes) {
        checkTries(triedTimes);
        return triedTimes < this.maxTries;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof NoDelayPolicy) {
            // Policies with equal try counts are equal, and hashCode is that count, which keeps
            // the two consistent.
            return this.maxTries == ((NoDelayPolicy) obj).maxTries;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.maxTries;
    }
}
