/*
 * Turns IMS unregistration events for one subscription into channel values. Each onUnregistered
 * call logs the reason and pushes true into the producer scope, so whoever collects that channel
 * learns that IMS went down.
 */
package unnamed;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;
import android.telephony.ims.ImsReasonInfo;
import android.telephony.ims.RegistrationManager;

public final class ImsUnregisteredCallback extends RegistrationManager.RegistrationCallback {
   final int subId;
   final ProducerScope emitter;

   public ImsUnregisteredCallback(int subId, ProducerScope emitter) {
      super();
      this.subId = subId;
      this.emitter = emitter;
   }

   @Override
   public final void onUnregistered(ImsReasonInfo info) {
      ((LogBuilder) VoiceRecoveryService.logger.atInfo()
              .withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/voice/DiagnosticVoiceRecoveryServiceImpl$waitForImsUnregistered$2$callback$1",
                      "onUnregistered", 581, "DiagnosticVoiceRecoveryServiceImpl.kt"))
              .log("Detected IMS unregistration for subId: %d, reason: %s", this.subId, info);
      // trySendBlocking blocks this callback thread until the channel accepts the value or is
      // closed.
      ChannelsKt.trySendBlocking(this.emitter, true);
   }
}
