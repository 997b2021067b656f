/*
 * Turns airplane-mode broadcasts into boolean values pushed into a coroutine producer channel. The
 * receiver keeps the ProducerScope given at construction. For each matching broadcast it logs
 * through AirplaneModeTracker.logger and then sends the new state.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.ChannelsKt;

public final class AirplaneModeReceiver extends BroadcastReceiver {
  final ProducerScope listener;
  
  public AirplaneModeReceiver(ProducerScope listener) {
    super();
    this.listener = listener;
  }
  
  @Override
  public final void onReceive(Context context, Intent intent) {
      context.getClass();
      intent.getClass();
      // Other actions are ignored. A missing "state" extra reads as false, so it is sent as
      // airplane mode off.
      if (nmc.d(intent.getAction(), "android.intent.action.AIRPLANE_MODE")) {
        boolean booleanExtra = intent.getBooleanExtra("state", false);
        kkm record=(kkm)((kkm)AirplaneModeTracker.logger.f().h(LogTagKeys.a, "PrivateNetwork")).j("com/google/android/apps/scone/privatenetwork/AirplaneModeTracker$isAirplaneModeOn$1$receiver$1", "onReceive", 44, "AirplaneModeTracker.kt");
        Boolean enabled = booleanExtra;
        record.v("Airplane mode changed: %b", enabled);
        ChannelsKt.trySendBlocking(this.listener, enabled);
      }
  }
}
