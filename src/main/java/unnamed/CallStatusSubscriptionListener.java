/*
 * Forwards each subscription change to the tracker by queuing a TaskRunner on the tracker's
 * executor instead of doing the work on the listener callback.
 */
package unnamed;

import android.telephony.SubscriptionManager;

public final class CallStatusSubscriptionListener extends SubscriptionManager.OnSubscriptionsChangedListener {
    public static final int SUB_CHANGE_TOKEN;
    final CallStatusTracker tracker;

    public CallStatusSubscriptionListener(CallStatusTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onSubscriptionsChanged() {
        CallStatusTracker tracker = this.tracker;
        // The task keeps a reference to the tracker it runs against.
        TaskRunner task = new TaskRunner(tracker, 18);
        tracker.executor.execute(task);
    }

    static {
        SUB_CHANGE_TOKEN = 0;
    }
}
