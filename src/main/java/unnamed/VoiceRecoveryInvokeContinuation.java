/*
 * Continuation for checkVoiceServiceAvailability: on resumption it stores the result, sets the top
 * bit of stateFlags and calls that method again with itself so it can continue from its saved
 * state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class VoiceRecoveryInvokeContinuation extends ContinuationBase {
   int label;
   Object result;
   int stateFlags;
   final VoiceRecoveryService service;

   public VoiceRecoveryInvokeContinuation(VoiceRecoveryService service, Continuation completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.stateFlags |= Integer.MIN_VALUE;
      return this.service.checkVoiceServiceAvailability(0, this);
   }
}
