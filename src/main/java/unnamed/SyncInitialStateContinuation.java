/*
 * Keeps the label and resumed value for PrivateNetworkManager.syncInitialPrivateNetworkState and
 * re-enters that method with itself on each resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class SyncInitialStateContinuation extends ContinuationBase {
   int label;
   Object result;
   final PrivateNetworkManager manager;

   public SyncInitialStateContinuation(final PrivateNetworkManager manager, final Continuation completion) {
      super(completion);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      // Sign bit lets the method tell a resume from a first call.
      this.label |= Integer.MIN_VALUE;
      return this.manager.syncInitialPrivateNetworkState(this);
   }
}
