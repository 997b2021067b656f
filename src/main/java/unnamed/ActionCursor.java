package unnamed;

import java.util.Optional;

/**
 * The state of one carrier recovery run that CarrierRecoveryMetrics reads: the recovery event being
 * built for it, the subscription it runs on, when it started (uptime) and whether its current
 * action was enqueued. CarrierRecoveryMetrics resets the builder and isCancelled after each
 * check-in.
 */
public final class ActionCursor {
    public final MessageBuilder logBuilder = RecoveryEvent.DEFAULT_INSTANCE.newBuilder();
    public final int subId;
    /** SystemClock.uptimeMillis() when the run started. */
    public long timestamp;
    public boolean isCancelled;
    /** True once the current action has been enqueued. */
    public boolean finished;

    public ActionCursor(int subId) {
        this.subId = subId;
    }

    /** The action the run is at; nothing in the tree shows how it is chosen. */
    public Optional getCurrentAction() {
        throw new UnsupportedOperationException("the current recovery action is not known");
    }
}
