/*
 * An immutable value holding three durations for an incoming test call: the delay before
 * answering, the timeout for the call to arrive, and the timeout for the incoming diagnostic to
 * start. The constructor rejects nulls, so equals, hashCode and toString can read every field
 * without checks.
 */
package unnamed;

import java.time.Duration;

public final class IncomingSessionConfig {
    public final Duration answerCallDelay;
    /**
     * Private, so it is read only through getIncomingCallTimeout.
     */
    private final Duration answerCallTimeout;
    public final Duration startIncomingDiagnosticTimeout;

    public IncomingSessionConfig(Duration answerCallDelay, Duration answerCallTimeout, Duration startIncomingDiagnosticTimeout) {
        // Calling getClass on a null reference throws NullPointerException, so each argument must
        // be non-null. hashCode later dereferences all three fields.
        answerCallDelay.getClass();
        this.answerCallDelay = answerCallDelay;
        answerCallTimeout.getClass();
        this.answerCallTimeout = answerCallTimeout;
        startIncomingDiagnosticTimeout.getClass();
        this.startIncomingDiagnosticTimeout = startIncomingDiagnosticTimeout;
    }

    /** How long the call test service waits for the server's call to arrive. */
    public final Duration getIncomingCallTimeout() {
        return answerCallTimeout;
    }

    @Override
    public final boolean equals(Object other) {
        // When other is the same instance, the field checks are skipped and the method returns
        // true.
        if (this != other) {
            if (!(other instanceof IncomingSessionConfig)) {
                return false;
            }
            IncomingSessionConfig incomingSessionConfig = (IncomingSessionConfig) other;
            if (!ArrayEquality.areEqual(this.answerCallDelay, incomingSessionConfig.answerCallDelay)) {
                return false;
            }
            if (!ArrayEquality.areEqual(this.answerCallTimeout, incomingSessionConfig.answerCallTimeout)) {
                return false;
            }
            if (!ArrayEquality.areEqual(this.startIncomingDiagnosticTimeout, incomingSessionConfig.startIncomingDiagnosticTimeout)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, combined with the multiplier 31 in declaration
        // order.
        return (this.answerCallDelay.hashCode() * 31 + this.answerCallTimeout.hashCode()) * 31 + this.startIncomingDiagnosticTimeout.hashCode();
    }

    @Override
    public final String toString() {
        return "IncomingSessionConfig(answerCallDelay=" + this.answerCallDelay + ", " + "answerCallTimeout" + '=' + this.answerCallTimeout + ", " + "startIncomingDiagnosticTimeout" + '=' + this.startIncomingDiagnosticTimeout + ')';
    }
}
