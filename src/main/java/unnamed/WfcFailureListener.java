/*
 * Forwards slot-change events whose issue source equals the WFC data source code to the owning
 * module as a permanent failure, and ignores action-performed events.
 */
package unnamed;

final class WfcFailureListener implements RecoveryListener {
   final WfcRecoveryModule owner;

   public WfcFailureListener(WfcRecoveryModule owner) {
      this.owner = owner;
   }

   @Override
   public final void onSlotChanged(int subId, int issueSource) {
      if (issueSource == DataSource.WFC.code) {
         this.owner.onPermanentFailure(subId);
      }

   }

   @Override
   public final void onActionPerformed(RecoveryAction trigger, int subId) {
   }
}
