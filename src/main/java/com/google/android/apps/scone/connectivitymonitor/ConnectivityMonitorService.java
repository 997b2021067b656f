/*
 * Runs the connectivity monitor as an Android service. onCreate starts a dedicated handler thread,
 * posts setup work onto it and builds the SubscriptionRegistry that keeps one state machine per
 * subscription; onStartCommand posts the start task to that registry's handler. dump writes a text
 * report: call-drop and bad-quality statistics read back through the call-data content provider,
 * per-subscription tracker, data stall, Wi-Fi and modem-insight state, the recovery logger and,
 * behind a flag, the metrics database. onDestroy releases those components, unregistering
 * listeners and receivers, disconnecting radio clients, closing the database and cancelling
 * alarms, and quits the service's own handler thread last.
 */
package com.google.android.apps.scone.connectivitymonitor;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.SubscriptionManager;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import com.google.android.apps.scone.connectivitymonitor.storage.retention.DataRetentionReceiver;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import unnamed.CallQualityStats2;
import unnamed.ErrorLogger;
import unnamed.CallDataAggregator;
import unnamed.CallDataUris;
import unnamed.CallDropHandler;
import unnamed.RecoveryConstants;
import unnamed.ConsumerDispatcher2;
import unnamed.ConnectivityMonitorListener;
import unnamed.ConnectivityMonitorEventDispatcher;
import unnamed.ConnectivityEventRegistry;
import unnamed.ConnectivityEventTransformer;
import unnamed.ConnectivityEventType;
import unnamed.ConnectivityFlags;
import unnamed.SubscriptionRegistry;
import unnamed.ConnectivityMonitorServiceBase;
import unnamed.MetricsDatabaseProvider;
import unnamed.ModemInsightHandler;
import unnamed.DispatchRunnable;
import unnamed.DispatchRunnable2;
import unnamed.AlarmScheduler;
import unnamed.DataLinkMonitor;
import unnamed.NimbusFlagsAccessor;
import unnamed.SubscriptionStateMachine;
import unnamed.ImsLinkMonitor;
import unnamed.SignalInfo2;
import unnamed.MessageFormatter;
import unnamed.mad;
import com.google.android.apps.scone.connectivitymonitor.storage.NimbusDatabase;
import unnamed.PendingIntentFactory;
import unnamed.PrerequisiteTracker;
import unnamed.NetworkStateTracker;
import unnamed.DefaultNetworkTracker;
import unnamed.RadioConfigMetadataBuilder;
import unnamed.SimRejectCauseListener;
import unnamed.TaskRunner;
import unnamed.WrappedState;
import unnamed.ImsTimers;

/** Service for Connectivity Monitor Application */
public class ConnectivityMonitorService extends ConnectivityMonitorServiceBase {

  /**
   * Created in onCreate, which the platform runs before onStartCommand and onDestroy; both read it
   * without a null check.
   */
  SubscriptionRegistry controller;
  public MetricsDatabaseProvider nimbusController;
  /**
   * Its looper backs the posted setup work and the registry's handler; quit at the end of
   * onDestroy.
   */
  HandlerThread handlerThread;
  public RecoveryConstants pixelCare;
  public RadioConfigMetadataBuilder troubleshooter;
  /**
   * Handed to the SubscriptionRegistry when it is built in onCreate.
   */
  public mad dataSource;
  public DefaultNetworkTracker networkMonitor;
  public WrappedState expirationRunner;
  /**
   * Application context set in onCreate; dump uses it to build the CallDropHandler that names
   * disconnect causes.
   */
  public Context appContext;

