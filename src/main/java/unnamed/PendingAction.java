/*
 * Wraps a queued recovery action with the uptime at which it was created, plus a duration that
 * PrerequisiteTracker fills in when it dispatches the action. An instance holds either
 * QueuedActionData or RecoveryActionData, and the other field is null.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Map;

public final class PendingAction {
    public final QueuedActionData actionData;
    /** The older tracker's data (RecoveryPrerequisiteTracker); null for the current one's. */
    public final RecoveryActionData data;
    public final long startingTime;
    /**
     * Stays zero until PrerequisiteTracker sets it to the wait time at dispatch.
     */
    public long duration = 0;

    /** The older tracker's entry (RecoveryPrerequisiteTracker), over its RecoveryActionData. */
    public PendingAction(RecoveryActionData recoveryActionData) {
        this.actionData = null;
        this.data = recoveryActionData;
        this.startingTime = SystemClock.uptimeMillis();
    }

    public PendingAction(QueuedActionData queuedActionData) {
        this.data = null;
        this.actionData = queuedActionData;
        this.startingTime = SystemClock.uptimeMillis();
    }

    /**
     * Only works for instances built from QueuedActionData; for the other constructor actionData
     * is null and this throws NullPointerException.
     */
    public final Map getSourceSlots() {
        return this.actionData.getSourceSlotsCopy();
    }

    @Override
    public final String toString() {
        long j = this.startingTime;
        long j2 = this.duration;
        QueuedActionData queuedActionData = this.actionData;
        // Prints only actionData, so entries built from RecoveryActionData show it as null.
        return "startingTime: " + j + ", duration: " + j2 + ", queuedActionData: " + String.valueOf(queuedActionData);
    }
}
