/*
 * Forwards service state changes into a producer channel in one of three ways chosen by mode. Mode
 * 0 sends true when the state is in service, mode 1 sends true when it is anything else, and other
 * modes send the ServiceState itself. The marker arrays only tell the constructors apart.
 */
package unnamed;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;
import android.telephony.ServiceState;
import android.telephony.TelephonyCallback;

public final class ServiceStateCallback extends TelephonyCallback implements TelephonyCallback.ServiceStateListener {
   private final int mode;
   final ProducerScope emitter;

   public ServiceStateCallback(ProducerScope emitter, int mode, byte[] marker) {
      super();
      this.mode = mode;
      this.emitter = emitter;
   }

   public ServiceStateCallback(ProducerScope emitter, int mode) {
      super();
      this.mode = mode;
      this.emitter = emitter;
   }

   public ServiceStateCallback(ProducerScope emitter, int mode, char[] marker) {
      super();
      this.mode = mode;
      this.emitter = emitter;
   }

   @Override
   public final void onServiceStateChanged(ServiceState serviceState) {
      // State 0 is ServiceState.STATE_IN_SERVICE.
      switch (this.mode) {
         case 0:
            if (serviceState.getState() == 0) {
               // Sends on every in-service report, not only on transitions, so the collector may
               // receive several true values.
               ChannelsKt.trySendBlocking(this.emitter, true);
            }
            break;
         case 1:
            if (serviceState.getState() != 0) {
               ChannelsKt.trySendBlocking(this.emitter, true);
            }
            break;
         default:
            // Default mode passes the whole ServiceState on, so the collector can inspect it.
            ChannelsKt.trySendBlocking(this.emitter, serviceState);
      }

   }
}
