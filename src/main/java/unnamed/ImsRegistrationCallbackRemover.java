/*
 * When invoked, detaches an ImsRegisteredCallback from its ImsMmTelManager, so the callback stops
 * feeding its channel.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.telephony.ims.ImsMmTelManager;
import kotlin.Unit;

public final class ImsRegistrationCallbackRemover implements Function0 {
   public final ImsMmTelManager imsManager;
   public final ImsRegisteredCallback callback;

   public ImsRegistrationCallbackRemover(ImsMmTelManager imsManager, ImsRegisteredCallback callback) {
      this.imsManager = imsManager;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      ImsMmTelManager imsManager = this.imsManager;
      // With a null manager there is nothing to detach, and the call just returns Unit.
      if (imsManager != null) {
         imsManager.unregisterImsRegistrationCallback(this.callback);
      }

      return Unit.INSTANCE;
   }
}
