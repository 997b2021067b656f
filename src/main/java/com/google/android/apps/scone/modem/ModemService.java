/*
 * Runs the long-lived modem service. onCreate starts a background handler thread, a GrilManager
 * connection, an atom collector and a notification channel, and registers for default-subscription
 * broadcasts, modem carrier-config changes, subscription changes and GPS provider requests.
 * onStartCommand handles three actions: pulling every supported atom, posting the lock-antenna
 * notification, and queuing a version-info task on the handler thread. onDestroy removes each
 * registration and stops the thread. GPS activity is written into the shared ModemDeferral
 * instance.
 */
package com.google.android.apps.scone.modem;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.location.provider.ProviderRequest;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.telephony.SubscriptionManager;
import android.text.TextUtils;
import android.util.Log;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import unnamed.NotificationBuilder;
import unnamed.HandlerExecutor;
import unnamed.CallbackDispatcher;
import unnamed.NetworkEventTask;
import unnamed.CarrierConfigUri;
import unnamed.RadioStateDispatcher;
import unnamed.ModemServiceBase;
import unnamed.ModemAtoms;
import unnamed.ModemConfigObserver;
import unnamed.ModemSubscriptionListener;
import unnamed.ModemDeferral;
import unnamed.BuildFlags;
import unnamed.ConnectionListener;
import unnamed.GrilManager;
import unnamed.RadioEventListener;
import unnamed.GrilListeners;

