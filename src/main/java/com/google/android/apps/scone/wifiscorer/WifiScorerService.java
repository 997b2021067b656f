/*
 * Keeps a Wi-Fi usability scorer registered with WifiManager and rebuilds it on request. onCreate
 * builds the handler and looks up the Wi-Fi services, then calls setUpScorer. setUpScorer may
 * install a ConnectedNetworkScorer, picks a ScoreModel from the model flag, and registers a
 * WifiUsabilityScorer whose callbacks are posted to the handler. onStartCommand either posts
 * DispatchRunnable8 tasks or runs tearDownScorer then setUpScorer, and onDestroy tears the scorer
 * down. The service also starts and stops the dock receiver and network callback held by
 * networkStateMonitor.
 */
package com.google.android.apps.scone.wifiscorer;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiScanner;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import unnamed.WifiScorerServiceBase;
import unnamed.Checks;
import unnamed.ConnectedNetworkScorer;
import unnamed.DispatchRunnable8;
import unnamed.ForestModel;
import unnamed.ModelLoader;
import unnamed.RandomForestScorer;
import unnamed.WifiScorerProviders;
import unnamed.mad;
import unnamed.ScorerFlags;
import unnamed.ScoreModel;
import unnamed.WifiUsabilityScorer;
import unnamed.WifiNetworkStateMonitor;
import unnamed.ScoreHandler;

public class WifiScorerService extends WifiScorerServiceBase {
  /**
   * Must be assigned before onCreate runs, because the handler that receives every scorer and
   * usability callback is built on it.
   */
  public Looper looper;
  /**
   * True only while WifiManager accepts the connected-network scorer; tearDownScorer clears that
   * registration only when this is set.
   */
  public boolean externalScorerEnabled;

  public WifiScorerProviders modelProvider;
  private ConnectedNetworkScorer connectedNetworkScorer;
  public WifiNetworkStateMonitor networkStateMonitor;
  public ScoreHandler config;

  public mad downloader;

  private WifiManager wifiManager;
  Handler handler;

  private Context appContext;
  private WifiUsabilityScorer usabilityListener;
  /**
   * Model id read by the last setUpScorer; a restart request compares it with the current flag to
   * decide whether it can skip the rebuild.
   */
  private int modelId;
  private WifiScanner wifiScanner;
  private static final String TAG = "WifiScorerService";

  @Override
  public final IBinder onBind(Intent intent) {
    return null; // no binding needed
  }

  @Override
  public final void onCreate() {
    super.onCreate();
    // Created before setUpScorer runs, because setUpScorer passes handler::post as the executor
    // for both WifiManager registrations.
    handler =
        new Handler(looper);
    appContext = getApplicationContext();
    wifiManager = appContext.getSystemService(WifiManager.class);
    wifiScanner = appContext.getSystemService(WifiScanner.class);
    setUpScorer();
    WifiNetworkStateMonitor monitor = networkStateMonitor;
    monitor.context.registerReceiver(
        monitor.dockReceiver, new IntentFilter("android.intent.action.DOCK_EVENT"));
    // Recording the registration lets onDestroy unregister only a receiver that was really
    // registered.
    monitor.dockReceiverRegistered = true;
    ConnectivityManager connectivityManager = monitor.connectivityManager;
    if (connectivityManager == null) {
      // Without a ConnectivityManager, both the network callback and the service listener below
      // are skipped.
      return;
    }
    try {
      // Internet-capable Wi-Fi networks only.
      connectivityManager.registerNetworkCallback(
          new NetworkRequest.Builder().addCapability(12).addTransportType(1).build(),
          monitor.networkCallback);
    } catch (Exception e) {
      Log.e("WifiNetworkStateMonitor", "Exception during requestNetwork()");
    }
    monitor.grilHelper.setServiceListener(monitor.updateTask);
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    tearDownScorer();
    WifiNetworkStateMonitor monitor = networkStateMonitor;
    // Unregistering a receiver that was never registered throws IllegalArgumentException, so the
    // flag guards the call.
    if (monitor.dockReceiverRegistered) {
      monitor.context.unregisterReceiver(monitor.dockReceiver);
      monitor.dockReceiverRegistered = false;
    }
    ConnectivityManager connectivityManager = monitor.connectivityManager;
    if (connectivityManager == null) {
      return;
    }
    try {
      connectivityManager.unregisterNetworkCallback(monitor.networkCallback);
    } catch (IllegalArgumentException e) {
      // This exception is raised here if registration failed in onCreate; it is logged and
      // shutdown goes on to disconnect.
      Log.e("WifiNetworkStateMonitor", "IllegalArgumentException during unregisterNetworkCallback()");
    }
    monitor.grilHelper.disconnect();
  }

