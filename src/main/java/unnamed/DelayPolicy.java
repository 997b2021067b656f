/*
 * Retry policy with a geometric delay: before try n (n ≥ 1) it waits the initial delay times
 * multiplier^(n-1). It returns STOP once the try count reaches maxTries.
 */
package unnamed;

import java.time.Duration;

import java.util.Arrays;

class DelayPolicy extends RetryPolicy2 {

    final int maxTries;
    final Duration initialDelay;
    final double multiplier;

    public DelayPolicy(Duration duration, double multiplier, int maxAttempts) {
        this.maxTries = clampAttempts(maxAttempts);
        int loaded = Durations.LOADED; // value unused
        // Both checks reject bad input up front; multiplier > 0 also rejects NaN, so equals can
        // compare it with ==.
        ObjectsUtil.checkArgument(!duration.isNegative() && !duration.isZero(), "duration (%s) must be positive", duration);
        this.initialDelay = duration;
        ObjectsUtil.checkArgument(multiplier > 0.0D, "%s (%s) must be > 0", "multiplier", multiplier);
        this.multiplier = multiplier;
    }

    @Override
    public final Duration delay(int triedTimes) {
        // No delay before the first attempt.
        if (triedTimes == 0) {
            return Duration.ZERO;
        } else if (!this.shouldRetry(triedTimes)) {
            return STOP;
        } else {
            // Example: 100 ms, multiplier 2, 10 tries: try 1 waits 100 ms, try 3 waits 400 ms, try
            // 9 waits 25.6 s, and try 10 returns STOP. For very large products the double-to-long
            // cast saturates at Long.MAX_VALUE.
            double multiplier = Math.pow(this.multiplier, triedTimes - 1);
            long l = (long) (Durations.toNanos(this.initialDelay) * multiplier);
            return Duration.ofNanos(l);
        }
    }

    @Override
    public final boolean shouldRetry(int triedTimes) {
        checkTries(triedTimes);
        return triedTimes < this.maxTries;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any subclass matches when delay, multiplier and tries agree, whatever its type.
        if (obj instanceof DelayPolicy) {
            DelayPolicy other = (DelayPolicy) obj;
            return this.initialDelay.equals(other.initialDelay) &&
                    this.multiplier == other.multiplier && this.maxTries == other.maxTries;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{
                this.maxTries, this.initialDelay, this.multiplier});
    }
}
