/*
 * Callback notified when a pending action for a module source and subscription is added, updated
 * or removed.
 */
package unnamed;

public interface RecoveryEventListener2 {
    void onActionAdded(DataSource moduleSource, int subId, PendingAction actionData);

    void onActionUpdated(DataSource moduleSource, int subId, PendingAction actionData);

    void onActionRemoved(DataSource moduleSource, int subId, PendingAction actionData);
}
