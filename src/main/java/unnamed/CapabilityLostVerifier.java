/*
 * Rechecks a loss of IMS voice capability that ImsCapabilityCallback reported, once the
 * verification delay has passed, and only then tells listeners. It reads shared state from the
 * callback's SubscriptionStateMachine: the registration check's pending flag and registration
 * time, and the data manager config's view of IMS availability. If any of three checks matches,
 * the event is dropped. Otherwise each ConnectivityMonitorListener gets onSubscriptionChanged with
 * an event carrying the subscription ID.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Iterator;

/** Runnable to verify IMS voice capability loss after a delay. */
public final class CapabilityLostVerifier implements Runnable {
  public final ImsCapabilityCallback callback;

  public CapabilityLostVerifier(ImsCapabilityCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void run() {
    SubscriptionStateMachine controller = this.callback.controller;
    RegistrationCheck signalMonitor = controller.signalMonitor;
    if (!signalMonitor.checkPending) {
      // IMS is no longer registered; nothing to verify
      return;
    }
    long now = SystemClock.elapsedRealtime();
    long ts = signalMonitor.registeredTimestamp;
    // A registration newer than the delay means IMS came back after this run was posted. For
    // example, now 12000 and registeredTimestamp 10500 give 1500 < 2000, so the loss is ignored.
    if (now - ts < ImsCapabilityCallback.CAPABILITY_VERIFICATION_DELAY_MS) {
      controller.logger.debugWithDetail(
          "ImsCapability",
          ErrorLogger.formatLong(
              ts,
              "IMS re-registered during verification window at ",
              ". Ignoring capability lost event."));
      return;
    }
    int subId = controller.subId;
    // If the config reports IMS available for the subscription, the loss is also dropped.
    if (controller.dataManagerConfig.isImsAvailable(subId)) {
      controller.logger.debugWithDetail(
          "ImsCapability",
          "Voice capability regained during verification window. Ignoring capability lost event.");
      return;
    }

    controller.logger.infoWithDetail("ImsCapability", "IMS voice capability lost detected");
    ConnectivityMonitorEventDispatcher connectivityMonitorEventDispatcher = controller.eventBus;
    ConnectivityEventsQueryParametersBuilder eventMetadata = connectivityMonitorEventDispatcher.newEventMetadata();
    eventMetadata.setEventSubtypeId(subId);
    ConnectivityMonitorEventMetadata event = eventMetadata.buildEvent();
    ListenerSet listeners = connectivityMonitorEventDispatcher.listeners;
    // Delivery holds the listener set's lock, so other code that also locks the set cannot change
    // it while events are delivered.
    synchronized (listeners) {
      Iterator iterator = new ListenerIterator(listeners);
      while (iterator.hasNext()) {
        ((ConnectivityMonitorListener) iterator.next()).onSubscriptionChanged(event);
      }
    }
  }
}
