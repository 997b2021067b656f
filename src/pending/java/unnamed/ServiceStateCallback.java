package unnamed;

import android.telephony.ServiceState;
import android.telephony.TelephonyCallback;

/**
 * One class serves three listeners selected by mode. The marker arrays are never read and only
 * separate the constructor signatures.
 */
public final class ServiceStateCallback extends TelephonyCallback implements TelephonyCallback.ServiceStateListener {
   private final int mode;
   final EventChannel emitter;

   public ServiceStateCallback(EventChannel emitter, int mode, byte[] marker) {
      super();
      this.mode = mode;
      this.emitter = emitter;
   }

   public ServiceStateCallback(EventChannel emitter, int mode) {
      super();
      this.mode = mode;
      this.emitter = emitter;
   }

   public ServiceStateCallback(EventChannel emitter, int mode, char[] marker) {
      super();
      this.mode = mode;
      this.emitter = emitter;
   }

   @Override
   public final void onServiceStateChanged(ServiceState serviceState) {
      // State 0 is ServiceState.STATE_IN_SERVICE.
      switch (this.mode) {
         // Mode 0 signals on every in-service update, and mode 1 on every other state. Either can
         // fire repeatedly.
         case 0:
            if (serviceState.getState() == 0) {
               this.emitter.trySend(true);
            }
            break;
         case 1:
            if (serviceState.getState() != 0) {
               this.emitter.trySend(true);
            }
            break;
         default:
            // Any other mode forwards the raw ServiceState instead of a boolean.
            this.emitter.trySend(serviceState);
      }

   }
}
