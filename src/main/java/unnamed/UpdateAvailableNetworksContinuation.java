/*
 * Stores label, result and an extraFlag slot for PrivateNetworkManager.updateAvailableNetworks,
 * which each resume re-enters with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class UpdateAvailableNetworksContinuation extends ContinuationBase {
   Object extraFlag;
   int label;
   Object result;
   final PrivateNetworkManager manager;

   public UpdateAvailableNetworksContinuation(final PrivateNetworkManager manager, final Continuation completion) {
      super(completion);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      // The sign bit signals a resume, not a first call.
      this.label |= Integer.MIN_VALUE;
      return this.manager.updateAvailableNetworks(null, this);
   }
}
