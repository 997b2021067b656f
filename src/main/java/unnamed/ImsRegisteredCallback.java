/*
 * Turns IMS registration events for one subscription into channel values. Each onRegistered call
 * logs the attributes and pushes true into the producer scope, so whoever collects that channel
 * learns that registration happened. Only onRegistered is overridden.
 */
package unnamed;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;
import android.telephony.ims.ImsRegistrationAttributes;
import android.telephony.ims.RegistrationManager;

public final class ImsRegisteredCallback extends RegistrationManager.RegistrationCallback {
   final int subId;
   final ProducerScope emitter;

   public ImsRegisteredCallback(int subId, ProducerScope emitter) {
      super();
      this.subId = subId;
      this.emitter = emitter;
   }

   @Override
   public final void onRegistered(ImsRegistrationAttributes attributes) {
      ((LogBuilder) VoiceRecoveryService.logger.atInfo()
              .withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/voice/DiagnosticVoiceRecoveryServiceImpl$waitForImsRegistered$2$1$1$callback$1",
                      "onRegistered", 552, "DiagnosticVoiceRecoveryServiceImpl.kt"))
              .log("Detected IMS registration for subId: %d, attributes: %s", this.subId, attributes);
      // trySendBlocking blocks this callback thread until the channel accepts the value or is
      // closed.
      ChannelsKt.trySendBlocking(this.emitter, true);
   }
}
