/*
 * Runs the wear connectivity monitor as a started service with no binding. onCreate starts a
 * dedicated handler thread, posts a ServiceInitializer built from this service and that looper,
 * and creates the SubscriptionRegistry controller on the same looper. onStartCommand posts the
 * controller's start task once per lifetime, guarded by the started flag. onDestroy releases the
 * controller and then each nullable component field, skipping any that are still null, before
 * quitting the thread. dump writes a text report to the given writer: call drop and bad-quality
 * statistics, per-subscription state machine details, PixelCARE, metrics, satellite platform logs
 * and a Nimbus database dump.
 */
package com.google.android.apps.scone.connectivitymonitor.service.wear;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.DropBoxManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.telephony.SubscriptionManager;
import android.text.TextUtils;
import android.util.Log;

import java.util.Optional;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.EventRegistry;
import unnamed.BaseMonitorService;
import unnamed.CallDataProvider;
import unnamed.CallDropHandler;
import unnamed.CallDropRepository;
import unnamed.CallEventListener;
import unnamed.CallMetricSyncer;
import unnamed.CallQualityStats2;
import unnamed.CallStatsFacade;
import unnamed.CallbackHolder;
import unnamed.CommonUtils;
import unnamed.ConnectivityMonitorEventDispatcher;
import unnamed.ConnectivityMonitorListener;
import unnamed.ConnectivityMonitorManager;
import unnamed.ConsumerDispatcher2;
import unnamed.NimbusFlagsAccessor;
import unnamed.DefaultNetworkTracker;
import unnamed.EmergencyCallEventHandler;
import unnamed.ErrorLogger;
import unnamed.FeatureFlags;
import unnamed.FileGroupStore2;
import unnamed.Lazy;
import unnamed.GrilManager;
import unnamed.ListenerIterator;
import unnamed.ListenerSet;
import unnamed.CallEventListenerRegistry;
import unnamed.ModemInsightHandler;
import unnamed.NetworkStateTracker;
import unnamed.MetricsDatabaseProvider;
import unnamed.NimbusDatabaseDumper;
import unnamed.ParcelUtils;
import unnamed.PrerequisiteTracker;
import unnamed.RadioIssueHandler;
import unnamed.RadioIssueListener;
import unnamed.ModemStateCallbackStub;
import unnamed.PmsDebugManager;
import unnamed.BinderProxyBase;
import unnamed.SatisfactionListener;
import unnamed.UserEventsReceiver;
import unnamed.SatelliteConfigHolder;
import unnamed.SignalInfo2;
import unnamed.SimRejectCauseListener;
import unnamed.ServiceInitializer;
import unnamed.ConnectivityMonitorSettingsObserver;
import unnamed.TelecomCallTracker;
import unnamed.StringUtils;
import unnamed.RadioConfigMetadataBuilder;
import unnamed.SubscriptionRegistry;
import unnamed.SubscriptionStateMachine;
import unnamed.TaskRunner;
import unnamed.mad;
import unnamed.ConnectivityMonitorThermalListener;
import unnamed.WrappedState;
import unnamed.ImsTimers;

/**
 * Service implementing Connectivity Monitor
 */
public final class ConnectivityMonitorWearService extends BaseMonitorService {
    private static final String TAG = "ConnectivityMonitorWearService";

