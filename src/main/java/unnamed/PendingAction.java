package unnamed;

import android.os.SystemClock;

import java.util.Map;

/**
 * A queued action together with the uptime at which it was queued.
 */
public final class PendingAction {
    public final QueuedActionData actionData;
    public final long startingTime;
    public long duration = 0;

    public PendingAction(QueuedActionData queuedActionData) {
        this.actionData = queuedActionData;
        // Uses uptimeMillis to match the duration computed in PrerequisiteTracker. Duration stays
        // 0 until dispatch.
        this.startingTime = SystemClock.uptimeMillis();
    }

    public final Map getSourceSlots() {
        return this.actionData.getSourceSlotsCopy();
    }

    @Override
    public final String toString() {
        long j = this.startingTime;
        long j2 = this.duration;
        QueuedActionData queuedActionData = this.actionData;
        return "startingTime: " + j + ", duration: " + j2 + ", queuedActionData: " + String.valueOf(queuedActionData);
    }
}
