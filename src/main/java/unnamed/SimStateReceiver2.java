/*
 * Handles SIM state change broadcasts for the state machine's slot and ignores any other intent
 * action. It may release a held CARRIER_CONFIG_UPDATED event, hands the slot's SIM state to
 * event-bus listeners, and queues a SIM_STATE_CHANGED message.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Iterator;

/** BroadcastReceiver that listens for SIM status change events. */
final class SimStateReceiver2 extends BroadcastReceiver {
  final SubscriptionStateMachine callManager;

  public SimStateReceiver2(SubscriptionStateMachine callStateManager) {
    this.callManager = callStateManager;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    if ("android.intent.action.SIM_STATE_CHANGED".equals(intent.getAction())) {
      String simState = intent.getStringExtra("ss");
      SubscriptionStateMachine callManager = this.callManager;
      TaggedLogger logger = callManager.logger;
      logger.infoWithDetail("SimStateReceiver", "SimState:" + simState);
      // The state passed on comes from TelephonyManager for this slot; the ss extra is only logged
      // and compared with LOADED.
      int state = callManager.telephonyManager.getSimState(callManager.slotIndex);
      if ("LOADED".equals(simState)) {
        logger.infoWithDetail("SimStateReceiver",
            ProtoEnums.formatSimState(state, "SimState:"));
        // With LOADED, the held carrier config event is released only when the slot state is 5,
        // while any other extra value, null included, releases it at once.
        if (state == 5
            && callManager.hasPendingEvent(ConnectivityEventType.CARRIER_CONFIG_UPDATED.code)) {
          callManager.sendPendingEvent(ConnectivityEventType.CARRIER_CONFIG_UPDATED.code);
        }
      } else if (callManager.hasPendingEvent(ConnectivityEventType.CARRIER_CONFIG_UPDATED.code)) {
        callManager.sendPendingEvent(ConnectivityEventType.CARRIER_CONFIG_UPDATED.code);
      }
      ConnectivityMonitorEventDispatcher eventBus = callManager.eventBus;
      ConnectivityEventsQueryParametersBuilder eventBuilder = eventBus.newEventMetadata();
      eventBuilder.setEventSubtypeId(callManager.subId);
      final ConnectivityMonitorEventMetadata data = eventBuilder.buildEvent();
      ListenerSet listeners = eventBus.listeners;
      synchronized (listeners) {
        Iterator iterator = new ListenerIterator(listeners);
        while (iterator.hasNext()) {
          // The listeners take the SIM state, with the metadata, on this slot.
          ((ConnectivityMonitorListener) iterator.next()).onDataActivityChanged(data, state);
        }
      }
      this.callManager.sendMessage(
              "SimStateReceiver",
              ConnectivityEventType.SIM_STATE_CHANGED,
              new SimStateChanged(
                      state, this.callManager.slotIndex, this.callManager.subId));
    }
  }
}
