package unnamed;

import android.net.NetworkRequest;
import android.util.Log;

import com.google.android.apps.scone.coex.StateService;
import com.google.android.apps.scone.modem.ModemService;

/**
 * One listener serves several owners. callbackType fixes the target's class, and a target of
 * another type fails with ClassCastException at the first callback.
 */
public final class GrilConnectionCallback implements ConnectionListener {
    private final int callbackType;
    public final Object target;

    public GrilConnectionCallback(Object target, int callbackType) {
        this.callbackType = callbackType;
        this.target = target;
    }

    @Override
    public final void onConnected() {
        switch (callbackType) {
            case 0:
                // Work for type 0 is posted to the monitor's handler rather than run on the
                // calling thread.
                SwitchRunnable switchRunnable = new SwitchRunnable(this, 9);
                ((ModemTrafficMonitor) this.target).handler.post(switchRunnable);
                return;
            case 1:
                StateService service = (StateService) this.target;
                IntListener2 callback = service.motionListener;
                Clock clock = service.stateLog;
                // Each case sets the listener on the clock before registering it, so the first
                // indication already has a receiver.
                clock.stateListener = callback;
                service.sensorController.register(clock);
                service.handler.post(new SwitchRunnable(this, 5));
                return;
            case 2:
                CarrierConfigListener carrierListener = (CarrierConfigListener) this.target;
                Clock carrierClock = carrierListener.clock;
                // Registration needs both the clock and the manager. If either is null, the action
                // is only logged.
                if (carrierClock != null) {
                    GrilManager grilManager = carrierListener.grilManager;
                    if (grilManager != null) {
                        carrierClock.issueListener = carrierListener.value;
                        grilManager.register(carrierClock);
                        return;
                    }
                }
                Log.i("RadioIssueHandler", "GRil Manager or Listener is null, aborting action on connected.");
                return;
            case 3:
                ModemInsightMonitor insightMonitor = (ModemInsightMonitor) this.target;
                insightMonitor.logger.logDebug("GRilConnectionListener", "registering for modem insight indication");
                AwarenessInput awarenessInput = insightMonitor.awarenessInput;
                clock = insightMonitor.clock;
                clock.insightListener = awarenessInput;
                insightMonitor.grilManager.register(clock);
                return;
            case 4:
                Object target = this.target;
                CellularNetworkMonitor cellularNetworkMonitor = (CellularNetworkMonitor) target;
                clock = cellularNetworkMonitor.timer;
                if (clock != null) {
                    GrilManager subscription = cellularNetworkMonitor.subscription;
                    if (subscription != null) {
                        clock.statusListener = cellularNetworkMonitor.statusListener;
                        subscription.register(clock);
                        // The network callback is added only after the clock is registered. A
                        // failure to add it is logged and swallowed.
                        if (cellularNetworkMonitor.connectivityManager != null) {
                            try {
                                ((CellularNetworkMonitor) target).connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().addCapability(12).addTransportType(1).build(), ((CellularNetworkMonitor) target).callback);
                                return;
                            } catch (Exception e) {
                                Log.e("WifiEventHandler", "Exception during requestNetwork()");
                                return;
                            }
                        }
                        return;
                    }
                }
                Log.i("WifiEventHandler", "GRil Manager or Listener is null, aborting action on connected.");
                return;
            case 5:
                IndicationSubscriber indicationSubscriber = (IndicationSubscriber) this.target;
                IntListener2 subscriberCallback = indicationSubscriber.listener;
                Clock subscriberClock = indicationSubscriber.signal;
                subscriberClock.stateListener = subscriberCallback;
                indicationSubscriber.grilClient.register(subscriberClock);
                return;
            case 6:
                ModemAtoms modemAtoms = (ModemAtoms) this.target;
                IntListener2 atomsCallback = modemAtoms.listener;
                Clock atomsClock = modemAtoms.signal;
                atomsClock.stateListener = atomsCallback;
                modemAtoms.grilClient.register(atomsClock);
                return;
            case 7:
                ModemService modemService = (ModemService) this.target;
                IntListener2 providerCallback = modemService.providerListener;
                Clock providerClock = modemService.insightCollector;
                providerClock.stateListener = providerCallback;
                modemService.modemController.register(providerClock);
                return;
            case 8:
                ModemMetricsCollector metricsCollector = (ModemMetricsCollector) this.target;
                // initialized is set before registration. On disconnect it is cleared and
                // registration is redone asynchronously.
                metricsCollector.initialized.set(true);
                IntListener2 metricsCallback = metricsCollector.updateCallback;
                Clock metricsClock = metricsCollector.callbackRegistry;
                metricsClock.stateListener = metricsCallback;
                metricsCollector.radioInfo.register(metricsClock);
                return;
            case 9:
                GrilStateTracker stateTracker = (GrilStateTracker) this.target;
                IntListener2 grilCallback = stateTracker.listener;
                Clock grilClock = stateTracker.clock;
                grilClock.stateListener = grilCallback;
                stateTracker.grilClient.register(grilClock);
                // ready becomes true only after registration returns.
                stateTracker.ready.set(true);
                return;
            default:
                // Any callbackType above 9 lands here, so the target must be a
                // WifiNetworkStateMonitor.
                WifiNetworkStateMonitor networkStateMonitor = (WifiNetworkStateMonitor) this.target;
                // grilReady is set before registration, unlike the ready flag of type 9.
                networkStateMonitor.grilReady.set(true);
                AwarenessInput refreshTask = networkStateMonitor.refreshTask;
                Clock wifiClock = networkStateMonitor.metrics;
                wifiClock.refreshListener = refreshTask;
                networkStateMonitor.grilClient.register(wifiClock);
        }
    }

    @Override
    public final void onDisconnected() {
        switch (callbackType) {
            case 0:
                ((ModemTrafficMonitor) this.target).logWithSubId("GRIL connection is disconnected");
                return;
            // These types do nothing on disconnect. Here break and return both leave the method.
            case 1:
            case 5:
            case 6:
            case 7:
                break;
            case 2:
                Log.i("RadioIssueHandler", "GRIL connection is disconnected");
                break;
            case 3:
                ((ModemInsightMonitor) this.target).logger.logInfo("GRilConnectionListener", "disconnected");
                return;
            case 4:
                Log.i("WifiEventHandler", "GRIL connection is disconnected");
                Object target = this.target;
                if (((CellularNetworkMonitor) target).connectivityManager != null) {
                    try {
                        ((CellularNetworkMonitor) target).connectivityManager.unregisterNetworkCallback(((CellularNetworkMonitor) target).callback);
                        return;
                    } catch (IllegalArgumentException e) {
                        Log.e("WifiEventHandler", "Exception, Attempt to unregister from ConnMgr before registeration");
                        return;
                    }
                }
                break;
            case 8:
                ((LogBuilder) ((LogBuilder) ModemMetricsCollector.LOGGER.atLevel())
                .withInjectedLogSite("com/google/android/apps/scone/perfstats/ModemMetricsCollector$GRilConnectionListenerImpl", "onDisconnected", 350, "ModemMetricsCollector.java")).log("GRil disconnected");
                ModemMetricsCollector monitor = (ModemMetricsCollector) this.target;
                monitor.initialized.set(false);
                monitor.registerAsync();
                return;
            case 9:
                ((GrilStateTracker) this.target).ready.set(false);
                return;
            default:
                ((WifiNetworkStateMonitor) this.target).grilReady.set(false);
                return;
        }
    }
}
