/*
 * Continuation for attemptRecovery: on resumption it records resumeValue, sets the top bit of
 * stateFlags and calls attemptRecovery again with itself so it can continue from its saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class VoiceRecoveryContinuation extends ContinuationBase {
   int label;
   Object result;
   boolean savedFlag;
   Object resumeValue;
   int stateFlags;
   String savedString;
   RecoveryProgressTracker savedTracker;
   final VoiceRecoveryService service;

   public VoiceRecoveryContinuation(VoiceRecoveryService service, Continuation completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object resumeValue) {
      this.resumeValue = resumeValue;
      this.stateFlags |= Integer.MIN_VALUE;
      return this.service.attemptRecovery(0, null, false, false, null, null, this);
   }
}
