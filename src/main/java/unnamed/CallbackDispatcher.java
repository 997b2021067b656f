/*
 * Reacts to a GRIL connection going up or down on behalf of one owner object, with the owner's
 * class and actions chosen by the callbackType fixed at construction. Types 0 to 9 each have a
 * branch, and any other value falls to the WifiNetworkStateMonitor branch. Each branch casts
 * target, so a type paired with the wrong owner fails with ClassCastException on the first event.
 * On connect, most branches fill a GrilListeners object with the owner's callback and pass it to
 * the owner's manager through setListeners, while type 0 posts its work to a background handler.
 * On disconnect, branches log, clear a connected flag or, for type 4, undo the network
 * registration.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Handler;
import android.util.Log;

import com.google.android.apps.scone.coex.StateService;
import com.google.android.apps.scone.modem.ModemService;

public final class CallbackDispatcher implements ConnectionListener {
  /**
   * Chooses the branch in both callbacks and never changes after construction.
   */
  private final int callbackType;
  /**
   * The owner whose fields each branch reads and writes; its runtime class must match
   * callbackType.
   */
  public final Object target;

  public CallbackDispatcher(Object target, int callbackType) {
    this.callbackType = callbackType;
    this.target = target;
  }

  @Override
  public final void onConnected() {
    switch (callbackType) {
      case 0:
        ModemTrafficMonitor monitor = (ModemTrafficMonitor)target;
        Handler handler = monitor.handler;
        // With no background handler, type 0 registers nothing on this connect, and the log line
        // is the only trace.
        if (handler == null) {
          monitor.log("onConnected: backgroundHandler is null, aborting registration.");
          return;
        } else {
          // Registration happens later on the handler's thread, through a BackgroundTask of kind 6
          // that holds this dispatcher, so onConnected returns before it runs.
          handler.post(new BackgroundTask(this, 6));
          return;
        }
      case 1:
        StateService stateService = (StateService)target;
        // eventBus gets its listener before it is passed to setListeners, so the store receives an
        // object that is already wired; the BackgroundTask of kind 0 is posted only after that.
        stateService.eventBus.listener = stateService.nanoAppListener;
        GrilListeners listeners = stateService.eventBus;
        stateService.sensorHubStore.setListeners(listeners);
        stateService.handler.post(new BackgroundTask(this, 0));
        return;
      case 2:
        Log.d("RadioIssueHandler", "registering for radio issue indication");
        RadioIssueHandler radioIssueHandler = (RadioIssueHandler)target;
        GrilListeners listeners2 = radioIssueHandler.listeners;
        radioIssueHandler.grilManager.setListeners(listeners2);
        // Unlike most branches, this one fills the field after setListeners; the manager already
        // holds the same listeners2 object, so it sees slotRegistrants once this line runs.
        listeners2.slotRegistrants = radioIssueHandler.slotRegistrant;
        return;
      case 3:
        SubscriptionStateMachine subscriptionStateMachine =
            (SubscriptionStateMachine) target;
        subscriptionStateMachine.logger.debugWithDetail(
            "GRilConnectionListener", "registering for modem insight indication");
        RecyclerViewDelegate stateDispatcher = subscriptionStateMachine.stateDispatcher;
        GrilListeners listeners3 = subscriptionStateMachine.gRilCallbacks;
        listeners3.moduleRegistrants = stateDispatcher;
        subscriptionStateMachine.gRilManager.setListeners(listeners3);
        return;
      case 4:
        Object object = target;
        SatisfactionListener satisfactionHelper =
            (SatisfactionListener)object;
        // Both monitorTimer and signalTimer must be non-null; if either is missing, nothing is
        // registered and the log line is the only effect.
        if (satisfactionHelper.monitorTimer == null
            || satisfactionHelper.signalTimer == null) {
          Log.i("WifiEventHandler", "GRil Manager or Listener is null, aborting action on"
                  + " connected.");
          return;
        } else {
          GrilListeners listeners4 = satisfactionHelper.monitorTimer;
          listeners4.indicationRegistrants = satisfactionHelper.alarmListener;
          satisfactionHelper.signalTimer.setListeners(listeners4);
          // With the tracker flag on, scanTimer goes into listenerRegistry and no network callback
          // is made. With it off, networkCallback is registered only if a ConnectivityManager is
          // available; otherwise the branch ends without logging.
          if (ConnectivityMonitorFlags.isWifiStateTrackerEnabled()) {
            satisfactionHelper.listenerRegistry.addListeners(satisfactionHelper.scanTimer);
            return;
          } else if (satisfactionHelper.getConnectivityManager() != null) {
            try {
              SatisfactionListener satisfactionHelper3 =
                  (SatisfactionListener)object;
              ConnectivityManager connectivityManager =
                  satisfactionHelper3.getConnectivityManager();
              NetworkRequest request =
                  (new NetworkRequest.Builder()).addCapability(12).addTransportType(1)
                      .build();
              // Any exception from building the request or from registering is caught and logged,
              // and the GRIL listeners set above stay registered.
              connectivityManager.registerNetworkCallback(request,
                  ((SatisfactionListener)object).networkCallback);
              return;
            } catch (Exception exception) {
              Log.e("WifiEventHandler", "Exception during requestNetwork()");
              return;
            }
          } else {
            return;
          }
        }
      case 5:
        RadioAvailabilityMonitor radioAvailExecutor = (RadioAvailabilityMonitor)target;
        radioAvailExecutor.radioCallbacks.listener = radioAvailExecutor.stateListener;
        radioAvailExecutor.radioMonitor.setListeners(radioAvailExecutor.radioCallbacks);
        return;
      case 6:
        BundleHolder signalListener =
            (BundleHolder)target;
        GrilListeners listeners5 = signalListener.listeners;
        listeners5.listener = signalListener.listener;
        signalListener.grilManager.setListeners(listeners5);
        return;
      case 7:
        ModemService modemService = (ModemService)target;
        GrilListeners listeners6 = modemService.stateTracker;
        listeners6.listener = modemService.callback;
        modemService.modem.setListeners(listeners6);
        return;
      case 8:
        ModemMetricsCollector modemMetricsCollector =
            (ModemMetricsCollector)target;
        // connected turns true before setListeners here, whereas type 9 sets it only after its
        // listeners are registered.
        modemMetricsCollector.connected.set(true);
        GrilListeners listeners7 = modemMetricsCollector.listeners;
        listeners7.listener = modemMetricsCollector.stateListener;
        modemMetricsCollector.radio.setListeners(listeners7);
        return;
      case 9:
        BundleHolder motionManager = (BundleHolder)target;
        GrilListeners listeners8 = motionManager.listeners;
        listeners8.listener = motionManager.listener;
        motionManager.grilManager.setListeners(listeners8);
        motionManager.connected.set(true);
        return;
      default:
        WifiNetworkStateMonitor wifiNetworkStateMonitor = (WifiNetworkStateMonitor) this.target;
        // grilReady is raised before the listeners are registered, as type 8 does with connected.
        wifiNetworkStateMonitor.grilReady.set(true);
        GrilListeners listeners9 = wifiNetworkStateMonitor.wifiHelper;
        listeners9.serviceStateRegistrants = wifiNetworkStateMonitor.stateHelper;
        wifiNetworkStateMonitor.grilHelper.setListeners(listeners9);
        return;
    }
  }

  @Override
  public final void onDisconnected() {
    // Disconnect never calls setListeners again, so GRIL listeners registered on connect stay in
    // place; types 1, 5, 6 and 7 do nothing at all.
    switch (callbackType) {
      case 4:
        Log.i("WifiEventHandler", "GRIL connection is disconnected");
        // The tracker flag is read again to choose the matching undo step. An
        // IllegalArgumentException from unregistering a callback that was never registered is
        // caught and logged.
        if (ConnectivityMonitorFlags.isWifiStateTrackerEnabled()) {
          SatisfactionListener helper =
              (SatisfactionListener)target;
          ImsEventSource token =
              helper.scanTimer;
          helper.listenerRegistry.removeListener(token);
        } else {
          if (((SatisfactionListener)target).getConnectivityManager() !=
              null) {
            try {
              SatisfactionListener satisfactionListener =
                  (SatisfactionListener)target;
              ConnectivityManager connectivityManager =
                  satisfactionListener.getConnectivityManager();
              SatisfactionListener helper2 =
                  (SatisfactionListener)target;
              connectivityManager.unregisterNetworkCallback(
                  helper2.networkCallback);
            } catch (IllegalArgumentException pre) {
              Log.e("WifiEventHandler",
                  "Exception, Attempt to unregister from ConnMgr before"
                      + " registration");
            }
          }
        }
        return;
      case 8:
        kkm dataBuilder =
            (kkm)((kkm)ModemMetricsCollector.LOG
            .f()).j(
            "com/google/android/apps/scone/perfstats/ModemMetricsCollector"
                + "$GRilConnectionListenerImpl",
            "onDisconnected",
            352,
            "ModemMetricsCollector.java");
        dataBuilder.s("GRil disconnected");
        ModemMetricsCollector modemMetricsCollector =
            (ModemMetricsCollector)target;
        // Clears the flag that type 8's onConnected set to true.
        modemMetricsCollector.connected.set(false);
        return;
      case 0:
        ((ModemTrafficMonitor)target).log("GRIL connection is disconnected");
        return;
      case 3:
        ((SubscriptionStateMachine)target).logger
            .infoWithDetail("GRilConnectionListener", "disconnected");
        return;
      case 1:
      case 5:
      case 6:
      case 7:
        break;
      case 2:
        Log.i("RadioIssueHandler", "GRIL connection is disconnected");
        break;
      case 9:
        BundleHolder motionManager =
            (BundleHolder)target;
        // Resets the flag that type 9's onConnected sets after registering.
        motionManager.connected.set(false);
        return;
      default:
        WifiNetworkStateMonitor wifiNetworkStateMonitor =
            (WifiNetworkStateMonitor)target;
        // Clears the flag that the default branch of onConnected raised.
        wifiNetworkStateMonitor.grilReady.set(false);
        return;
    }
  }
}
