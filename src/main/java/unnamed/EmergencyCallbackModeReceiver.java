/*
 * Converts emergency callback mode broadcasts into boolean values pushed into a coroutine producer
 * channel, logging each change through EmergencyCallbackModeTracker.logger.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.ChannelsKt;

public final class EmergencyCallbackModeReceiver extends BroadcastReceiver {
  final ProducerScope listener;
  
  public EmergencyCallbackModeReceiver(ProducerScope listener) {
      super();
      this.listener = listener;
  }
  
  @Override
  public final void onReceive(Context context, Intent intent) {
      // getClass() on each argument throws NullPointerException for a null context or intent
      // before any work is done.
      context.getClass();
      intent.getClass();
      if(nmc.d(intent.getAction(), "android.intent.action.EMERGENCY_CALLBACK_MODE_CHANGED")) {
        // An absent extra reads as false, so an intent lacking the ECM state is reported as not in
        // emergency callback mode.
        boolean booleanExtra = intent.getBooleanExtra("android.telephony.extra.PHONE_IN_ECM_STATE", false);
        kkm record=(kkm)((kkm)EmergencyCallbackModeTracker.logger.f().h(LogTagKeys.a, "PrivateNetwork")).j("com/google/android/apps/scone/privatenetwork/EmergencyCallbackModeTracker$isEmergencyCallbackModeOn$1$receiver$1", "onReceive", 48, "EmergencyCallbackModeTracker.kt");
        Boolean enabled = booleanExtra;
        record.v("Emergency callback mode changed: %b", enabled);
        ChannelsKt.trySendBlocking(this.listener, enabled);
      }
  }
}
