/*
 * Runs one voice recovery pass as a hand-written coroutine state machine. It first launches the
 * wait for voice service loss (VoiceRecoveryCoroutine variant 0) asynchronously. It then runs
 * triggerOtaUpdate and reports RECOVERY_ACTIONS. Finally it awaits the loss result, reports
 * WAIT_FOR_LOSS and returns that Boolean. label 0 means first entry, 1 means resumed after
 * triggerOtaUpdate, and 2 means resumed after the await.
 */
package unnamed;

import kotlinx.coroutines.Deferred;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

final class RecoveryCoroutine extends SuspendingLambda implements Function2<Object, Object, Object> {
   int label;
   /**
    * Holds the CoroutineScope on the first run (placed there by create), then holds the Deferred
    * across the triggerOtaUpdate suspension.
    */
   private Object pendingResult;
   final VoiceRecoveryService service;
   final int subId;
   final RecoveryProgressTracker listener;

   public RecoveryCoroutine(VoiceRecoveryService service, int subId, RecoveryProgressTracker listener, Continuation completion) {
      super(2, completion);
      this.service = service;
      this.subId = subId;
      this.listener = listener;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      Continuation created = this.create((CoroutineScope) scope, (Continuation) completion);
      return ((RecoveryCoroutine) created).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      Deferred serviceLost;
      if (label != 0) {
         // label 2: the await has finished, so only the final report and the return remain.
         if (label != 1) {
            ResultChecks.throwOnFailure(result);
            RecoveryProgressTracker listener = this.listener;
            Boolean lost = (Boolean) result;
            listener.onStepCompleted(RecoveryState.WAIT_FOR_LOSS);
            return lost;
         }
         // label 1: the Deferred comes back from the field because local variables do not survive
         // a suspension.
         serviceLost = (Deferred) this.pendingResult;
         ResultChecks.throwOnFailure(result);
      } else {
         ResultChecks.throwOnFailure(result);
         CoroutineScope scope = (CoroutineScope) this.pendingResult;
         VoiceRecoveryService service = this.service;
         int subId = this.subId;
         // Start waiting for the service loss before running the recovery actions.
         serviceLost = CoroutineLauncher.launchAsync(scope, 0, new VoiceRecoveryCoroutine(service, subId, null, 0), 3);
         // Saved before the call that may suspend; the label 1 branch reads it back on resumption.
         this.pendingResult = serviceLost;
         this.label = 1;
         if (service.triggerOtaUpdate(subId, this) == suspended) {
            return suspended;
         }
      }

      this.listener.onStepCompleted(RecoveryState.RECOVERY_ACTIONS);
      // Cleared once the Deferred has been moved to a local, so the field no longer holds it
      // during the await.
      this.pendingResult = null;
      this.label = 2;
      result = serviceLost.await(this);
      if (result == suspended) {
         return suspended;
      }
      RecoveryProgressTracker listener = this.listener;
      Boolean lost = (Boolean) result;
      listener.onStepCompleted(RecoveryState.WAIT_FOR_LOSS);
      return lost;
   }

   @Override
   public final Continuation create(Object pendingResult, Continuation completion) {
      // Each run gets a new instance carrying the same service, subId and listener. The scope is
      // stored as pendingResult for the label 0 branch to read.
      RecoveryCoroutine coroutine = new RecoveryCoroutine(this.service, this.subId, this.listener, completion);
      coroutine.pendingResult = pendingResult;
      return coroutine;
   }
}
