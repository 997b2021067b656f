/*
 * When invoked, unregisters a ServiceStateCallback from its TelephonyManager. Unlike the IMS
 * removers, it does not check the manager for null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.telephony.TelephonyManager;
import kotlin.Unit;

public final class TelephonyCallbackRemover implements Function0 {
   public final TelephonyManager telephonyManager;
   public final ServiceStateCallback callback;

   public TelephonyCallbackRemover(TelephonyManager telephonyManager, ServiceStateCallback callback) {
      this.telephonyManager = telephonyManager;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      this.telephonyManager.unregisterTelephonyCallback(this.callback);
      return Unit.INSTANCE;
   }
}
