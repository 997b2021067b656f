package unnamed;

import java.time.Duration;

/**
 * Waits the same interval before every retry. It is the non-zero branch of the modem config
 * updater's poll policy, whose zero-interval branch is NoDelayPolicy, so it allows the same 120
 * tries.
 */
class FixedDelayRetryPolicy extends RetryPolicy2 {
    final Duration interval;
    final int maxTries = clampAttempts(120);

    public FixedDelayRetryPolicy(Duration interval) {
        this.interval = interval;
    }

    @Override
    public final Duration delay(int triedTimes) {
        // Every try before maxTries waits the interval; after that STOP is returned.
        if (this.shouldRetry(triedTimes)) {
            return this.interval;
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
        if (obj instanceof FixedDelayRetryPolicy) {
            FixedDelayRetryPolicy other = (FixedDelayRetryPolicy) obj;
            return this.maxTries == other.maxTries && this.interval.equals(other.interval);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 31 * this.maxTries + this.interval.hashCode();
    }
}
