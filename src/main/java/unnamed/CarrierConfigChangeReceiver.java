/*
 * Broadcast receiver tied to a SubscriptionStateMachine that handles the carrier config changed
 * action. On that action it asks the owner's registration helper to reload config. On success it
 * tells each listener that the data subscription changed, then sends the state machine a
 * CARRIER_CONFIG_UPDATED message with a fresh id and timestamp. Whether or not the reload worked,
 * it then dispatches a CARRIER_CONFIG_UPDATED event whose metadata carries the sub id and event
 * time. Other actions are only logged.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.ArraySet;

import java.time.Instant;

import java.util.UUID;

// Listens for carrier config actions.
final class CarrierConfigChangeReceiver extends BroadcastReceiver {

  final SubscriptionStateMachine owner;

  @Override
  public final void onReceive(Context context, Intent intent) {

    String action = intent.getAction();
    // Falls back to -1 when the broadcast has no slot index extra.
    int slot_idx = intent.getIntExtra("android.telephony.extra.SLOT_INDEX", -1);
    if ("android.telephony.action.CARRIER_CONFIG_CHANGED".equals(action)) {
      // A failed reload skips the listener calls and the message but still reaches the event
      // dispatch below.
      if (!owner.registrationManagerHelper.loadConfig())  {
        owner.logger.error("CarrierConfigChangeReceiver", "Updates cached carrier config parameters failed.");
      } else {
        ConnectivityMonitorEventDispatcher notifier = owner.notifier;
        int dsstpe_port = owner.subId;
        ListenerSet<ConnectivityMonitorListener> arraySet = notifier.listeners;
        // Holding the set's lock keeps other code that synchronizes on it from changing the set
        // during iteration.
        synchronized (arraySet) {
          for (ConnectivityMonitorListener listener : arraySet) {
            // Listeners hear about this through onDataSubscriptionChanged, with the monitor's sub id.
            listener.onDataSubscriptionChanged(dsstpe_port);
          }
        }
        ConnectivityEventType eventType = ConnectivityEventType.CARRIER_CONFIG_UPDATED;
        CarrierConfigUpdated vvv_new_obj = new CarrierConfigUpdated(slot_idx, owner.subId);
        // A random UUID gives each message its own id, which the log line below records.
        String id = UUID.randomUUID().toString();
        Instant now = Instant.now();
        ConnectivityMessage message = new ConnectivityMessage(id, vvv_new_obj, now);
        String logText = "sendMessage(" + eventType + ") id=" + message.id;
        owner.logger.info("CarrierConfigChangeReceiver", logText);
        // The event type's messageCode becomes the message code the state machine receives.
        owner.sendMessage(eventType.messageCode, message);
      }
      // Report the carrier config update with a timestamped event.
      ConnectivityEventsQueryParametersBuilder builder = new ConnectivityEventsQueryParametersBuilder(null);
      int subId = owner.subId;
      builder.setOptionalSubId(subId);
      // The event time is taken separately, as epoch milliseconds, so it can differ slightly from
      // the message timestamp.
      builder.setEventTimestampMs(Instant.now().toEpochMilli());
      ConnectivityMonitorEventMetadata metadata = builder.buildEvent();
      ConnectivityEventType eventType = ConnectivityEventType.CARRIER_CONFIG_UPDATED;
      CarrierConfigUpdated update = new CarrierConfigUpdated(slot_idx, subId);
      owner.notifier.dispatchEvent(metadata, eventType, update);
    } else {
      // Action may be null, which String.valueOf turns into "null".
      String as = String.valueOf(action);
      owner.logger.info("CarrierConfigChangeReceiver", (new StringBuilder("onReceive: Unknown action=")).append(as).toString());
    }
  }

  public CarrierConfigChangeReceiver(SubscriptionStateMachine _structConnectivityReceiver)
  {
    super();
    owner = _structConnectivityReceiver;
  }
}
