/*
 * Frame for PrivateNetworkSubscriptionMonitor.getPrivateNetworkSubscriptionState: besides label
 * and result it has slots such as iccId, mccMnc, state and count that this class never reads, and
 * each resume re-enters that method with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class SubscriptionStateContinuation extends ContinuationBase {
   Object firstRequest;
   Object fourthRequest;
   Object fifthRequest;
   final PrivateNetworkSubscriptionMonitor manager;
   Object attempts;
   Object second;
   Object secondRequest;
   String iccId;
   boolean isEnabled;
   int count;
   int label;
   String mccMnc;
   Object result;
   WrapperProto state;

   public SubscriptionStateContinuation(final PrivateNetworkSubscriptionMonitor manager, final Continuation completion) {
      super(completion);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      // Sign bit marks a resume.
      this.label |= Integer.MIN_VALUE;
      return this.manager.getPrivateNetworkSubscriptionState(null, this);
   }
}
