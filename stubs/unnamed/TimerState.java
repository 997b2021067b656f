/*
 * Stand-in for the value type of the timer map that SubStackRemover kind 17 filters: a timer with
 * the bearer at its end, a stopped flag, a state and an expiry. Nothing builds SubStackRemover
 * with that kind and the first commit holds no such class (SwitchedPredicate kind 6 reads a
 * similar per-call tracker, VoiceCallTerminatedWrapper, with other members), so only the shape the
 * kind reads is here and its methods throw.
 */
package unnamed;

public final class TimerState {
    public boolean stopped;
    public int state;

    private TimerState() {
    }

    public int getBearerAtEnd() {
        throw new UnsupportedOperationException("timer of SubStackRemover kind 17 not known");
    }

    public boolean hasExpired(long uptimeMillis) {
        throw new UnsupportedOperationException("timer of SubStackRemover kind 17 not known");
    }
}
