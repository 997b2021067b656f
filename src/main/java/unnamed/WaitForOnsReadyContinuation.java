/*
 * Holds the label, resumed value and two int slots for PrivateNetworkManager.waitForOnsReady and
 * re-enters it with itself whenever the coroutine resumes.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class WaitForOnsReadyContinuation extends ContinuationBase {
   int firstRequest;
   int label;
   Object result;
   int secondRequest;
   final PrivateNetworkManager manager;

   public WaitForOnsReadyContinuation(final PrivateNetworkManager manager, final Continuation completion) {
      super(completion);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      // Sign bit marks a resume.
      this.label |= Integer.MIN_VALUE;
      return this.manager.waitForOnsReady(this);
   }
}
