/*
 * Unregisters the stored ServiceStateCallback from the TelephonyManager it was registered on;
 * ImsWaitSuspend passes it to awaitClose, so the removal runs once the producer's channel closes.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.telephony.TelephonyManager;
import kotlin.Unit;

public final class TelephonyCallbackUnregister implements Function0 {
   public final TelephonyManager telephonyManager;
   public final ServiceStateCallback callback;

   public TelephonyCallbackUnregister(TelephonyManager telephonyManager, ServiceStateCallback callback) {
      super();
      this.telephonyManager = telephonyManager;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      this.telephonyManager.unregisterTelephonyCallback(this.callback);
      return Unit.INSTANCE;
   }
}