  @Override
  public final void dump(FileDescriptor fd, PrintWriter pw, String[] args) {
    Integer valueOf;

    Log.i("ConnectivityMonitorService", "Dumping service logs");

    if (troubleshooter != null) {
      pw.println("Telephony Troubleshooter:");
      RadioConfigMetadataBuilder troubleshooterResultBuilder = troubleshooter;
      pw.println("Summary of calls within the last 2 months");
      CallDataAggregator callDataAggregator = (CallDataAggregator) troubleshooterResultBuilder.first;
      int allCalls = callDataAggregator.countAllCalls();
      // Dropped calls are counted as the row count of a provider query with a CALL_DROP selection;
      // the sort order also carries a LIMIT of Integer.MAX_VALUE.
      String selection = "call_issue = 'CALL_DROP'";
      Cursor selectedRows = ((Context) callDataAggregator.holder).getContentResolver().query(
          CallDataUris.callDataUri, /* projection= */ null, selection, /* selectionArgs= */ null, "_id DESC LIMIT 2147483647");
      callDataAggregator.cursor = selectedRows;
      // A null cursor from the provider counts as zero drops; a non-null cursor is closed as soon
      // as it has been counted.
      valueOf = selectedRows == null ? 0 : Integer.valueOf(selectedRows.getCount());
      if (selectedRows != null) {
        selectedRows.close();
      }

      int intValue = valueOf.intValue();
      // Percentage of dropped calls over all calls, e.g. 3 drops out of 40 calls gives 7.5,
      // printed as "7.50" with US formatting.
      float f = intValue / (float) allCalls * 100.0f;
      pw.println("All Calls: " + intValue + " out of " + allCalls + " calls dropped, percentage=" + String.format(Locale.US, "%.02f", f));
      if (intValue > 0) {
        // The per-type breakdown runs only when at least one call dropped, over four call-type
        // codes in a fixed print order, and each type with drops also gets its most frequent
        // disconnect reason.
        int[] callTypes = {1, 3, 2, 5};
        CallDropHandler handler = new CallDropHandler(appContext);
        for (int i = 0; i < 4; i++) {
          int callType = callTypes[i];
          int countDrops = callDataAggregator.countCallDrops(callType, Integer.MAX_VALUE);
          int countCalls = callDataAggregator.countCalls(callType, Integer.MAX_VALUE);
          pw.println(ErrorLogger.callTypeName(callType) + ": " + countDrops + " out of " + countCalls + " calls dropped, percentage=" + String.format(Locale.US, "%.02f", (float) countDrops / countCalls * 100.0f));
          if (countDrops != 0) {
            int predominantFailureReason = callDataAggregator.predominantFailureReason(callType, Integer.MAX_VALUE);
            String description = handler.getCauseName(predominantFailureReason);
            Object reason = description;
            String radioTechName = ErrorLogger.callTypeName(callType);
            // When the cause-name lookup yields the literal "NULL", the numeric reason is printed
            // instead, e.g. an unnamed code 999 prints "predominant failure reason=999".
            if (TextUtils.equals("NULL", description)) {
              reason = predominantFailureReason;
            }
            pw.println(radioTechName + ": predominant failure reason=" + reason.toString());
          }
        }
      }

      int badQuality;
      try {
        String sortOrder = MessageFormatter.appendNumber(Integer.MAX_VALUE, "_id DESC LIMIT ");
        // Same count-then-close pattern as the drop query, but any exception is logged and counted
        // as zero, and the finally block closes whatever cursor the aggregator holds at that
        // point.
        Cursor badQualityRows = ((Context) callDataAggregator.holder).getContentResolver().query(
            CallDataUris.callDataUri, /* projection= */ null, "is_bad_quality = 1", /* selectionArgs= */ null, sortOrder);
        callDataAggregator.cursor = badQualityRows;
        badQuality = badQualityRows != null ? badQualityRows.getCount() : 0;
      } catch (Exception e) {
        Log.i("CallDataAggregator", "Can't query the number of Bad Quality Calls", e);
        badQuality = 0;
      } finally {
        if (callDataAggregator.cursor != null) {
          ((Cursor) callDataAggregator.cursor).close();
        }
      }

      float percentage = badQuality / (float) allCalls * 100.0f;
      pw.println("All Calls: " + badQuality + " out of " + allCalls + " calls suffer bad quality, percentage=" + String.format(Locale.US, "%.02f", percentage));
      if (badQuality > 0) {
        // The bad-quality breakdown covers three of the four call-type codes; each count goes
        // through callCountUri, passing the call-type condition in place of a column list together
        // with the "is_bad_quality = 1" selection.
        int[] callTypes = {3, 2, 5};
        for (int i = 0; i < 3; i++) {
          int callType = callTypes[i];
          int countBadQuality;
          try {
            String[] projection = {MessageFormatter.callTypeSelection((byte) callType)};
            String sortOrder = MessageFormatter.appendNumber(Integer.MAX_VALUE, "_id DESC LIMIT ");
            Cursor badQualityRows = ((Context) callDataAggregator.holder).getContentResolver().query(
                CallDataUris.callCountUri, projection, "is_bad_quality = 1", /* selectionArgs= */ null, sortOrder);
            callDataAggregator.cursor = badQualityRows;
            countBadQuality = badQualityRows != null ? badQualityRows.getCount() : 0;
          } catch (Exception e) {
            Log.i("CallDataAggregator", "Can't query the number of Bad Quality Calls with callType", e);
            countBadQuality = 0;
          } finally {
            if (callDataAggregator.cursor != null) {
              ((Cursor) callDataAggregator.cursor).close();
            }
          }
          int countCalls = callDataAggregator.countCalls(callType, Integer.MAX_VALUE);
          pw.println(ErrorLogger.callTypeName(callType) + ": " + countBadQuality + " out of " + countCalls + " suffer bad quality, percentage=" + String.format(Locale.US, "%.02f", (float) countBadQuality / countCalls * 100.0f));
          if (countBadQuality != 0) {
            // Causes are tallied twice, with false for the figures labelled TX and true for those
            // labelled RX; each result supplies a count and a description printed against the
            // type's bad-quality total.
            CallQualityStats2 tx = callDataAggregator.countBadQualityCauses(callType, false);
            int txCount = tx.count;
            String txDesc = tx.describe();
            CallQualityStats2 rx = callDataAggregator.countBadQualityCauses(callType, true);
            int rxCount = rx.count;
            String rxDesc = rx.describe();
            pw.println(txCount + " out of " + countBadQuality + " are TX bad quality, " + txDesc);
            pw.println(rxCount + " out of " + countBadQuality + " are RX bad quality, " + rxDesc);
          }
        }
      }
    }

    if (controller != null) {
      pw.println();
      SubscriptionRegistry controller = this.controller;
      pw.println("ConnectivityMonitorController:");
      // Each map entry is one subscription's state machine; the integer key is printed as its
      // index and the value supplies the sections below.
      for (Map.Entry entry : (Set<Map.Entry>) (Set) controller.stateMachines.entrySet()) {
        pw.println("StateMachine[" + ((Integer) entry.getKey()).intValue() + "]:");
        SubscriptionStateMachine mims = (SubscriptionStateMachine) entry.getValue();
        // The no-link tracker section is printed only when that tracker exists.
        if (mims.dataConnection != null) {
          NetworkStateTracker state = mims.dataConnection;
          pw.println("TelephonyDsDetectNoLink:");
          pw.println("  dataRat:" + state.dataNetworkType);
          pw.println("  voiceRat:" + state.voiceNetworkType);
          pw.println("  isDataInService:" + state.inService);
          pw.println("  roaming:" + state.roaming);
          pw.println("  dataRoamingEnabled:" + state.dataRoamingEnabled);
          pw.println("  dataAlwaysOnEnabled:" + state.alwaysOnData);
          pw.println("  airplaneModeOnEnabled:" + state.airplaneMode);
          pw.println("  deviceProvisioned:" + state.getDeviceProvisioned());
          pw.println("  failCause:" + state.failCause);
          pw.println("  default data connected:" + state.flag);
          pw.println("  lastUpdatedTimeMs:" + state.updatedAtMillis);
        }
        if (mims.pendingDataConnection != null) {
          NetworkStateTracker state2 = mims.pendingDataConnection;
          pw.println("TelephonyDsDetectNoRx:");
          pw.println("  dataRat:" + state2.dataNetworkType);
          pw.println("  voiceRat:" + state2.voiceNetworkType);
          // Stall type and recovery action are decoded only for a registered tracker; otherwise
          // the stall info prints as null.
          if (state2.isRegistered()) {
            SignalInfo2 policy = state2.listener;
            String typeName;
            int typeCode = ErrorLogger.dataStallTypeOf(policy.level_);
            // Type codes 0 and 1 both print UNKNOWN_DATA_STALL_TYPE, 2 prints TELEPHONY_NO_RX, and
            // any other code prints CONNECTIVITY_BAD_NETWORK.
            if (typeCode != 0) {
              if (typeCode != 1) {
                if (typeCode != 2) {
                  typeName = "CONNECTIVITY_BAD_NETWORK";
                } else {
                  typeName = "TELEPHONY_NO_RX";
                }
              } else {
                typeName = "UNKNOWN_DATA_STALL_TYPE";
              }
            } else {
              typeName = "UNKNOWN_DATA_STALL_TYPE";
            }
            String actionName;

            int actionCode = ErrorLogger.recoveryActionOf(policy.mode_);
            // Codes 0 and 1 print UNKNOWN_RECOVERY_ACTION, 2 to 5 map to the named actions, and
            // any other code, e.g. 6 or -1, prints RESET_MODEM.
            if (actionCode != 0) {
              switch (actionCode) {
                case 1:
                  actionName = "UNKNOWN_RECOVERY_ACTION";
                  break;
                case 2:
                  actionName = "GET_DATA_CALL_LIST";
                  break;
                case 3:
                  actionName = "CLEANUP";
                  break;
                case 4:
                  actionName = "REREGISTER";
                  break;
                case 5:
                  actionName = "RADIO_RESTART";
                  break;
                default:
                  actionName = "RESET_MODEM";
                  break;
              }
            } else {
              actionName = "UNKNOWN_RECOVERY_ACTION";
            }
            pw.println(MessageFormatter.formatStallInfo(actionName, typeName, "  dataStallInfo:", ", "));
          } else {
            pw.println("  dataStallInfo: null");
          }
          pw.println("  lastUpdatedTimeMs:" + state2.updatedAtMillis);
          // The stall time is shown as an age on the elapsedRealtime clock, e.g. a change recorded
          // at 10000 and printed at 25000 shows "15000ms ago", while updatedAtMillis above is
          // printed unchanged.
          long timeElapsed = SystemClock.elapsedRealtime() - state2.lastChangeMillis;
          pw.println("  lastDataStallTimeMs:" + timeElapsed + "ms ago");
        }
        // The Wi-Fi and modem-insight sections are printed for every state machine, with no
        // presence check.
        ImsTimers wifiInfo = mims.geofenceMonitor;
        pw.println("WifiSignalInfo:");
        long timeSince = SystemClock.elapsedRealtime() - wifiInfo.lastEventTimeMs;
        pw.println("  lastUpdatedTimeMs:" + timeSince + "ms ago");
        pw.println("  isWifiConnected:" + wifiInfo.wifiAvailable);
        pw.println("  rssi:" + wifiInfo.getRssi());
        ModemInsightHandler insightHandler = mims.modemInsightHandler;
        pw.println("ModemInsightHandler:");
        // Every stored insight entry is printed with its position in the history list.
        for (int i = 0; i < ((ArrayList) insightHandler.history).size(); i++) {
          pw.println("  [" + i + "] " + ((ArrayList) insightHandler.history).get(i));
        }
      }
    }

    if (pixelCare != null) {
      pw.println();
      pw.println("PixelCARE:");
      // The recovery logger is a static instance, and it is printed only when the pixelCare field
      // is set.
      RecoveryConstants.LOGGER.dump(pw);
    }

    // The flag gates the whole section; the heading still prints when no controller exists, and
    // the database dump runs only if a dumper is present.
    if (NimbusFlagsAccessor.isConnectivityMonitorServiceDumpEnabled()) {
      pw.println("\nNimbus:");
      MetricsDatabaseProvider nimbusController = this.nimbusController;
      if (nimbusController != null) {
        Optional.ofNullable(nimbusController.databaseDumper).ifPresent(new ConsumerDispatcher2(pw, 9));
      }

    }
  }

