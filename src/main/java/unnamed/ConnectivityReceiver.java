/*
 * Reacts to three system broadcasts for one SubscriptionRegistry. On a default data subscription
 * change it notifies listeners and dispatches DATA_SUBSCRIPTION_CHANGED. It then walks every
 * SubscriptionStateMachine, starting data service monitoring on the one whose subId equals the new
 * data subscription and stopping it on the others, and records the new id last. Leaving device
 * idle restarts monitoring, and airplane mode stops or starts it and pushes the state into each
 * state machine; other actions are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.SubscriptionManager;
import android.util.Log;

import java.time.Instant;

import java.util.Iterator;
import java.util.Map;
import com.google.common.collect.ImmutableSet;

public final class ConnectivityReceiver extends BroadcastReceiver {

    /**
     * The registry whose state machines, dispatcher and monitoring controls each broadcast acts
     * on.
     */
    final SubscriptionRegistry controller;

    public ConnectivityReceiver(final SubscriptionRegistry controller) {
    	super();
        this.controller = controller;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        final String action = intent.getAction();

        Log.i("ConnectivityMonitorStateMachineController", "onReceive:" + action);

        if ("android.intent.action.ACTION_DEFAULT_DATA_SUBSCRIPTION_CHANGED".equals(action)) {
            // Looked up from the subscription manager on each broadcast; it is not read from the
            // intent.
            final int newDataSubId = AccessNetworkUtils.getActiveDataSubscriptionId(controller.subscriptionManager);

            // An invalid id resets currentDataSubId, so the next valid id always counts as a
            // change and triggers the full update.
            if (newDataSubId != SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
                Log.i(
                        "ConnectivityMonitorStateMachineController",
                        "notifyDataSubscriptionChange: old data sudId: "
                                + controller.currentDataSubId
                                + ", new data subId: "
                                + newDataSubId);
                // A broadcast that repeats the current id is only logged: no events are sent and
                // no monitor is toggled.
                if (controller.currentDataSubId != newDataSubId) {
                    final ConnectivityMonitorEventDispatcher eventDispatcher = controller.eventDispatcher;
                    // Each listener's metadata carries the new data subscription id as its
                    // subtype.
                    final ConnectivityEventsQueryParametersBuilder metadataBuilder = eventDispatcher.newEventMetadata();
                    metadataBuilder.setEventSubtypeId(newDataSubId);
                    final ConnectivityMonitorEventMetadata eventMetadata = metadataBuilder.buildEvent();
                    final ListenerSet listeners = eventDispatcher.listeners;
                    synchronized (listeners) {
                        final Iterator iterator = new ListenerIterator(listeners);
                        while (iterator.hasNext()) {
                            // The listeners take the new default data subscription, in the metadata, on this slot.
                            ((ConnectivityMonitorListener) iterator.next()).onEmergencyStateChanged(eventMetadata);
                        }
                    }
                    final ConnectivityMonitorEventDispatcher eventBus = controller.eventDispatcher;
                    // This metadata carries only a timestamp; the new id reaches the bus through
                    // the DataSubscriptionChanged payload.
                    final ConnectivityEventsQueryParametersBuilder dataChangeBuilder = new ConnectivityEventsQueryParametersBuilder(null);
                    dataChangeBuilder.setEventTimestampMillis(Instant.now().toEpochMilli());
                    eventBus.dispatchEvent(dataChangeBuilder.buildEvent(), ConnectivityEventType.DATA_SUBSCRIPTION_CHANGED,
                            new DataSubscriptionChanged(newDataSubId));
                    // Iterate over a snapshot of the registered state machines.
                    final Iterator entries = ImmutableSet.copyOf(controller.stateMachines.entrySet()).iterator();
                    while (entries.hasNext()) {
                        // This local hides the controller field for the rest of the loop body;
                        // after the loop the name means the registry again.
                        final SubscriptionStateMachine controller =
                                (SubscriptionStateMachine) ((Map.Entry) entries.next()).getValue();
                        // Every state machine records the new id, whatever its own subId.
                        controller.dataSubId = newDataSubId;

                        // Example with new id 2: a monitoring machine with subId 1 is stopped and
                        // an idle machine with subId 2 is started. A monitoring machine with subId
                        // 2, or an idle one with subId 1, is left as it is.
                        if (controller.isDataServiceMonitoring()) {
                            if (controller.subId != newDataSubId) {
                                controller.logger.info("stopDataServiceMonitor");
                                synchronized (controller.monitorLock) {
                                    // Checked again under the lock, so the receiver is
                                    // unregistered only if the bit is still set.
                                    if (controller.isDataServiceMonitoring()) {
                                        controller.context.unregisterReceiver(controller.dataStallReceiver);
                                        // Clearing the bit keeps isDataServiceMonitoring in step
                                        // with the receiver registration.
                                        controller.capabilityFlags &= ~0x1000;
                                    }

                                    // With a GatedTelephonyCallback present, its flag is turned
                                    // off; otherwise phoneStateListener is registered again with
                                    // the updated mask.
                                    if (controller.dataServiceListener != null) {
                                        controller.dataServiceListener.preciseDataEnabled = false;
                                    } else {
                                        controller.telephonyManager.listen(controller.phoneStateListener, controller.capabilityFlags);
                                    }
                                }
                                // Runs after monitorLock is released; it takes gRilLock itself.
                                controller.destroyGrilConnection();
                            }
                        } else if (controller.subId == newDataSubId) {
                            controller.logger.info("startDataServiceMonitor");
                            synchronized (controller.monitorLock) {
                                // Mirrors the stop path under the same lock: the receiver is
                                // registered first, then the bit is set.
                                controller.context.registerReceiver(controller.dataStallReceiver, new IntentFilter("android.intent.action.DATA_STALL_DETECTED"));

                                controller.capabilityFlags |= 0x1000;

                                if (controller.dataServiceListener != null) {
                                    controller.dataServiceListener.preciseDataEnabled = true;
                                } else {
                                    controller.telephonyManager.listen(controller.phoneStateListener, controller.capabilityFlags);
                                }
                            }
                        }
                    }
                    // Stored only after every state machine has been updated.
                    controller.currentDataSubId = newDataSubId;
                }
            } else {
                controller.currentDataSubId = SubscriptionManager.INVALID_SUBSCRIPTION_ID;
            }
        } else if ("android.os.action.DEVICE_IDLE_MODE_CHANGED".equals(action)) {
            // Only leaving idle acts here; entering idle does nothing.
            if (!controller.powerManager.isDeviceIdleMode()) {
            	// The static flag is true only between these stop and start calls.
            	SubscriptionRegistry.exitingIdleMode = true;	
                controller.stopMonitoring();
                controller.startMonitoring();
                SubscriptionRegistry.exitingIdleMode = false;	
            }
        } else if ("android.intent.action.AIRPLANE_MODE".equals(action)) {
            // A missing extra reads as false, which starts monitoring.
            final boolean enabled = intent.getBooleanExtra("state", false);

            if (enabled) {
            	controller.stopMonitoring();
            } else {
            	controller.startMonitoring();
            }
            Log.i("ConnectivityMonitorStateMachineController", ProtoEnums.formatFlag(enabled, "updateAPMState: "));
            final Iterator entries = controller.stateMachines.entrySet().iterator();
            while (entries.hasNext()) {
                final SubscriptionStateMachine stateMachine =
                        (SubscriptionStateMachine) ((Map.Entry) entries.next()).getValue();
                // notifyStateUpdated in SubscriptionStateMachine reads this flag into the call
                // record's inAirplaneMode.
                stateMachine.carrierConfig.congested = enabled;
                // Null unless the state machine built the precondition chain, hence the check.
                final ImsPreconditionHandler2 preconditionHandler = stateMachine.wfcMonitor;
                if (preconditionHandler != null) {
                    preconditionHandler.notifyListeners(ImsEvent.EVENT_AIRPLANE_MODE_CHANGED, enabled);
                }
                // With the flag off, each machine dispatches on its own eventBus. With it on, the
                // registry's dispatcher dispatches once after the loop, so only one path runs per
                // broadcast.
                if (!ConnectivityMonitorFlags.isApmUpdateFromControllerEnabled()) {
                    stateMachine.eventBus.dispatchIdleStateChanged(enabled);
                }
            }
            if (ConnectivityMonitorFlags.isApmUpdateFromControllerEnabled()) {
                controller.eventDispatcher.dispatchIdleStateChanged(enabled);
            }
        }
    }
}