    /**
     * Wraps the DropBoxManager that dump reads satellite platform logs from; while null, dump
     * prints that the log dump is not available.
     */
    public WrappedState satelliteLogReader;
    public Context appContext;
    /**
     * Its first element is the CallDropRepository that dump queries for call statistics; while
     * null, the whole Telephony Troubleshooter section is skipped.
     */
    public RadioConfigMetadataBuilder telephonyTroubleshooter;
    public EmergencyCallEventHandler telephonyEventListener;
    public ConnectivityMonitorManager subscription;
    public UserEventsReceiver broadcastReceiver;
    public ConnectivityMonitorSettingsObserver settingsObserver;
    /**
     * When set, onDestroy unregisters its listener's screen receiver and clears the shared
     * EventRegistry listener set, and dump prints the static CallbackHolder logger.
     */
    public CallbackHolder pixelCareManager;
    public TelecomCallTracker stateListener;
    /**
     * onDestroy closes it under the class lock and resets the static instance; dump reads its
     * databaseDumper.
     */
    public MetricsDatabaseProvider nimbusController;
    public DefaultNetworkTracker networkMonitor;
    /**
     * Wraps a SimRejectCauseListener whose pending SIM messages and dispatcher registration are
     * removed in onDestroy.
     */
    public WrappedState delayedListenerHolder;
    /**
     * Passed to the controller constructor in onCreate with whatever value it holds then. The
     * initializer has only been posted at that point, not run.
     */
    public mad controllerDependency;
    /**
     * Supplies a ConnectivityMonitorThermalListener, which onDestroy unregisters from that
     * listener's own eventSink.
     */
    public Lazy registeredListenerProvider;
    public Lazy auxiliaryDependency;
    /** The store the initializer's WFC assistance handlers keep their settings and metrics in. */
    public FileGroupStore2 dataConfig;
    /**
     * Built in onCreate and used without a null check in onStartCommand and onDestroy, which rely
     * on the platform calling onCreate first. dump does check it.
     */
    SubscriptionRegistry monitorController;
    /**
     * Its looper runs the initializer and is handed to the controller; onDestroy quits it last.
     */
    HandlerThread handlerThread;

    /**
     * A boolean to track if monitoring has been started.
     */
    final AtomicBoolean started = new AtomicBoolean(false);

    @Override
    public final void onCreate() {
        super.onCreate();

        handlerThread = new HandlerThread("ConnectivityMonitorService");
        handlerThread.start();
        Looper looper = handlerThread.getLooper();
        Handler handler = new Handler(looper);
        appContext = getApplicationContext();

        // Initialization is posted to the background thread, so it runs after onCreate returns and
        // never blocks the main thread.
        handler.post(new ServiceInitializer(this, looper));

        Log.i(TAG, "Creating ConnectivityMonitor Controller...");
        monitorController = new SubscriptionRegistry(appContext, looper, controllerDependency);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // compareAndSet makes only the first start command post the start task. For example, three
        // startService calls post it once.
        if (started.compareAndSet(false, true)) {
            SubscriptionRegistry monitorController = this.monitorController;
            Log.i("ConnectivityMonitorStateMachineController", "startMonitor");
            // The start task runs on the controller's handler rather than on the main thread that
            // calls onStartCommand.
            monitorController.handler.post(new TaskRunner(monitorController, 3));
        }
        // START_STICKY asks the system to recreate the service if its process is killed.
        return START_STICKY;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only ever started.
        return null;
    }

