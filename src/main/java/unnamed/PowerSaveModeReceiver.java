/*
 * Watches the platform's power-save-mode-changed broadcast for a ReceiverHost. The filter holds
 * only that action, and onRegistered calls the host's onPowerSaveModeChanged as soon as
 * registration completes.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.PowerManager;

final class PowerSaveModeReceiver extends ReceiverRegistration {
   final ReceiverHost owner2;
   public final PowerManager powerManager;

   public PowerSaveModeReceiver(ReceiverHost host, Context context) {
      super(host);
      this.owner2 = host;
      // Looked up from the application context, not from the context the caller passed.
      this.powerManager = (PowerManager)context.getApplicationContext().getSystemService("power");
   }

   @Override
   public final IntentFilter getIntentFilter() {
      IntentFilter filter = new IntentFilter();
      filter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
      return filter;
   }

   @Override
   public final void onRegistered() {
      this.owner2.onPowerSaveModeChanged();
   }
}
