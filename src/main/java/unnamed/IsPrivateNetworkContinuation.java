/*
 * Holds the state label and resumed value for PrivateNetworkSubscriptionMonitor.isPrivateNetwork
 * and re-enters it with a null first argument and itself on resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class IsPrivateNetworkContinuation extends ContinuationBase {
   final PrivateNetworkSubscriptionMonitor manager;
   int label;
   Object result;

   public IsPrivateNetworkContinuation(final PrivateNetworkSubscriptionMonitor manager, final Continuation completion) {
      super(completion);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      // Sign bit marks the call as a resume.
      this.label |= Integer.MIN_VALUE;
      return this.manager.isPrivateNetwork(null, this);
   }
}
