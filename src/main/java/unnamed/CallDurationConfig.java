/*
 * An immutable value holding three durations for a test call: the minimum, the expected and the
 * maximum length. The constructor rejects nulls, so equals, hashCode and toString can read every
 * field without checks.
 */
package unnamed;

import java.time.Duration;

public final class CallDurationConfig {
    private final Duration minCallDuration;
    public final Duration expectedCallDuration;
    private final Duration maxCallDuration;

    public CallDurationConfig(Duration minCallDuration, Duration expectedCallDuration, Duration maxCallDuration) {
        // Calling getClass on a null reference throws NullPointerException, so each argument must
        // be non-null. Later code relies on this: hashCode dereferences all three fields.
        minCallDuration.getClass();
        this.minCallDuration = minCallDuration;
        expectedCallDuration.getClass();
        this.expectedCallDuration = expectedCallDuration;
        maxCallDuration.getClass();
        this.maxCallDuration = maxCallDuration;
    }

    /** The longest the call is kept up, as the call test service reads it. */
    public final Duration getMaxDuration() {
        return maxCallDuration;
    }

    @Override
    public final boolean equals(Object other) {
        // When other is the same instance, the field checks are skipped and the method falls
        // through to return true.
        if (this != other) {
            if (!(other instanceof CallDurationConfig)) {
                return false;
            }
            CallDurationConfig callDurationConfig = (CallDurationConfig) other;
            if (!ArrayEquality.areEqual(this.minCallDuration, callDurationConfig.minCallDuration)) {
                return false;
            }
            if (!ArrayEquality.areEqual(this.expectedCallDuration, callDurationConfig.expectedCallDuration)) {
                return false;
            }
            if (!ArrayEquality.areEqual(this.maxCallDuration, callDurationConfig.maxCallDuration)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes with the usual 31 multiplier in declaration order, using the same
        // three fields that equals compares.
        return (this.minCallDuration.hashCode() * 31 + this.expectedCallDuration.hashCode()) * 31 + this.maxCallDuration.hashCode();
    }

    @Override
    public final String toString() {
        return "CallDurationConfig(minCallDuration=" + this.minCallDuration + ", " + "expectedCallDuration" + '=' + this.expectedCallDuration + ", " + "maxCallDuration" + '=' + this.maxCallDuration + ')';
    }
}