    @Override
    public final void onDestroy() {
        SubscriptionRegistry monitorController = this.monitorController;
        Log.i("ConnectivityMonitorStateMachineController", "stopMonitor");
        // The subscription listener is removed before the state machines stop, so a subscription
        // change cannot reach machines that are being torn down.
        SubscriptionManager subscriptionManager = monitorController.subscriptionManager;
        if (subscriptionManager != null) {
            subscriptionManager.removeOnSubscriptionsChangedListener(monitorController.subscriptionsListener);
        }
        monitorController.stopStateMachines();
        BroadcastReceiver controllerReceiver = monitorController.receiver;
        if (controllerReceiver != null) {
            monitorController.context.unregisterReceiver(controllerReceiver);
            // The field is cleared after unregistering because unregisterReceiver throws
            // IllegalArgumentException for a receiver that is no longer registered.
            monitorController.receiver = null;
        }
        RadioIssueHandler radioIssueHandler = monitorController.radioIssueHandler;
        if (radioIssueHandler != null) {
            radioIssueHandler.grilManager.disconnect();
            // The binder unregister is attempted only when the flag is on. The local registration
            // above (the GRIL connection) is removed either way.
            if (CallStatsFacade.radioIssueListenerEnabled()) {
                // The outer catch takes runtime failures such as a ClassCastException from the
                // casts or a failing proxy call. The inner catch handles only the binder
                // RemoteException, so either failure is logged and teardown continues.
                try {
                    Object serviceConnection = radioIssueHandler.debugManager;
                    Object listenerWrapper = radioIssueHandler.listener;
                    try {
                        // Binder call unregisterRadioIssueListener (transaction 3).
                        BinderProxyBase proxy = ((PmsDebugManager) serviceConnection).service();
                        ModemStateCallbackStub listener = ((RadioIssueListener) listenerWrapper).stub;
                        Parcel data = proxy.obtainData();
                        ParcelUtils.writeInterface(data, listener);
                        Parcel reply = proxy.transact(3, data);
                        // The reply's leading int is read and ignored before the reply parcel is
                        // recycled.
                        reply.readInt();
                        reply.recycle();
                    } catch (RemoteException e) {
                        Log.e(PmsDebugManager.TAG, "Call unregisterRadioIssueListener failed!", e);
                    }
                } catch (RuntimeException e) {
                    Log.e("RadioIssueHandler", "Failed to unregister PMS RadioIssueListener", e);
                }
            }
        }
        if (FeatureFlags.instance.get().enableRegistrationHolder()) {
            SatisfactionListener registrationHolder = monitorController.satisfactionListener;
            if (registrationHolder != null) {
                GrilManager registration = registrationHolder.signalTimer;
                if (registration != null) {
                    registration.disconnect();
                    // Clearing the field after disconnecting leaves no handle to the closed
                    // connection.
                    registrationHolder.signalTimer = null;
                }
            }
        }
        if (FeatureFlags.isWifiSignalMonitorEnabled()) {
            ImsTimers wifiSignalInfo = monitorController.imsTimers;
            if (wifiSignalInfo != null) {
                wifiSignalInfo.stopMonitoring();
            }
        }
        // A null token drops every pending message and runnable on the controller's handler,
        // including a start task that has not run yet.
        monitorController.handler.removeCallbacksAndMessages(null);

        CallbackHolder pixelCareManager = this.pixelCareManager;
        if (pixelCareManager != null) {
            PrerequisiteTracker broadcastHandler = pixelCareManager.listener;
            if (broadcastHandler != null) {
                Context context = broadcastHandler.context;
                if (context != null) {
                    context.unregisterReceiver(broadcastHandler.screenReceiver);
                }
                broadcastHandler.handler.removeCallbacksAndMessages(null);
            }
            // The EventRegistry listener set is a shared static, so it is cleared under its own
            // lock, and only when pixelCareManager is set.
            ListenerSet entries = EventRegistry.instance.listeners;
            synchronized (entries) {
                entries.clear();
            }
        }

        MetricsDatabaseProvider nimbusController = this.nimbusController;
        if (nimbusController != null) {
            // Closing and nulling the static instance under the class lock makes the pair atomic
            // against other code that locks MetricsDatabaseProvider.class.
            synchronized (MetricsDatabaseProvider.class) {
                nimbusController.close();
                MetricsDatabaseProvider.instance = null;
            }
        }

        DefaultNetworkTracker networkMonitor = this.networkMonitor;
        if (networkMonitor != null) {
            ConnectivityManager.NetworkCallback networkCallback = networkMonitor.networkCallback;
            networkMonitor.connectivityManager.unregisterNetworkCallback(networkCallback);
            Runnable pendingRunnable = networkMonitor.retryRunnable;
            // The pending retry runnable is removed together with the network callback, so a
            // queued retry does not run after teardown.
            networkMonitor.handler.removeCallbacks(pendingRunnable);
        }

        WrappedState delayedListenerHolder = this.delayedListenerHolder;
        if (delayedListenerHolder != null) {
            Object value = delayedListenerHolder.wrapped;
            SimRejectCauseListener delayedEventListener = (SimRejectCauseListener) value;
            ListenerSet pendingTokens = delayedEventListener.pendingSims;
            // Each pending SIM is an Integer used as a message token.
            // removeCallbacksAndMessages(token) drops the messages posted with it, and the set is
            // cleared only after the loop so it is not changed while being iterated.
            Iterator iterator = new ListenerIterator(pendingTokens);
            while (iterator.hasNext()) {
                Integer token = (Integer) iterator.next();
                delayedEventListener.handler.removeCallbacksAndMessages(token);
            }
            pendingTokens.clear();
            // The same wrapped object is also a ConnectivityMonitorListener on the global
            // dispatcher.
            ConnectivityMonitorEventDispatcher.INSTANCE.removeListener((ConnectivityMonitorListener) value);
        }

        Lazy registeredListenerProvider = this.registeredListenerProvider;
        if (registeredListenerProvider != null) {
            ConnectivityMonitorThermalListener registeredListener = (ConnectivityMonitorThermalListener) registeredListenerProvider.get();
            registeredListener.eventSink.unregisterThermalListener(registeredListener);
        }

        UserEventsReceiver broadcastReceiver = this.broadcastReceiver;
        if (broadcastReceiver != null) {
            broadcastReceiver.context.unregisterReceiver(broadcastReceiver);
        }

        ConnectivityMonitorSettingsObserver settingsObserver = this.settingsObserver;
        if (settingsObserver != null) {
            settingsObserver.context.getContentResolver().unregisterContentObserver(settingsObserver);
            settingsObserver.eventDispatcher.removeListener(settingsObserver.callEventAdapter);
            // The subscriptions listener is removed only while the enableSubscriptionTracking flag
            // is on.
            if (FeatureFlags.instance.get().enableSubscriptionTracking()) {
                settingsObserver.subscriptionManager.removeOnSubscriptionsChangedListener(
                        settingsObserver.subscriptionsListener);
            }
        }

        ConnectivityMonitorManager subscription = this.subscription;
        if (subscription != null) {
            ((CallEventListenerRegistry) subscription.helper).removeListener((CallEventListener) subscription.backend);
        }

        EmergencyCallEventHandler telephonyEventListener = this.telephonyEventListener;
        if (telephonyEventListener != null) {
            ConnectivityMonitorEventDispatcher.INSTANCE.removeListener(telephonyEventListener);
        }

        started.set(false);

        TelecomCallTracker stateListener = this.stateListener;
        TelecomCallTracker.notifier.removeListener(stateListener);

        // quit stops the looper without running queued messages, so it comes after every
        // handler-based cleanup above.
        handlerThread.quit();

        super.onDestroy();

        Log.i(TAG, "Destroyed Successfully...");
    }

