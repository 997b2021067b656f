/*
 * Passes IMS registration callbacks for one subscription to that subscription's state machine
 * (controller). Each callback does the same steps in order. It logs the transport or reason, then
 * updates the two registration checks. It then tells every connectivity monitor listener, using an
 * event tagged with the controller's subId, and posts the matching event type to the controller.
 * Last, it messages the Wi-Fi signal monitor if there is one. Only onRegistered sets checkPending
 * on the checks; registering and unregistering clear it.
 */
package unnamed;

import android.os.SystemClock;
import android.telephony.ims.ImsReasonInfo;
import android.telephony.ims.ImsRegistrationAttributes;
import android.telephony.ims.RegistrationManager;

import java.util.Iterator;

/** A registration callback for receiving IMS registration status updates. */
final class SubscriptionImsRegistrationCallback extends RegistrationManager.RegistrationCallback {
  final SubscriptionStateMachine controller;

  public SubscriptionImsRegistrationCallback(SubscriptionStateMachine controller) {
    this.controller = controller;
  }

  @Override
  public final void onRegistered(ImsRegistrationAttributes attrs) {
    int imsRegistrationTech = attrs.getTransportType();
    controller.logger.debugWithDetail(
        "ImsRegistration.onRegistered",
        ErrorLogger.formatInt(imsRegistrationTech, "imsRadioTech="));

    // Update registration status to registered
    RegistrationCheck signalMonitor = controller.signalMonitor;
    signalMonitor.resetStartTime();
    // The time is read from the elapsed-realtime clock, which keeps counting while the device
    // sleeps, so it can be compared with startTime.
    signalMonitor.registeredTimestamp = SystemClock.elapsedRealtime();
    signalMonitor.checkPending = true;
    RegistrationCheck gRilSignalMonitor = controller.gRilSignalMonitor;
    gRilSignalMonitor.checkPending = true;

    int subId = controller.subId;
    ConnectivityMonitorEventDispatcher connectivityMonitorEventDispatcher = controller.eventBus;
    ConnectivityEventsQueryParametersBuilder eventMetadata = connectivityMonitorEventDispatcher.newEventMetadata();
    eventMetadata.setEventSubtypeId(subId);
    ConnectivityMonitorEventMetadata event = eventMetadata.buildEvent();
    ListenerSet listeners = connectivityMonitorEventDispatcher.listeners;
    // The walk holds the listener set's lock, so other code that locks the same set waits until
    // every listener has been told.
    synchronized (listeners) {
      Iterator iterator = new ListenerIterator(listeners);
      while (iterator.hasNext()) {
        ((ConnectivityMonitorListener) iterator.next()).onImsRegistered(event, imsRegistrationTech);
      }
    }

    // Posted only after the listeners have run, with the raw attributes for the controller's own
    // handling.
    controller.sendMessage("ImsRegistration.onRegistered", ConnectivityEventType.IMS_REGISTERED, attrs);
    WifiSignalMonitor wifiPowerStats = controller.wifiPowerStats;
    if (wifiPowerStats != null) {
      // Transport type 2 is the platform's WLAN transport. Only a registration over Wi-Fi sends
      // 4107; any other transport sends 4108, the same message that registering and unregistering
      // send.
      if (imsRegistrationTech == 2) {
        wifiPowerStats.sendMessage(4107);
      } else {
        wifiPowerStats.sendMessage(4108);
      }
    }
  }

  @Override
  public final void onRegistering(ImsRegistrationAttributes attrs) {
    controller.logger.debugWithDetail(
        "ImsRegistration.onRegistering", "imsRadioTech=" + attrs.getTransportType());

    // Update registration status to registering
    RegistrationCheck signalMonitor = controller.signalMonitor;
    // Only an onRegistering that finds startTime at -1 sets it, so repeated callbacks keep the
    // first stamp. For example, calls at 1000 ms and 4000 ms leave startTime at 1000.
    if (signalMonitor.startTime == -1L) {
      signalMonitor.startTime = SystemClock.elapsedRealtime();
    }

    // Registering drops a pending check on both monitors; only onRegistered sets it again.
    signalMonitor.checkPending = false;
    controller.gRilSignalMonitor.checkPending = false;

    int subId = controller.subId;
    ConnectivityMonitorEventDispatcher connectivityMonitorEventDispatcher = controller.eventBus;
    ConnectivityEventsQueryParametersBuilder eventMetadata = connectivityMonitorEventDispatcher.newEventMetadata();
    eventMetadata.setEventSubtypeId(subId);
    ConnectivityMonitorEventMetadata event = eventMetadata.buildEvent();
    ListenerSet listeners = connectivityMonitorEventDispatcher.listeners;
    synchronized (listeners) {
      Iterator iterator = new ListenerIterator(listeners);
      while (iterator.hasNext()) {
        ((ConnectivityMonitorListener) iterator.next()).onImsRegistering(event, attrs);
      }
    }

    controller.sendMessage(
        "ImsRegistration.onRegistering", ConnectivityEventType.IMS_REGISTERING, attrs);
    WifiSignalMonitor wifiPowerStats = controller.wifiPowerStats;
    if (wifiPowerStats != null) {
      wifiPowerStats.sendMessage(4108);
    }
  }

  @Override
  public final void onUnregistered(ImsReasonInfo imsReasonInfo) {
    // The inner String.valueOf turns a null reason into the text "null", so the log line is built
    // without failing.
    controller.logger.debugWithDetail(
        "ImsRegistration.onUnregistered",
        "imsReasonInfo=".concat(String.valueOf(String.valueOf(imsReasonInfo))));

    // Update registration status to unregistered
    RegistrationCheck signalMonitor = controller.signalMonitor;
    // Both checks keep the reason, but only signalMonitor's start time is reset, as in
    // onRegistered.
    signalMonitor.lastReasonInfo = imsReasonInfo;
    signalMonitor.resetStartTime();
    signalMonitor.checkPending = false;
    RegistrationCheck gRilSignalMonitor = controller.gRilSignalMonitor;
    gRilSignalMonitor.lastReasonInfo = imsReasonInfo;
    gRilSignalMonitor.checkPending = false;

    int subId = controller.subId;
    ConnectivityMonitorEventDispatcher connectivityMonitorEventDispatcher = controller.eventBus;
    ConnectivityEventsQueryParametersBuilder eventMetadata = connectivityMonitorEventDispatcher.newEventMetadata();
    eventMetadata.setEventSubtypeId(subId);
    ConnectivityMonitorEventMetadata event = eventMetadata.buildEvent();
    ListenerSet listeners = connectivityMonitorEventDispatcher.listeners;
    synchronized (listeners) {
      Iterator iterator = new ListenerIterator(listeners);
      while (iterator.hasNext()) {
        ((ConnectivityMonitorListener) iterator.next()).onImsUnregistered(event, imsReasonInfo);
      }
    }

    controller.sendMessage(
        "ImsRegistration.onUnregistered",
        ConnectivityEventType.IMS_UNREGISTERED,
        imsReasonInfo);
    WifiSignalMonitor wifiPowerStats = controller.wifiPowerStats;
    if (wifiPowerStats != null) {
          // Every unregistration sends 4108, whatever transport was in use before.
          wifiPowerStats.sendMessage(4108);
    }
  }
}
