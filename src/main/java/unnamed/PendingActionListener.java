/*
 * Callbacks for the queuing, cancelling and retrying of a PendingAction, each given its DataSource
 * and an int.
 */
package unnamed;

public interface PendingActionListener {
    void onActionQueued(DataSource recoveryType, int i, PendingAction pendingAction);

    void onActionCancelled(DataSource recoveryType, int i, PendingAction pendingAction);

    void onActionRetry(DataSource recoveryType, int i, PendingAction pendingAction);
}