public class ModemService extends ModemServiceBase
    implements ProviderRequest.ChangedListener {
  private static final String TAG = "ModemService";
  public static final int DEFAULT_ID = 0;
  /**
   * A single static thread receives the GPS provider-request callbacks, so
   * onProviderRequestChanged runs off the main thread.
   */
  private static final Executor executor = Executors.newScheduledThreadPool(1);

  public Context appContext;
  public SubscriptionManager subscriptionManager;
  public GrilManager modem;
  public GrilListeners stateTracker;
  public int[] pullAtomIds;
  public int counter = 0;
  /**
   * dump prints this list while holding its monitor.
   */
  public final List items = new ArrayList();
  /**
   * Runs on handlerThread; the config observer, the subscription listener's executor and
   * version-info tasks all use it.
   */
  private Handler handler;
  private HandlerThread handlerThread;
  private ModemAtoms atomCollector;
  private ConfigReceiver configReceiver;
  /**
   * Static, so it is shared across instances; set in onCreate and cleared in onDestroy.
   */
  private static ModemConfigObserver contentObserver;
  private NotificationManager notificationManager;
  private LocationManager locationManager;
  private final ConnectionListener changeListener =
          new CallbackDispatcher(this, 7);
  private static void logDebug(String m) {
    if (BuildFlags.isDebugBuild) {
      Log.d(TAG, m);
    }
  }

  @Override
  public final void dump(
      FileDescriptor fd, PrintWriter writer, String[] args) {
    writer.println("Modem PARIS:");
    synchronized (items) {
      writer.println(items.toString());
    }
  }

  @Override
  public final IBinder onBind(Intent intent) {
    // Returning null means clients cannot bind; the service is driven only by start intents.
    return null;
  }

  @Override
  public final void onCreate() {
    super.onCreate();
    appContext = (Context)getApplicationContext();
    // The thread must be started before getLooper, and the handler must exist before
    // ModemConfigObserver and HandlerExecutor are given it.
    handlerThread = new HandlerThread("ModemService");
    handlerThread.start();
    handler = new Handler(handlerThread.getLooper());

    modem = new GrilManager(appContext);
    stateTracker = new GrilListeners();

    modem.setServiceListener(changeListener);

    configReceiver = new ConfigReceiver();
    IntentFilter intentFilter =
        new IntentFilter("android.telephony.action.DEFAULT_SUBSCRIPTION_CHANGED");
    registerReceiver(configReceiver, intentFilter);
    contentObserver = new ModemConfigObserver(appContext, handler);
    // Passing true also reports changes to URIs below the modem path.
    getContentResolver().registerContentObserver(
        CarrierConfigUri.CONFIG_URI.buildUpon().appendEncodedPath("modem").build(),
        true, contentObserver);

    subscriptionManager = getSystemService(SubscriptionManager.class);
    subscriptionManager.addOnSubscriptionsChangedListener(
        new HandlerExecutor(handler, 12),
        subscriptionListener);

    atomCollector = new ModemAtoms(this);

    NotificationChannel c = new NotificationChannel(
            "lock-antenna",
                "scone", NotificationManager.IMPORTANCE_HIGH);
    notificationManager = getSystemService(NotificationManager.class);
    notificationManager.createNotificationChannel(c);

    locationManager = (LocationManager) appContext.getSystemService(LocationManager.class);
    locationManager.addProviderRequestChangedListener(executor, this);

    logDebug("ModemService created");
  }

  @Override
  public final void onDestroy() {
    // Registrations are removed first and the handler thread is quit last; quitSafely lets
    // messages already due finish but drops delayed ones.
    notificationManager.deleteNotificationChannel("lock-antenna");
    // Each pull callback registered with StatsManager is cleared before the GRIL client
    // disconnects.
    List registeredAtoms = atomCollector.atomIds;
    int size = registeredAtoms.size();
    for (int i = 0; i < size; i++) {
      int atomId = (Integer) registeredAtoms.get(i);
      atomCollector.statsManager.clearPullAtomCallback(atomId);
    }
    atomCollector.grilClient.disconnect();
    subscriptionManager.removeOnSubscriptionsChangedListener(subscriptionListener);
    locationManager.removeProviderRequestChangedListener(this);
    getContentResolver().unregisterContentObserver(contentObserver);
    contentObserver = null;
    unregisterReceiver(configReceiver);
    modem.disconnect2();
    handlerThread.quitSafely();
    super.onDestroy();
    logDebug("ModemService destroyed");
  }

  @Override
  public final void onProviderRequestChanged(String provider, ProviderRequest request) {
    // Only GPS provider requests matter; other providers leave gpsActive unchanged.
    if (!provider.equals(LocationManager.GPS_PROVIDER)) {
      return;
    }
    ModemDeferral.getInstance().gpsActive = request.isActive();
  }

  @Override
  public final int onStartCommand(Intent intent, int flags, int startId) {
    // A sticky restart can deliver a null intent, which is ignored here.
    if (intent != null) {
      String action = intent.getAction();
      if (!TextUtils.isEmpty(action)) {
        if ("com.google.android.apps.scone.modem.COLLECT_ATOM_DATA".equals(action)) {
          int atomIds[] = atomCollector.getSupportedAtoms();
          // null means no supported atoms; an empty array simply pulls nothing.
          if (atomIds == null) {
            ModemAtoms.log("No atom available");
          } else {
            for (int atomId : atomIds) {
              ModemAtoms.log("Dump atom data: " + atomId);
              atomCollector.pullAtom(atomId, true);
            }
          }
        } else if ("com.google.android.apps.scone.modem.UPDATE_NOTIFICATION".equals(action)) {
          // Missing extras give a null title or content. The fixed notification id 1 makes each
          // update replace the previous one.
          String title = intent.getStringExtra("title");
          String content = intent.getStringExtra("content");
          NotificationBuilder builder = new NotificationBuilder(
              this, "lock-antenna");
          builder.setSmallIcon(android.R.drawable.sym_def_app_icon);
          builder.setContentTitle(title);
          builder.setContentText(content);
          builder.setPriority(0);
          notificationManager.notify(1, builder.build());
        } else if ("com.google.android.apps.scone.modem.UPDATE_VERSION_INFO".equals(action)) {
          // Version-info work runs on the handler thread, not on the thread delivering the start
          // command.
          handler.post(new NetworkEventTask(this, intent, 19));
        }
      }
    }
    // START_STICKY asks the system to recreate the service after it is killed.
    return Service.START_STICKY;
  }

  /**
   * Field initializers run at construction, before onCreate, so this listener exists when onCreate
   * registers it.
   */
  final SubscriptionManager.OnSubscriptionsChangedListener subscriptionListener =
          new ModemSubscriptionListener(this);
  public final RadioEventListener callback =
      new RadioStateDispatcher(this, 3);
}
