/*
 * Holds the label, resumed value and typed request slots for
 * PrivateNetworkManager.syncNetworkConfig, calling it again with null and itself every time the
 * coroutine resumes.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class SyncNetworkConfigContinuation extends ContinuationBase {
   RestrictionProto firstRequest;
   RestrictionProto fourthRequest;
   int label;
   Object result;
   WrapperProto secondRequest;
   final PrivateNetworkManager manager;

   public SyncNetworkConfigContinuation(final PrivateNetworkManager manager, final Continuation completion) {
      super(completion);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      // Sign bit marks a resume.
      this.label |= Integer.MIN_VALUE;
      return this.manager.syncNetworkConfig(null, this);
   }
}