    @Override
    public final void dump(FileDescriptor fd, PrintWriter writer, String[] args) {
        Log.i(TAG, "Dumping service logs");
        RadioConfigMetadataBuilder telephonyTroubleshooter = this.telephonyTroubleshooter;
        if (telephonyTroubleshooter != null) {
            CallDropRepository aggregator = (CallDropRepository) telephonyTroubleshooter.first;
            writer.println("Telephony Troubleshooter:");
            writer.println("Summary of calls within the last 2 months");
            // Percentages use float division by this total. For example, 3 dropped out of 40 gives
            // 3/40*100 = 7.50; with 0 calls the division yields NaN or Infinity, and String.format
            // prints that text.
            int totalCalls = aggregator.countAllCalls();
            Context context = (Context) aggregator.context;
            ContentResolver contentResolver = context.getContentResolver();
            Uri callsUri = CallDataProvider.CONTENT_URI;
            // Drops are counted as the rows of the calls table whose call_issue is CALL_DROP; a
            // null cursor counts as 0.
            aggregator.cursor = contentResolver.query(callsUri, null, "call_issue = 'CALL_DROP'", null,
                    "_id DESC LIMIT 2147483647");
            int droppedCalls;
            if (aggregator.cursor == null) {
                droppedCalls = 0;
            } else {
                droppedCalls = ((Cursor) aggregator.cursor).getCount();
                ((Cursor) aggregator.cursor).close();
            }
            float total = totalCalls;
            writer.println("All Calls: " + droppedCalls + " out of " + totalCalls + " calls dropped, percentage="
                    + String.format(Locale.US, "%.02f", droppedCalls / total * 100.0F));
            // The per-type breakdown is printed only when at least one call dropped.
            if (droppedCalls > 0) {
                // Four call type codes, each printed through ErrorLogger.callTypeName.
                int[] callTypes = {1, 3, 2, 5};
                CallDropHandler failureReasonResolver = new CallDropHandler(appContext);
                for (int index = 0; index < 4; index++) {
                    int callType = callTypes[index];
                    int dropped = aggregator.countCallDrops(callType, Integer.MAX_VALUE);
                    int calls = aggregator.countCalls(callType, Integer.MAX_VALUE);
                    writer.println(ErrorLogger.callTypeName(callType) + ": " + dropped + " out of " + calls
                            + " calls dropped, percentage="
                            + String.format(Locale.US, "%.02f", (float) dropped / calls * 100.0F));
                    if (dropped != 0) {
                        int reasonCode = aggregator.predominantFailureReason(callType, Integer.MAX_VALUE);
                        String reasonName = failureReasonResolver.getCauseName(reasonCode);
                        Object reason = reasonName;
                        String callTypeName = ErrorLogger.callTypeName(callType);
                        // When the resolver has no name for the cause and returns the text "NULL",
                        // the raw numeric code is printed instead.
                        if (TextUtils.equals("NULL", reasonName)) {
                            reason = reasonCode;
                        }
                        writer.println(callTypeName + ": predominant failure reason=" + reason.toString());
                    }
                }
            }
            int badQualityCalls;
            // A failed query is logged and counted as 0 bad-quality calls, so the rest of the dump
            // still prints. The finally block closes whatever cursor the shared field holds.
            try {
                String sortOrder = CommonUtils.concat(Integer.MAX_VALUE, "_id DESC LIMIT ");
                aggregator.cursor = context.getContentResolver()
                        .query(callsUri, null, "is_bad_quality = 1", null, sortOrder);
                if (aggregator.cursor != null) {
                    badQualityCalls = ((Cursor) aggregator.cursor).getCount();
                } else {
                    badQualityCalls = 0;
                }
            } catch (Exception e) {
                Log.i("CallDataAggregator", "Can't query the number of Bad Quality Calls", e);
                badQualityCalls = 0;
            } finally {
                if (aggregator.cursor != null) {
                    ((Cursor) aggregator.cursor).close();
                }
            }
            writer.println("All Calls: " + badQualityCalls + " out of " + totalCalls
                    + " calls suffer bad quality, percentage="
                    + String.format(Locale.US, "%.02f", badQualityCalls / total * 100.0F));
            if (badQualityCalls > 0) {
                // Only three of the four type codes used in the drop breakdown appear here.
                int[] callTypes = {3, 2, 5};
                for (int index = 0; index < 3; index++) {
                    int callType = callTypes[index];
                    int badQuality;
                    try {
                        // Bad-quality calls per type are counted as rows of the details table with
                        // is_bad_quality = 1, projecting the one column StringUtils.callTypeColumn
                        // returns for that type.
                        String[] projection = {StringUtils.callTypeColumn((byte) callType)};
                        String sortOrder = CommonUtils.concat(Integer.MAX_VALUE, "_id DESC LIMIT ");
                        aggregator.cursor = ((Context) aggregator.context).getContentResolver()
                                .query(CallDataProvider.DETAILS_URI, projection, "is_bad_quality = 1", null,
                                        sortOrder);
                        if (aggregator.cursor != null) {
                            badQuality = ((Cursor) aggregator.cursor).getCount();
                        } else {
                            badQuality = 0;
                        }
                    } catch (Exception e) {
                        Log.i("CallDataAggregator", "Can't query the number of Bad Quality Calls with callType",
                                e);
                        badQuality = 0;
                    } finally {
                        if (aggregator.cursor != null) {
                            ((Cursor) aggregator.cursor).close();
                        }
                    }
                    int calls = aggregator.countCalls(callType, Integer.MAX_VALUE);
                    writer.println(ErrorLogger.callTypeName(callType) + ": " + badQuality + " out of " + calls
                            + " suffer bad quality, percentage="
                            + String.format(Locale.US, "%.02f", (float) badQuality / calls * 100.0F));
                    if (badQuality != 0) {
                        // As the two printed lines show, false requests the TX causes and true the
                        // RX causes. Each CallQualityStats2 supplies a count out of badQuality and
                        // a text description.
                        CallQualityStats2 txSummary = aggregator.getBadQualityCauses(callType, false);
                        int txCount = txSummary.count;
                        String txDescription = txSummary.describe();
                        CallQualityStats2 rxSummary = aggregator.getBadQualityCauses(callType, true);
                        int rxCount = rxSummary.count;
                        String rxDescription = rxSummary.describe();
                        writer.println(txCount + " out of " + badQuality + " are TX bad quality, " + txDescription);
                        writer.println(rxCount + " out of " + badQuality + " are RX bad quality, " + rxDescription);
                    }
                }
            }
        }

        if (this.monitorController != null) {
            writer.println();
            SubscriptionRegistry monitorController = this.monitorController;
            writer.println("ConnectivityMonitorStateMachineController:");
            // One block is printed for each state machine, keyed by an Integer that appears as
            // StateMachine[n].
            for (Object object : monitorController.stateMachines.entrySet()) {
                Map.Entry entry = (Map.Entry) object;
                writer.println("StateMachine[" + ((Integer) entry.getKey()).intValue() + "]:");
                SubscriptionStateMachine stateMachine = (SubscriptionStateMachine) entry.getValue();
                NetworkStateTracker noLinkState = stateMachine.dataConnection;
                if (noLinkState != null) {
                    writer.println("TelephonyDsDetectNoLink:");
                    writer.println("  dataRat:" + noLinkState.dataNetworkType);
                    writer.println("  voiceRat:" + noLinkState.voiceNetworkType);
                    writer.println("  isDataInService:" + noLinkState.inService);
                    writer.println("  roaming:" + noLinkState.roaming);
                    writer.println("  dataRoamingEnabled:" + noLinkState.dataRoamingEnabled);
                    writer.println("  dataAlwaysOnEnabled:" + noLinkState.alwaysOnData);
                    writer.println("  airplaneModeOnEnabled:" + noLinkState.airplaneMode);
                    writer.println("  deviceProvisioned:" + noLinkState.provisioned);
                    writer.println("  failCause:" + noLinkState.failCause);
                    writer.println("  default data connected:" + noLinkState.flag);
                    writer.println("  lastUpdatedTimeMs:" + noLinkState.updatedAtMillis);
                }
                NetworkStateTracker noRxState = stateMachine.pendingDataConnection;
                if (noRxState != null) {
                    writer.println("TelephonyDsDetectNoRx:");
                    writer.println("  dataRat:" + noRxState.dataNetworkType);
                    writer.println("  voiceRat:" + noRxState.voiceNetworkType);
                    if (noRxState.isRegistered()) {
                        SignalInfo2 dataStallInfo = noRxState.listener;
                        int stallType = ErrorLogger.dataStallTypeOf(dataStallInfo.level_);
                        // Stall type 0 or 1 prints as UNKNOWN_DATA_STALL_TYPE, 2 as
                        // TELEPHONY_NO_RX, and any other value as CONNECTIVITY_BAD_NETWORK.
                        String stallTypeName = stallType == 0 || stallType == 1 ? "UNKNOWN_DATA_STALL_TYPE"
                                : stallType != 2 ? "CONNECTIVITY_BAD_NETWORK" : "TELEPHONY_NO_RX";
                        int recoveryAction = ErrorLogger.recoveryActionOf(dataStallInfo.mode_);
                        // Recovery action 0 or 1 prints as UNKNOWN_RECOVERY_ACTION, 2 as
                        // GET_DATA_CALL_LIST, 3 as CLEANUP, 4 as REREGISTER, 5 as RADIO_RESTART,
                        // and any other value as RESET_MODEM.
                        String recoveryActionName = recoveryAction == 0 || recoveryAction == 1
                                ? "UNKNOWN_RECOVERY_ACTION"
                                : recoveryAction != 2
                                ? recoveryAction != 3
                                ? recoveryAction != 4
                                ? recoveryAction != 5 ? "RESET_MODEM" : "RADIO_RESTART"
                                : "REREGISTER"
                                : "CLEANUP"
                                : "GET_DATA_CALL_LIST";
                        writer.println(StringUtils.concat(recoveryActionName, stallTypeName, "  dataStallInfo:", ", "));
                    } else {
                        writer.println("  dataStallInfo: null");
                    }
                    writer.println("  lastUpdatedTimeMs:" + noRxState.updatedAtMillis);
                    // This prints an age on the elapsedRealtime clock, not a timestamp. For
                    // example, now 500000 and lastChangeMillis 480000 prints 20000ms ago, while
                    // lastUpdatedTimeMs above prints its raw value.
                    writer.println("  lastDataStallTimeMs:"
                            + (SystemClock.elapsedRealtime() - noRxState.lastChangeMillis) + "ms ago");
                }
                ImsTimers wifiSignalInfo = stateMachine.geofenceMonitor;
                writer.println("WifiSignalInfo:");
                // This line is an age as well, measured from the tracker's last event time.
                writer.println("  lastUpdatedTimeMs:"
                        + (SystemClock.elapsedRealtime() - wifiSignalInfo.lastEventTimeMs) + "ms ago");
                writer.println("  isWifiConnected:" + wifiSignalInfo.wifiAvailable);
                writer.println("  rssi:" + wifiSignalInfo.getRssi());
                ModemInsightHandler modemInsightHandler = stateMachine.modemInsightHandler;
                writer.println("ModemInsightHandler:");
                ArrayList insights = (ArrayList) modemInsightHandler.history;
                // Each history entry is printed with its list index, in list order.
                for (int index = 0; index < insights.size(); index++) {
                    writer.println("  [" + index + "] " + insights.get(index));
                }
            }
        }

        CallbackHolder pixelCareManager = this.pixelCareManager;
        if (pixelCareManager != null) {
            writer.println();
            writer.println("PixelCARE:");

            CallbackHolder.logger.dump(writer);
        }

        ConnectivityMonitorManager subscription = this.subscription;
        if (subscription != null) {
            // The backend is cast to CallMetricSyncer, and its recorder builds the report text.
            writer.println(((CallMetricSyncer) subscription.backend).recorder.buildReport());
        }

        writer.println("");
        WrappedState satelliteLogReader = this.satelliteLogReader;
        if (satelliteLogReader == null) {
            writer.println("Satellite platform log dump not available");
        } else {
            // Any RuntimeException raised while reading the logs, including from the flag lookup,
            // is reported as one line so the Nimbus section still prints.
            try {
                if (!SatelliteConfigHolder.getSatelliteFlags().isEnableSatellitePlatformLogDump()) {
                    writer.println("Satellite platform log dump not enabled");
                } else {
                    writer.println("==== Satellite Platform Logs ====");
                    DropBoxManager dropBoxManager = (DropBoxManager) satelliteLogReader.wrapped;
                    // Starting from time 0 returns the oldest entry with this tag. Each later call
                    // asks for the first entry after the previous entry's timestamp, so entries
                    // print oldest to newest.
                    DropBoxManager.Entry nextEntry = dropBoxManager.getNextEntry(
                            "DropBoxManagerLoggerBackend", /* fromTimeMillis= */ 0);
                    while (nextEntry != null) {
                        try {
                            // getText returns at most 90 * 1024 * 10 = 921600 characters of each
                            // entry.
                            writer.print(nextEntry.getText(90 * 1024 * 10));
                        } catch (Throwable th) {
                            // This mirrors try-with-resources: the entry is closed on failure, any
                            // close error is attached as suppressed, and the original throwable is
                            // rethrown.
                            if (nextEntry != null) {
                                try {
                                    nextEntry.close();
                                } catch (Throwable th2) {
                                    th.addSuppressed(th2);
                                }
                            }
                            throw th;
                        }
                        if (nextEntry != null) {
                            nextEntry.close();
                        }
                        // The timestamp is read after close and becomes the lower bound for the
                        // next lookup.
                        long timeMillis = nextEntry.getTimeMillis();
                        nextEntry = dropBoxManager.getNextEntry(
                                "DropBoxManagerLoggerBackend", timeMillis);
                    }
                }
            } catch (RuntimeException e) {
                writer.println("Failed to dump satellite platform logs: " + e.getMessage());
            }
        }

        // The Nimbus section is printed only when this flag is on; nothing is dumped if the
        // controller or its databaseDumper is null.
        if (NimbusFlagsAccessor.isConnectivityMonitorServiceDumpEnabled()) {
            writer.println("\nNimbus:");
            MetricsDatabaseProvider nimbusController = this.nimbusController;
            if (nimbusController != null) {
                Optional optional = Optional.ofNullable(nimbusController.databaseDumper);
                ConsumerDispatcher2 writerConsumer = new ConsumerDispatcher2(writer, 9);
                if (true == optional.isPresent()) {
                    ((NimbusDatabaseDumper) optional.get()).dump((PrintWriter) writerConsumer.target);
                }
            }
        }
    }
}