  @Override
  public final IBinder onBind(Intent intent) {
    // Returning null means clients cannot bind; the service is only started.
    return null;
  }

  @Override
  public final void onCreate() {
    super.onCreate();

    // The thread must be started before getLooper, which waits until the looper exists; setup is
    // then posted to it while the registry is built here with the same looper.
    handlerThread = new HandlerThread("ConnectivityMonitorService");
    handlerThread.start();
    Looper looper = handlerThread.getLooper();
    Handler handler = new Handler(looper);
    appContext = getApplicationContext();
    handler.post(new DispatchRunnable(this, looper, 11));

    Log.i("ConnectivityMonitorService", "Creating ConnectivityMonitor Controller...");
    controller = new SubscriptionRegistry(appContext, looper, dataSource);
  }

  @Override
  public final int onStartCommand(Intent intent, int flags, int startId) {
    SubscriptionRegistry controller = this.controller;
    Log.i("ConnectivityMonitorController", "startMonitor");
    // Starting is posted to the registry's handler instead of running inline, and each start
    // request posts it again.
    controller.handler.post(new TaskRunner(controller, 3));
    return 1;
  }

  @Override
  public final void onDestroy() {
    SubscriptionRegistry controller = this.controller;
    Log.i("ConnectivityMonitorController", "stopMonitor");
    SubscriptionManager subscriptionManager = controller.subscriptionManager;
    // Each receiver or radio client below is released only if present, and its reference is
    // cleared so the release is not repeated.
    if (subscriptionManager != null) {
      subscriptionManager.removeOnSubscriptionsChangedListener(controller.subscriptionsListener);
    }

    controller.stopStateMachines();
    BroadcastReceiver broadcastReceiver = controller.receiver;
    if (broadcastReceiver != null) {
      controller.context.unregisterReceiver(broadcastReceiver);
      controller.receiver = null;
    }

    DataLinkMonitor dataLinkMonitor = controller.dataStateTracker;
    if (dataLinkMonitor != null && dataLinkMonitor.radioConfigClient != null) {
      dataLinkMonitor.radioConfigClient.disconnect2();
      dataLinkMonitor.radioConfigClient = null;
    }

    // Behind this flag the code reads serviceStateTracker without a null check, so it must exist
    // whenever the flag is on.
    if (ConnectivityFlags.enableServiceStateTracker()) {
      ImsLinkMonitor imsLinkMonitor = controller.serviceStateTracker;
      if (imsLinkMonitor.radioConfigClient != null) {
        imsLinkMonitor.radioConfigClient.disconnect2();
        imsLinkMonitor.radioConfigClient = null;
      }

    }


    RecoveryConstants careLogger = this.pixelCare;
    if (careLogger != null) {
      PrerequisiteTracker prerequisiteTracker = careLogger.recoveryListener;
      // The screen receiver is unregistered only when a context is known, and the recovery
      // logger's own handler thread is quit after it.
      if (prerequisiteTracker != null && prerequisiteTracker.context != null) {
        ((Context) prerequisiteTracker.context).unregisterReceiver((BroadcastReceiver) prerequisiteTracker.screenReceiver);
      }
      careLogger.handlerThread.quit();
    }


    MetricsDatabaseProvider nimbusController = this.nimbusController;
    // Database close, event unhooking, clearing of the static instance and alarm cancellation all
    // happen under the MetricsDatabaseProvider class lock.
    synchronized (MetricsDatabaseProvider.class){

      NimbusDatabase nimbusDatabase = nimbusController.database;
      if (nimbusDatabase != null) {
        nimbusDatabase.close();
        nimbusController.database = null;
      }


      ConnectivityEventTransformer eventTransformer = nimbusController.eventTransformer;
      if (eventTransformer != null) {
        // The transformer is removed from every event type's listener set, each touched under the
        // store's lock; types with no entry are skipped.
        for (ConnectivityEventType eventType : ConnectivityEventType.values()) {
          ConnectivityEventRegistry eventRegistry = eventTransformer.listenerRegistry;
          int eventCode = eventType.eventCode;
          synchronized (eventRegistry.store){
            if (eventRegistry.store.containsKey(eventCode)) {
              HashSet listeners = (HashSet) eventRegistry.store.get(eventCode);
              listeners.remove(eventTransformer);
            }
          }
        }

        eventTransformer.eventSource.remove(eventTransformer);
      }

      MetricsDatabaseProvider.instance = null;

      AlarmScheduler alarmScheduler = nimbusController.retentionScheduler;
      if (alarmScheduler != null) {
        for (Object pendingCallback : ((HashMap) alarmScheduler.pendingAlarms).values()) {

          // PendingIntent matching compares component, action and identifier but not extras, so
          // the rebuilt intent finds any existing broadcast with the same fields; it is cancelled
          // in AlarmManager and then itself, and the map is cleared after the loop.
          Intent launchIntent = new Intent((Context) alarmScheduler.context, DataRetentionReceiver.class);
          launchIntent.setAction("com.google.android.apps.scone.connectivitymonitor.expire_nimbus");
          launchIntent.setIdentifier("ConnectivityDataExpirationRunner");
          launchIntent.putExtra("id", "ConnectivityDataExpirationRunner");
          PendingIntent broadcastIntent = PendingIntentFactory.getBroadcast((Context) alarmScheduler.context, 0, launchIntent, 201326592);
          ((AlarmManager) alarmScheduler.alarmManager).cancel(broadcastIntent);
          broadcastIntent.cancel();
        }

        ((HashMap) alarmScheduler.pendingAlarms).clear();
      }

    }


    DefaultNetworkTracker networkMonitor = this.networkMonitor;
    if (networkMonitor != null) {
      // Stops network callbacks and drops any queued retry on the tracker's handler.
      networkMonitor.connectivityManager.unregisterNetworkCallback(networkMonitor.networkCallback);

      networkMonitor.handler.removeCallbacks(networkMonitor.retryRunnable);
    }

    WrappedState callDataHelper = this.expirationRunner;
    if (callDataHelper != null) {
      // removeCallbacksAndMessages with a token drops only the messages tagged with that pending
      // SIM; the per-SIM data is then cleared and the listener detached from the shared
      // dispatcher.
      for (Object tokenId : ((SimRejectCauseListener) callDataHelper.wrapped).pendingSims) {
        ((SimRejectCauseListener) callDataHelper.wrapped).handler.removeCallbacksAndMessages(tokenId);
      }
      ((SimRejectCauseListener) callDataHelper.wrapped).pendingSims.clear();
      ((SimRejectCauseListener) callDataHelper.wrapped).simDataMap.clear();
      ConnectivityMonitorEventDispatcher.INSTANCE.removeListener((ConnectivityMonitorListener) callDataHelper.wrapped);
    }

    // The service thread quits only after the components above are released, and the superclass
    // teardown runs last.
    handlerThread.quit();
    super.onDestroy();
    Log.i("ConnectivityMonitorService", "Destroyed Successfully...");
  }
}
