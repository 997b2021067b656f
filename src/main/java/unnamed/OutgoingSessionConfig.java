/*
 * An immutable value holding two durations for an outgoing test call: the server's delay before
 * answering and the timeout for placing the call. The constructor rejects nulls, so equals,
 * hashCode and toString can read both fields without checks.
 */
package unnamed;

import java.time.Duration;

public final class OutgoingSessionConfig {
    public final Duration answerCallDelay;
    public final Duration placeCallTimeout;

    public OutgoingSessionConfig(Duration answerCallDelay, Duration placeCallTimeout) {
        // Calling getClass on a null reference throws NullPointerException, so both arguments must
        // be non-null. hashCode later dereferences both fields.
        answerCallDelay.getClass();
        this.answerCallDelay = answerCallDelay;
        placeCallTimeout.getClass();
        this.placeCallTimeout = placeCallTimeout;
    }

    /**
     * The server's delay before it answers, under the name the call test service reads it by: it
     * waits this long (plus a margin) for the placed call to become active.
     */
    public final Duration getCallAnswerTimeout() {
        return answerCallDelay;
    }

    @Override
    public final boolean equals(Object other) {
        // When other is the same instance, the field checks are skipped and the method returns
        // true.
        if (this != other) {
            if (!(other instanceof OutgoingSessionConfig)) {
                return false;
            }
            OutgoingSessionConfig outgoingSessionConfig = (OutgoingSessionConfig) other;
            if (!ArrayEquality.areEqual(this.answerCallDelay, outgoingSessionConfig.answerCallDelay)) {
                return false;
            }
            if (!ArrayEquality.areEqual(this.placeCallTimeout, outgoingSessionConfig.placeCallTimeout)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal to answerCallDelay hash * 31 + placeCallTimeout hash, written with the operands
        // swapped.
        return this.placeCallTimeout.hashCode() + (this.answerCallDelay.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "OutgoingSessionConfig(answerCallDelay=" + this.answerCallDelay + ", " + "placeCallTimeout" + '=' + this.placeCallTimeout + ')';
    }
}
