/*
 * Reacts to IMS MMTEL capability changes for the subscription owned by a SubscriptionStateMachine.
 * A voice-capable update tells listeners through onSubscriptionAdded at once. A non-voice update
 * is not reported directly: if the registration check is active, available and pending, a
 * CapabilityLostVerifier is posted on the machine's handler to confirm the loss after
 * CAPABILITY_VERIFICATION_DELAY_MS. Every update, either way, is also sent to the state machine as
 * IMS_CAPABILITY_CHANGED with the capabilities as payload.
 */
package unnamed;

import android.os.Handler;
import android.telephony.ims.ImsMmTelManager;
import android.telephony.ims.feature.MmTelFeature;

import java.util.Iterator;

/** ImsMmTelManager.CapabilityCallback for receiving IMS feature capability updates. */
final class ImsCapabilityCallback extends ImsMmTelManager.CapabilityCallback {
  final SubscriptionStateMachine controller;

  public ImsCapabilityCallback(SubscriptionStateMachine controller) {
    this.controller = controller;
  }

  @Override
  public final void onCapabilitiesStatusChanged(MmTelFeature.MmTelCapabilities capabilities) {
    String capString = String.valueOf(capabilities);
    String msg = "IMS capabilities changed:" + capString;
    this.controller.logger.debugWithDetail("ImsCapability", msg);

    // Capability type 1 is what this code treats as voice; updates without it go to the loss check
    // below.
    boolean voiceSupported = capabilities.isCapable(1);
    if (voiceSupported) {
      int subId = this.controller.subId;

      ConnectivityMonitorEventDispatcher connectivityMonitorEventDispatcher = this.controller.eventBus;
      ConnectivityEventsQueryParametersBuilder eventMetadata = connectivityMonitorEventDispatcher.newEventMetadata();
      eventMetadata.setEventSubtypeId(subId);
      ConnectivityMonitorEventMetadata event = eventMetadata.buildEvent();
      ListenerSet listeners = connectivityMonitorEventDispatcher.listeners;
      synchronized (listeners) {
        Iterator iterator = new ListenerIterator(listeners);
        while (iterator.hasNext()) {
          ((ConnectivityMonitorListener) iterator.next()).onSubscriptionAdded(event);
        }
      }
    } else if (this.controller.signalMonitor.active && this.controller.signalMonitor.isRegistrationAvailable() && this.controller.signalMonitor.checkPending) {
      this.controller.logger.debugWithDetail(
          "ImsCapability",
          "Verifying IMS voice capability after "
              + CAPABILITY_VERIFICATION_DELAY_MS
              + "ms");
      Handler handler = this.controller.handler;
      CapabilityLostVerifier runnable = new CapabilityLostVerifier(this);
      // Deferring lets the verifier drop a brief loss during re-registration instead of it
      // reaching listeners.
      handler.postDelayed(runnable, CAPABILITY_VERIFICATION_DELAY_MS);
    }

    this.controller.sendMessage(
        "ImsCapability", ConnectivityEventType.IMS_CAPABILITY_CHANGED, capabilities);
  }

  /**
   * Used both as the post delay and, in CapabilityLostVerifier, as the window in which a fresh
   * registration cancels the loss event.
   */
  static final int CAPABILITY_VERIFICATION_DELAY_MS = 2000;
}
