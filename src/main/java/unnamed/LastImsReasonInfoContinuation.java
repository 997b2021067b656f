/*
 * Holds the suspended state of VoiceRecoveryService.withLastImsReasonInfo. On resume it stores the
 * incoming value and calls that method again with itself, so the method can continue from label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class LastImsReasonInfoContinuation extends ContinuationImpl {
   Object result;
   int label;
   /**
    * Keeps the listener alive across the suspension, so the method can reach it again after
    * resuming.
    */
   ImsUnregisteredListener listener;
   final VoiceRecoveryService owner;

   public LastImsReasonInfoContinuation(VoiceRecoveryService owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object it) {
      this.result = it;
      // The sign bit marks this continuation as resumed.
      this.label |= Integer.MIN_VALUE;
      return this.owner.withLastImsReasonInfo(0, null, this);
   }
}
