package unnamed;

/**
 * Notified when an action for a module type is queued, cancelled or retried.
 */
public interface PendingActionListener {
    void onActionQueued(RecoveryType recoveryType, int i, PendingAction pendingAction);

    void onActionCancelled(RecoveryType recoveryType, int i, PendingAction pendingAction);

    void onActionRetry(RecoveryType recoveryType, int i, PendingAction pendingAction);
}
