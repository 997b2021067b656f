/*
 * Implements one ConnectionListener whose behaviour depends on callbackType, with target cast to a
 * different class in each branch. The type and the target must therefore match, or the cast throws
 * ClassCastException. On connect, most branches copy a listener object into a GrilListeners holder
 * and pass that holder to a manager's setListeners. Some branches also set a ready flag, register
 * a network callback or post a SwitchRunnable. On disconnect, branches mostly log, clear flags or
 * unregister what was set up. Any callbackType outside 0 to 9 takes the default branch and must be
 * paired with a WifiNetworkStateMonitor.
 */
package unnamed;

import android.net.NetworkRequest;
import android.util.Log;

import com.google.android.apps.scone.coex.StateService;
import com.google.android.apps.scone.modem.ModemService;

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
                // Does no wiring here and only posts a SwitchRunnable to the monitor's handler, so
                // that work runs on the handler's thread after onConnected returns.
                SwitchRunnable switchRunnable = new SwitchRunnable(this, 9);
                ((ModemTrafficMonitor) this.target).handler.post(switchRunnable);
                return;
            case 1:
                StateService service = (StateService) this.target;
                RadioEventListener callback = service.nanoAppListener;
                GrilListeners clock = service.eventBus;
                // The listener is stored in the holder before setListeners, so the manager
                // receives an already populated holder.
                clock.listener = callback;
                service.sensorHubStore.setListeners(clock);
                service.handler.post(new SwitchRunnable(this, 5));
                return;
            case 2:
                RadioIssueHandler carrierListener = (RadioIssueHandler) this.target;
                GrilListeners carrierClock = carrierListener.listeners;
                // If either the holder or the manager is null, nothing is registered and only the
                // message below is logged.
                if (carrierClock != null) {
                    GrilManager grilManager = carrierListener.grilManager;
                    if (grilManager != null) {
                        carrierClock.slotRegistrants = carrierListener.slotRegistrant;
                        grilManager.setListeners(carrierClock);
                        return;
                    }
                }
                Log.i("RadioIssueHandler", "GRil Manager or Listener is null, aborting action on connected.");
                return;
            case 3:
                SubscriptionStateMachine insightMonitor = (SubscriptionStateMachine) this.target;
                insightMonitor.logger.debugWithDetail("GRilConnectionListener", "registering for modem insight indication");
                RecyclerViewDelegate awarenessInput = insightMonitor.stateDispatcher;
                clock = insightMonitor.gRilCallbacks;
                clock.moduleRegistrants = awarenessInput;
                insightMonitor.gRilManager.setListeners(clock);
                return;
            case 4:
                Object target = this.target;
                SatisfactionListener cellularNetworkMonitor = (SatisfactionListener) target;
                clock = cellularNetworkMonitor.monitorTimer;
                // Listener wiring is done before the network registration, so it still happens
                // when getConnectivityManager returns null.
                if (clock != null) {
                    GrilManager subscription = cellularNetworkMonitor.signalTimer;
                    if (subscription != null) {
                        clock.indicationRegistrants = cellularNetworkMonitor.alarmListener;
                        subscription.setListeners(clock);
                        if (cellularNetworkMonitor.getConnectivityManager() != null) {
                            // Requests networks with NetworkCapabilities 12
                            // (NET_CAPABILITY_INTERNET) over transport 1 (TRANSPORT_WIFI); a
                            // failure is caught and logged, so onConnected still returns normally.
                            try {
                                ((SatisfactionListener) target).getConnectivityManager().registerNetworkCallback(new NetworkRequest.Builder().addCapability(12).addTransportType(1).build(), ((SatisfactionListener) target).networkCallback);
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
                GrilManagerHelper indicationSubscriber = (GrilManagerHelper) this.target;
                IntListener2 subscriberCallback = indicationSubscriber.listener;
                GrilListeners subscriberClock = indicationSubscriber.signal;
                subscriberClock.listener = subscriberCallback;
                indicationSubscriber.grilClient.setListeners(subscriberClock);
                return;
            case 6:
                ModemAtoms modemAtoms = (ModemAtoms) this.target;
                IntListener2 atomsCallback = modemAtoms.listener;
                GrilListeners atomsClock = modemAtoms.signal;
                atomsClock.listener = atomsCallback;
                modemAtoms.grilClient.setListeners(atomsClock);
                return;
            case 7:
                ModemService modemService = (ModemService) this.target;
                RadioEventListener providerCallback = modemService.callback;
                GrilListeners providerClock = modemService.stateTracker;
                providerClock.listener = providerCallback;
                modemService.modem.setListeners(providerClock);
                return;
            case 8:
                ModemMetricsCollector metricsCollector = (ModemMetricsCollector) this.target;
                // The connected flag is raised before the listeners are installed; onDisconnected
                // lowers it again.
                metricsCollector.connected.set(true);
                RadioEventListener metricsCallback = metricsCollector.stateListener;
                GrilListeners metricsClock = metricsCollector.listeners;
                metricsClock.listener = metricsCallback;
                metricsCollector.radio.setListeners(metricsClock);
                return;
            case 9:
                GRilManagerHelper stateTracker = (GRilManagerHelper) this.target;
                IntListener2 grilCallback = stateTracker.listener;
                GrilListeners grilClock = stateTracker.clock;
                grilClock.listener = grilCallback;
                stateTracker.grilClient.setListeners(grilClock);
                // Ready is set only after setListeners, so a reader that sees true finds the
                // listeners already installed.
                stateTracker.ready.set(true);
                return;
            default:
                WifiNetworkStateMonitor networkStateMonitor = (WifiNetworkStateMonitor) this.target;
                // Unlike case 9, this flag is set before the listeners are installed.
                networkStateMonitor.grilReady.set(true);
                RecyclerViewDelegate refreshTask = networkStateMonitor.stateHelper;
                GrilListeners wifiClock = networkStateMonitor.wifiHelper;
                wifiClock.serviceStateRegistrants = refreshTask;
                networkStateMonitor.grilHelper.setListeners(wifiClock);
        }
    }

    @Override
    public final void onDisconnected() {
        switch (callbackType) {
            case 0:
                ((ModemTrafficMonitor) this.target).log("GRIL connection is disconnected");
                return;
            // These types have no disconnect handling, and break leaves the switch with nothing
            // after it.
            case 1:
            case 5:
            case 6:
            case 7:
                break;
            case 2:
                Log.i("RadioIssueHandler", "GRIL connection is disconnected");
                break;
            case 3:
                ((SubscriptionStateMachine) this.target).logger.infoWithDetail("GRilConnectionListener", "disconnected");
                return;
            case 4:
                Log.i("WifiEventHandler", "GRIL connection is disconnected");
                Object target = this.target;
                // ConnectivityManager throws IllegalArgumentException when asked to unregister a
                // callback it never registered, which happens if onConnected skipped registration.
                if (((SatisfactionListener) target).getConnectivityManager() != null) {
                    try {
                        ((SatisfactionListener) target).getConnectivityManager().unregisterNetworkCallback(((SatisfactionListener) target).networkCallback);
                        return;
                    } catch (IllegalArgumentException e) {
                        Log.e("WifiEventHandler", "Exception, Attempt to unregister from ConnMgr before registeration");
                        return;
                    }
                }
                break;
            // Logs the disconnect, lowers the connected flag and then calls registerAsync on the
            // same collector.
            case 8:
                ((LogBuilder) ((LogBuilder) ModemMetricsCollector.LOGGER.atLevel())
                .withInjectedLogSite("com/google/android/apps/scone/perfstats/ModemMetricsCollector$GRilConnectionListenerImpl", "onDisconnected", 350, "ModemMetricsCollector.java")).log("GRil disconnected");
                ModemMetricsCollector monitor = (ModemMetricsCollector) this.target;
                monitor.connected.set(false);
                monitor.registerAsync();
                return;
            case 9:
                ((GRilManagerHelper) this.target).ready.set(false);
                return;
            default:
                ((WifiNetworkStateMonitor) this.target).grilReady.set(false);
                return;
        }
    }
}
