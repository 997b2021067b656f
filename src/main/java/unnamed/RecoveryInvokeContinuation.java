/*
 * Continuation for triggerOtaUpdate: on resumption it stores the result, sets the top bit of
 * stateFlags and calls triggerOtaUpdate again with itself, so that method can continue from its
 * saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class RecoveryInvokeContinuation extends ContinuationBase {
   int label;
   Object result;
   int stateFlags;
   final VoiceRecoveryService service;

   public RecoveryInvokeContinuation(VoiceRecoveryService service, Continuation completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.stateFlags |= Integer.MIN_VALUE;
      return this.service.triggerOtaUpdate(0, this);
   }
}
