/*
 * Callbacks for the result of a performed recovery action and for a phone slot's subscription
 * changing.
 */
package unnamed;

public interface RecoveryListener {
    void onActionPerformed(RecoveryAction recoveryTrigger, int actionResult);

    void onSlotChanged(int phoneId, int subId);
}