  /**
   * Can be called repeatedly, since any existing listener or external scorer is removed first.
   */
  private final void setUpScorer() {
    if (usabilityListener != null || externalScorerEnabled) {
      tearDownScorer();
    }

    // Without telephony the method stops after the teardown above, so no listener and no external
    // scorer stay registered.
    if (!appContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
      Log.d(TAG, "Don't start wifi usability listener because telephony is not supported");
      return;
    }

    if (Checks.shouldSetConnectedScorer()) {
      connectedNetworkScorer = new ConnectedNetworkScorer(config);
      // When registration is refused this is false, but the scorer object is still handed to the
      // usability listener below.
      externalScorerEnabled =
          wifiManager.setWifiConnectedNetworkScorer(
              handler::post, connectedNetworkScorer);
      Log.d(TAG, "externalScorerEnabled = " + externalScorerEnabled);
    } else {
      Log.d(TAG, "setWifiConnectedNetworkScorer is skipped");
    }

    // Adds an usability listener.
    modelId = (int) ScorerFlags.modelId();
    // Model 7 is built from loaded model data; any other id uses the default model.
    ScoreModel model;
    // For example, flags 1 and 3 both reach the default provider, but 3 also logs an error; only 7
    // loads model data.
    if (modelId != 1) {
      if (modelId != 7) {
        Log.e("WifiScorer", "Failed to find model id: " + modelId);
        model = (ScoreModel) modelProvider.defaultModelProvider.a();
      } else {
        ForestModel modelData = ((ModelLoader) modelProvider.modelDataLoader).get();
        model = new RandomForestScorer(modelData);
      }
    } else {
      model = (ScoreModel) modelProvider.defaultModelProvider.a();
    }
    usabilityListener =
        new WifiUsabilityScorer(
            this, wifiManager, config, model, connectedNetworkScorer, wifiScanner);
    wifiManager.addOnWifiUsabilityStatsListener(handler::post, usabilityListener);
  }

  /**
   * Undoes only what is present, so a second call in a row does nothing.
   */
  private final void tearDownScorer() {
    if (usabilityListener != null) {
      wifiManager.removeOnWifiUsabilityStatsListener(usabilityListener);
      usabilityListener =
          null;
    }
    if (externalScorerEnabled) {
      wifiManager.clearWifiConnectedNetworkScorer();
      connectedNetworkScorer =
          null;
      externalScorerEnabled = false;
    }
  }

  @Override
  public final int onStartCommand(Intent intent, int flags, int startId) {
    // Every path through this method returns START_STICKY, including a null intent or a null
    // action.
    if (intent == null) {
      Log.e(TAG, "Intent is null");
      return START_STICKY;
    }
    String action = intent.getAction();
    if (action == null) {
      Log.e(TAG, "Action is null");
      return START_STICKY;
    }
    switch (action) {
      case "com.google.android.apps.scone.wifiscorer.FIRST_BOOT":
        handler.post(new DispatchRunnable8(this, 6));
        break;
      case "com.google.android.apps.scone.wifiscorer.MDD_DOWNLOAD":
        // Posted with a delay of 300000 ms, which is five minutes, instead of at once.
        handler.postDelayed(new DispatchRunnable8(this, 8), 300000);
        break;
      case "com.google.android.apps.scone.wifiscorer.PH_UPDATE":
        handler.post(new DispatchRunnable8(this, 7));
        break;
      case "com.google.android.apps.scone.wifiscorer.START_SERVICE_OR_UPDATE_MODEL":
        int newModelId = (int) ScorerFlags.modelId();
        Log.i("WifiScorer", "WifiScorerService started modelId = " + newModelId);
        // Nothing to do when the same model is running with the external scorer set.
        if (newModelId == modelId && usabilityListener != null
            && externalScorerEnabled && Checks.shouldSetConnectedScorer()) {
          break;
        }
        tearDownScorer();
        setUpScorer();
        break;
      case "com.google.android.apps.scone.wifiscorer.ENABLE_OTA_MODEL":
        tearDownScorer();
        setUpScorer();
        break;
      default:
        Log.e(TAG, "Unknown action");
        break;
    }
    return START_STICKY;
  }

  /**
   * Builds an explicit intent for this service, so onStartCommand receives the given action.
   */
  public static void sendAction(Context context, String action) {
    Intent intent = new Intent(context, WifiScorerService.class);
    intent.setAction(action);
    context.startService(intent);
  }
}
