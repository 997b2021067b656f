/*
 * Holds the suspended state of VoiceRecoveryService.waitForVoiceRecovery. On resume it stores the
 * incoming value and calls that method again with itself, and the method reads result and label to
 * continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class VoiceRecoveryWaitContinuation extends ContinuationImpl {
   /**
    * Value delivered by the resume, read back by waitForVoiceRecovery.
    */
   Object result;
   int label;
   final VoiceRecoveryService owner;

   public VoiceRecoveryWaitContinuation(VoiceRecoveryService owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object it) {
      this.result = it;
      // The sign bit marks this continuation as resumed.
      this.label |= Integer.MIN_VALUE;
      return this.owner.waitForVoiceRecovery(0, null, this);
   }
}
