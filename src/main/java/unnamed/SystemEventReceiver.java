/*
 * Routes three system broadcasts into a shared SubscriptionRegistry: default data subscription
 * changes, device idle mode changes and airplane mode changes. A data subscription change first
 * notifies dispatcher listeners and then dispatches a DATA_SUBSCRIPTION_CHANGED event. It then
 * moves the data-service monitor to the state machine whose subId matches the new data
 * subscription, stopping it on the others. Leaving idle restarts monitoring while the static
 * exitingIdleMode flag is raised. Airplane mode stops or starts monitoring and pushes the new
 * state into every state machine.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.ArraySet;
import android.util.Log;

import java.time.Instant;

import java.util.Map;
import java.util.Set;

/**
 * Keeps no state beyond the registry reference; every branch reads and mutates that registry
 * directly.
 */
public final class SystemEventReceiver extends BroadcastReceiver {

    final SubscriptionRegistry controller;

    public SystemEventReceiver(SubscriptionRegistry controller) {
        this.controller = controller;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // The action may be null; comparing with the literal on the left avoids a
        // NullPointerException, and a null action falls through to the final return.
        String str = intent.getAction();

        Log.i("ConnectivityMonitorStateMachineController", "onReceive:".concat(String.valueOf(str)));

        if ("android.intent.action.ACTION_DEFAULT_DATA_SUBSCRIPTION_CHANGED".equals(str)) {
            // Event data subscription changed
            SubscriptionRegistry controller = this.controller;

            // A result of -1 means no data subscription is taken as active, so nothing is notified
            // and currentDataSubId keeps its old value.
            int activeDataSubId = AccessNetworkUtils.getActiveDataSubscriptionId(controller.subscriptionManager);

            if (activeDataSubId != -1) {
                Log.i("ConnectivityMonitorStateMachineController", "notifyDataSubscriptionChange: old data sudId: " + controller.currentDataSubId + ", new data subId: " + activeDataSubId);
                // Only a real change does work: a repeated broadcast with the same id, say old 2
                // and new 2, only logs and returns.
                if (controller.currentDataSubId != activeDataSubId) {
                    ConnectivityMonitorEventDispatcher notifier = controller.eventDispatcher;

                    // The first notification carries the new sub id in its metadata and goes
                    // straight to each listener while the listener set's monitor is held.
                    ConnectivityEventsQueryParametersBuilder builder = notifier.newEventMetadata();
                    builder.setOptionalSubId(activeDataSubId);
                    ConnectivityMonitorEventMetadata eventInfo = builder.buildEvent();
                    ListenerSet monitors = notifier.listeners;
                    synchronized (monitors) {
                        for (ConnectivityMonitorListener listener : (ListenerSet<ConnectivityMonitorListener>) monitors) {
                            listener.onSubscriptionSelected(eventInfo);
                        }
                    }
                    ConnectivityMonitorEventDispatcher p1 = controller.eventDispatcher;
                    // This second event's metadata has only a timestamp and no sub id; the new id
                    // travels in the DataSubscriptionChanged payload instead.
                    ConnectivityEventsQueryParametersBuilder builder1 = new ConnectivityEventsQueryParametersBuilder(null);
                    builder1.setEventTimestampMs(Instant.now().toEpochMilli());
                    p1.dispatchEvent(builder1.buildEvent(), ConnectivityEventType.DATA_SUBSCRIPTION_CHANGED, new DataSubscriptionChanged(activeDataSubId));

                    // For a switch from sub 1 to sub 2, the machine for sub 1 stops its running
                    // monitor and the machine for sub 2 starts one. Every other machine only gets
                    // dataSubId updated.
                    for (Map.Entry entry : controller.stateMachines.entrySet()) {
                        SubscriptionStateMachine value = (SubscriptionStateMachine) entry.getValue();
                        value.dataSubId = activeDataSubId;
                        int id = activeDataSubId;
                        if (value.isDataServiceMonitoring()) {
                            if (value.subId != id) {
                                value.logger.info("stopDataServiceMonitor");
                                synchronized (value.monitorLock) {
                                    // The check is repeated under monitorLock, so the receiver is
                                    // unregistered and the bit cleared only if monitoring is still
                                    // on once the lock is held.
                                    if (value.isDataServiceMonitoring()) {
                                        value.context.unregisterReceiver(value.dataStallReceiver);
                                        // -4097 is the complement of 0x1000, so this clears
                                        // exactly the bit that the start path sets with 4096.
                                        value.capabilityFlags &= -4097;
                                    }

                                    // With a gated callback, only its preciseDataEnabled gate is
                                    // flipped. Otherwise the legacy listener is re-listened with
                                    // the reduced flag mask.
                                    GatedTelephonyCallback eventFlags1 = value.dataServiceListener;
                                    if (eventFlags1 != null) {
                                        eventFlags1.preciseDataEnabled = false;
                                    } else {
                                        value.telephonyManager.listen(value.phoneStateListener, value.capabilityFlags);
                                    }
                                }

                                // The GRIL connection is torn down after the lock is released and
                                // the flags are already updated.
                                value.destroyGrilConnection();
                            }
                        } else if (value.subId == id) {
                            value.logger.info("startDataServiceMonitor");
                            synchronized (value.monitorLock) {
                                value.context.registerReceiver(value.dataStallReceiver, new IntentFilter("android.intent.action.DATA_STALL_DETECTED"));

                                // The new mask is kept in i2 so the listen call below uses the
                                // value that includes bit 4096.
                                int i2 = value.capabilityFlags | 4096;
                                value.capabilityFlags = i2;

                                GatedTelephonyCallback eventFlags1 = value.dataServiceListener;

                                if (eventFlags1 != null) {
                                    eventFlags1.preciseDataEnabled = true;
                                } else {
                                    value.telephonyManager.listen(value.phoneStateListener, i2);
                                }
                            }
                        }
                    }
                    // Stored only after all machines are updated, so the comparison above keeps
                    // seeing the previous id for the whole pass.
                    controller.currentDataSubId = activeDataSubId;
                    return;
                }
                return;
            }
            return;
        } else if ("android.os.action.DEVICE_IDLE_MODE_CHANGED".equals(str)) {
            // Only leaving idle acts; entering idle falls through to the end and returns with no
            // change.
            if (!this.controller.powerManager.isDeviceIdleMode()) {
                // The static flag stays true across the stop and start calls and is cleared only
                // after startMonitoring returns.
                SubscriptionRegistry.exitingIdleMode = true;
                this.controller.stopMonitoring();
                this.controller.startMonitoring();
                SubscriptionRegistry.exitingIdleMode = false;
                return;
            }
        } else {
            if ("android.intent.action.AIRPLANE_MODE".equals(str)) {
                // A missing "state" extra reads as false, which is treated as airplane mode off
                // and restarts monitoring.
                boolean isAirplane = intent.getBooleanExtra("state", false);

                if (isAirplane)  this.controller.stopMonitoring();
                else this.controller.startMonitoring();

                SubscriptionRegistry controller = this.controller;
                Log.i("ConnectivityMonitorStateMachineController", SupportUtils.suffixBoolean(isAirplane, "updateAPMState: "));

                for (Map.Entry entry : controller.stateMachines.entrySet()) {
                    SubscriptionStateMachine value = (SubscriptionStateMachine) entry.getValue();

                    // Each machine records the airplane state in its carrierConfig's congested
                    // field.
                    value.carrierConfig.congested = isAirplane;

                    // Machines without a WFC monitor only get the flag; those that have one also
                    // notify its listeners.
                    ImsPreconditionHandler2 imsSettingsMonitor = value.wfcMonitor;
                    if (imsSettingsMonitor != null) {
                        imsSettingsMonitor.notifyListeners(ImsEvent.EVENT_AIRPLANE_MODE_CHANGED, isAirplane);
                    }
                }
                return;
            }
            return;
        }
    }
}
