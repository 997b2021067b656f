/*
 * Runs the connectivity monitor as a started Android service that clients cannot bind to. onCreate
 * starts a background HandlerThread, posts an initializer onto its looper and builds a
 * SubscriptionRegistry on that same looper. onStartCommand posts one start task to the registry,
 * and the monitorStarted flag keeps repeated start commands from posting it again until onDestroy
 * clears the flag. onDestroy unregisters the receivers, callbacks, listeners, notification
 * channels and service bindings held by the component fields, then quits the thread. dump writes
 * call-drop and bad-quality statistics from CallDataProvider, per-subscription state-machine
 * state, recovery and call-metric logs, satellite DropBox entries and Nimbus database contents.
 */
package com.google.android.apps.scone.connectivitymonitor.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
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
import java.util.concurrent.ConcurrentHashMap;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ErrorLogger;
import unnamed.WrappedState;
import unnamed.ModemInsightHandler;
import unnamed.BinderProxyBase;
import unnamed.ParcelUtils;
import unnamed.CountryCodeStore;
import unnamed.CallDropHandler;
import unnamed.ConsumerDispatcher2;
import unnamed.TelecomCallTracker;
import unnamed.NetworkStateTracker;
import unnamed.DefaultNetworkTracker;
import unnamed.DiagnosticNotificationManager;
import unnamed.DiagnosticMonitor;
import unnamed.CallNotificationHandler;
import unnamed.CellularDiagnosticRecommendationService;
import unnamed.WifiRecommendationService;
import unnamed.EmergencyCallEventHandler;
import unnamed.ConnectivityMonitorListener;
import unnamed.ConnectivityMonitorEventDispatcher;
import unnamed.RadioIssueHandler;
import unnamed.CallMetricSyncer;
import unnamed.CallEventListenerRegistry;
import unnamed.CallEventListener;
import unnamed.CallHealthServiceBinder;
import unnamed.CallStatsListener;
import unnamed.PdmEventManager;
import unnamed.RecoveryConstants;
import unnamed.PrerequisiteTracker;
import unnamed.EventRegistry;
import unnamed.ConnectivityMonitorInitializer;
import unnamed.ConnectivityMonitorServiceBase;
import unnamed.SimRejectCauseListener;
import unnamed.TaskRunner;
import unnamed.SubscriptionStateMachine;
import unnamed.SubscriptionRegistry;
import unnamed.ConnectivityMonitorManager;
import unnamed.MetricsDatabaseProvider;
import unnamed.NimbusDatabaseDumper;
import unnamed.ConnectivityMonitorThermalListener;
import unnamed.CallDataProvider;
import unnamed.ConnectivityMonitorSettingsObserver;
import unnamed.UserEventsReceiver;
import unnamed.WfcAssistanceEventHandler;
import unnamed.WfcAssistanceNotifier;
import unnamed.WfcAssistanceMetricsHandler;
import unnamed.WfcAssistanceNotificationHandler;
import unnamed.SatisfactionListener;
import unnamed.ImsEventSource;
import unnamed.ObserverRegistry;
import unnamed.ImsTimers;
import unnamed.CallDropRepository;
import unnamed.SignalInfo2;
import unnamed.CallQualityStats2;
import unnamed.RadioConfigMetadataBuilder;
import unnamed.GrilManager;
import unnamed.PmsDebugManager;
import unnamed.RadioIssueListener;
import unnamed.ModemStateCallbackStub;
import unnamed.kjg;
import unnamed.kkm;
import com.google.common.util.concurrent.ListeningExecutorService;
import unnamed.mad;
import unnamed.CallStatsFacade;
import unnamed.ConnectivityMonitorFlags;
import unnamed.NimbusFlagsAccessor;
import unnamed.SatelliteConfigHolder;
import unnamed.nch;
import kotlinx.coroutines.Job;
import unnamed.ListenerIterator;
import unnamed.ListenerSet;

/**
 * Component fields are read here only for dump output and teardown. Most of them are checked for
 * null first, so a component that was never assigned is skipped rather than causing a failure.
 */
public class ConnectivityMonitorService extends ConnectivityMonitorServiceBase {
    /**
     * Wraps the DropBoxManager that dump reads satellite platform logs from; while it is null,
     * dump prints that the log dump is not available.
     */
    public WrappedState dropBoxHolder;
    public mad telephonySupplier;
    public mad callSupplier;
    public mad signalSupplier;
    public mad countrySupplier;
    /**
     * Owns the looper shared by the posted initializer and the SubscriptionRegistry; onDestroy
     * quits it only after emptying the registry's handler.
     */
    HandlerThread handlerThread;
    /**
     * Created in onCreate; dump, onDestroy and onStartCommand each skip their registry work while
     * it is null.
     */
    SubscriptionRegistry stateMachineController;
    public mad cellularDiagnosticSupplier;
    public mad wifiDiagnosticSupplier;
    public EmergencyCallEventHandler eventHandler;
    public TelecomCallTracker sessionMonitor;
    public mad callDiagnosticSupplier;
    public mad networkSupplier;
    public RadioConfigMetadataBuilder troubleshooterHolder;
    public mad modemSupplier;
    /**
     * The holder's backend is used as a CallMetricSyncer for dump and as a CallEventListener in
     * onDestroy, where it is removed from the CallEventListenerRegistry held as the helper.
     */
    public ConnectivityMonitorManager listenerHolder;
    public DefaultNetworkTracker networkCallbackMonitor;
    public MetricsDatabaseProvider nimbusController;
    public ConnectivityMonitorSettingsObserver contentObserver;
    public UserEventsReceiver broadcastReceiver;
    public Context appContext;
    /**
     * Here the backend is a CallStatsListener and the helper is a CallHealthServiceBinder whose
     * service binding is released in onDestroy.
     */
    public ConnectivityMonitorManager connectionHolder;
    public RecoveryConstants pixelCareHandler;
    /**
     * Here the backend is an AtomicBoolean that gates teardown, and the helper is the
     * PdmEventManager that gets torn down.
     */
    public ConnectivityMonitorManager dataStallHolder;
    /**
     * Wraps a SimRejectCauseListener; onDestroy clears its pending per-SIM messages and removes it
     * from the event dispatcher.
     */
    public WrappedState rejectCauseHolder;
    public WfcAssistanceEventHandler wfcAssistanceHandler;
    public mad thermalSupplier;
    public ListeningExecutorService scheduler;
    /**
     * Set by the first onStartCommand and cleared in onDestroy, so the registry start task is
     * posted at most once between those calls.
     */
    final AtomicBoolean monitorStarted = new AtomicBoolean(false);

    /**
     * Writes the sections in a fixed order: troubleshooter statistics, state machines, PixelCARE
     * log, call metrics report, satellite logs, then Nimbus. A section whose component is null is
     * skipped, except the satellite section, which prints a reason line instead.
     */
    @Override
    public final void dump(FileDescriptor fd, PrintWriter writer, String[] args) {
        Log.i("ConnectivityMonitorService", "Dumping service logs");
        RadioConfigMetadataBuilder troubleshooter = this.troubleshooterHolder;
        if (troubleshooter != null) {

            // The troubleshooter's first element is the call repository that every statistic below
            // is queried from.
            CallDropRepository callDataAggregator = (CallDropRepository) troubleshooter.first;

            writer.println("Telephony Troubleshooter:");
            writer.println("Summary of calls within the last 2 months");

            // This total is the denominator of both overall percentages. With zero calls, float
            // division gives NaN or Infinity, and String.format prints that instead of a number.
            int totalCalls = callDataAggregator.countAllCalls();
            Context context = callDataAggregator.context;
            Uri uri = CallDataProvider.CONTENT_URI;
            // Selects only CALL_DROP rows, newest first. The limit of Integer.MAX_VALUE leaves the
            // row count effectively unbounded, and only the count is read. This query sits outside
            // any try, so an exception here ends the whole dump.
            callDataAggregator.cursor = context.getContentResolver().query(uri, null, "call_issue = 'CALL_DROP'", null, "_id DESC LIMIT " + Integer.MAX_VALUE);
            int failedCalls = 0;
            if (callDataAggregator.cursor != null) {
                failedCalls = ((Cursor) callDataAggregator.cursor).getCount();
                ((Cursor) callDataAggregator.cursor).close();
            }
            // Example: 3 drops out of 40 calls gives 3f / 40f * 100 = 7.5, printed as "7.50"
            // because Locale.US fixes the decimal point.
            writer.println("All Calls: " + failedCalls + " out of " + totalCalls + " calls dropped, percentage=" + String.format(Locale.US, "%.02f", (float) failedCalls / (float) totalCalls * 100.0f));
            if (failedCalls > 0) {
                // Call types are reported in this order, with their names produced by
                // ErrorLogger.callTypeName; the per-type section runs only when at least one drop
                // exists overall.
                int[] callTypes = {1, 3, 2, 5};
                CallDropHandler callErrorCodeAggregator = new CallDropHandler(appContext);
                for (int callType : callTypes) {
                    // Both counts use the same unbounded limit as the overall query, so the
                    // per-type figures cover the same range of rows.
                    int failedCallsForCallType = callDataAggregator.countCallDrops(callType, Integer.MAX_VALUE);
                    int totalCallsForCallType = callDataAggregator.countCalls(callType, Integer.MAX_VALUE);
                    writer.println(ErrorLogger.callTypeName(callType) + ": " + failedCallsForCallType + " out of " + totalCallsForCallType + " calls dropped, percentage=" + String.format(Locale.US, "%.02f", (float) failedCallsForCallType / (float) totalCallsForCallType * 100.0f));
                    if (failedCallsForCallType != 0) {
                        // The predominant reason is looked up only for types that have drops. A
                        // reason code that CallDropHandler names as "NULL" is printed as its
                        // number below.
                        int maxFailureReason = callDataAggregator.predominantFailureReason(callType, Integer.MAX_VALUE);
                        String stat = callErrorCodeAggregator.getCauseName(maxFailureReason);
                        String callTypeName = ErrorLogger.callTypeName(callType);
                        // When getCauseName returns the literal "NULL", the numeric reason code is
                        // printed instead of a name.
                        Object reason = TextUtils.equals("NULL", stat) ? maxFailureReason : stat;

                        writer.println(callTypeName + ": predominant failure reason=" + reason.toString());
                    }
                }
            }

            // Bad-quality counting is wrapped in try: a failed query is logged and leaves the
            // count at 0, so the section still prints.
            int failedCalls2 = 0;
            try {

                String sortOrder = ErrorLogger.concatNumber(Integer.MAX_VALUE, "_id DESC LIMIT ");
                // Same table and sort order as the drop query, built by ErrorLogger.concatNumber,
                // but filtered on is_bad_quality instead of the call_issue column.
                callDataAggregator.cursor = callDataAggregator.context.getContentResolver().query(CallDataProvider.CONTENT_URI, (String[]) null, "is_bad_quality = 1", (String[]) null, sortOrder);
                failedCalls2 = (callDataAggregator.cursor != null) ? ((Cursor) callDataAggregator.cursor).getCount() : 0;
            } catch (Exception e) {
                Log.i("CallDataAggregator", "Can't query the number of Bad Quality Calls", e);
            } finally {
                if (callDataAggregator.cursor != null) ((Cursor) callDataAggregator.cursor).close();
            }
            // The float numerator makes the division floating point, so 2 bad calls out of 8
            // prints "25.00".
            writer.println("All Calls: " + failedCalls2 + " out of " + totalCalls + " calls suffer bad quality, percentage=" + String.format(Locale.US, "%.02f", (float) failedCalls2 / totalCalls * 100));
            if (failedCalls2 > 0) {

                int failedCallCount;
                // Unlike the drop breakdown, this list leaves out call type 1.
                int[] callTypes = new int[]{3, 2, 5};
                int length = callTypes.length;
                for (int i = 0; i < length; i++) {
                    int callType = callTypes[i];
                    try {
                        // Projects the single column that ErrorLogger.callTypeColumn picks for
                        // this type from the details URI, keeping the bad-quality filter. Only the
                        // row count is used, and any failure counts as 0 for this type.
                        String[] projection = {ErrorLogger.callTypeColumn((byte) callType)};
                        String sortOrder2 = ErrorLogger.concatNumber(Integer.MAX_VALUE, "_id DESC LIMIT ");
                        callDataAggregator.cursor = callDataAggregator.context.getContentResolver().query(CallDataProvider.DETAILS_URI, projection, "is_bad_quality = 1", (String[]) null, sortOrder2);
                        failedCallCount = (callDataAggregator.cursor != null) ? ((Cursor) callDataAggregator.cursor).getCount() : 0;
                    } catch (Exception e2) {
                        Log.i("CallDataAggregator", "Can't query the number of Bad Quality Calls with callType", e2);
                        failedCallCount = 0;
                    } finally {
                        if (callDataAggregator.cursor != null) {
                            ((Cursor) callDataAggregator.cursor).close();
                        }
                    }
                    // The denominator comes from the same countCalls used in the drop breakdown.
                    int totalCalls3 = callDataAggregator.countCalls(callType, Integer.MAX_VALUE);
                    writer.println(ErrorLogger.callTypeName(callType) + ": " + failedCallCount + " out of " + totalCalls3 + " suffer bad quality, percentage=" + String.format(Locale.US, "%.02f", (float) failedCallCount / (float) totalCalls3 * 100.0f));
                    if (failedCallCount != 0) {
                        // The false and true arguments select the TX and RX cause breakdowns,
                        // matching the labels printed below; each result supplies a count and a
                        // text description.
                        CallQualityStats2 txBadStats = callDataAggregator.getBadQualityCauses(callType, false);
                        int txBadCount = txBadStats.count;
                        String txBadCalls = txBadStats.describe();
                        CallQualityStats2 rxBadStats = callDataAggregator.getBadQualityCauses(callType, true);
                        int rxBadCount = rxBadStats.count;
                        String rxBadCalls = rxBadStats.describe();
                        writer.println(txBadCount + " out of " + failedCallCount + " are TX bad quality, " + txBadCalls);
                        writer.println(rxBadCount + " out of " + failedCallCount + " are RX bad quality, " + rxBadCalls);
                    }
                }


            }
        }
        // One block is printed per entry in the registry's stateMachines map, headed by the map
        // key.
        SubscriptionRegistry stateMachineController = this.stateMachineController;
        if (stateMachineController != null) {
            writer.println();
            writer.println("ConnectivityMonitorStateMachineController:");

            // The raw casts allow iteration without generic types; each value must be a
            // SubscriptionStateMachine or the cast throws.
            for (Map.Entry stateMachine : (Set<Map.Entry>) (Set) stateMachineController.stateMachines.entrySet()) {
                writer.println("StateMachine[" + stateMachine.getKey() + "]:");
                SubscriptionStateMachine stateMachine2 = (SubscriptionStateMachine) stateMachine.getValue();
                // The no-link tracker is optional per state machine, and its block is printed only
                // when present.
                NetworkStateTracker telephonyDsDetectNoLink = stateMachine2.dataConnection;
                if (telephonyDsDetectNoLink != null) {
                    writer.println("TelephonyDsDetectNoLink:");
                    writer.println("  dataRat:" + telephonyDsDetectNoLink.dataNetworkType);
                    writer.println("  voiceRat:" + telephonyDsDetectNoLink.voiceNetworkType);
                    writer.println("  isDataInService:" + telephonyDsDetectNoLink.inService);
                    writer.println("  roaming:" + telephonyDsDetectNoLink.roaming);
                    writer.println("  dataRoamingEnabled:" + telephonyDsDetectNoLink.dataRoamingEnabled);
                    writer.println("  dataAlwaysOnEnabled:" + telephonyDsDetectNoLink.alwaysOnData);
                    writer.println("  airplaneModeOnEnabled:" + telephonyDsDetectNoLink.airplaneMode);
                    writer.println("  deviceProvisioned:" + telephonyDsDetectNoLink.provisioned);
                    writer.println("  failCause:" + telephonyDsDetectNoLink.failCause);
                    writer.println("  default data connected:" + telephonyDsDetectNoLink.flag);
                    writer.println("  lastUpdatedTimeMs:" + telephonyDsDetectNoLink.updatedAtMillis);
                }
                // For the no-RX tracker, stall details are read only when isRegistered() is true;
                // otherwise "null" is printed in their place.
                NetworkStateTracker telephonyDsDetectNoRx = stateMachine2.pendingDataConnection;
                if (telephonyDsDetectNoRx != null) {
                    writer.println("TelephonyDsDetectNoRx:");
                    writer.println("  dataRat:" + telephonyDsDetectNoRx.dataNetworkType);
                    writer.println("  voiceRat:" + telephonyDsDetectNoRx.voiceNetworkType);
                    if (telephonyDsDetectNoRx.isRegistered()) {
                        SignalInfo2 dataStallInfo = telephonyDsDetectNoRx.listener;
                        String dataStallType;
                        // The stall type code from ErrorLogger.dataStallTypeOf maps as follows: 0
                        // and 1 both read as unknown, 2 as no-RX, and any other value as a bad
                        // network.
                        switch (ErrorLogger.dataStallTypeOf(dataStallInfo.level_)) {
                            case 0:
                            case 1:
                                dataStallType = "UNKNOWN_DATA_STALL_TYPE";
                                break;
                            case 2:
                                dataStallType = "TELEPHONY_NO_RX";
                                break;
                            default:
                                dataStallType = "CONNECTIVITY_BAD_NETWORK";
                                break;
                        }
                        String recoveryAction;
                        // The recovery code maps 0 and 1 to unknown and 2 to 5 to named actions;
                        // any larger value falls through to RESET_MODEM.
                        switch (ErrorLogger.recoveryActionOf(dataStallInfo.mode_)) {
                            case 0:
                            case 1:
                                recoveryAction = "UNKNOWN_RECOVERY_ACTION";
                                break;
                            case 2:
                                recoveryAction = "GET_DATA_CALL_LIST";
                                break;
                            case 3:
                                recoveryAction = "CLEANUP";
                                break;
                            case 4:
                                recoveryAction = "REREGISTER";
                                break;
                            case 5:
                                recoveryAction = "RADIO_RESTART";
                                break;
                            default:
                                recoveryAction = "RESET_MODEM";
                                break;
                        }
                        writer.println(ErrorLogger.concatParts(recoveryAction, dataStallType, "  dataStallInfo:", ", "));
                    } else {
                        writer.println("  dataStallInfo: null");
                    }
                    writer.println("  lastUpdatedTimeMs:" + telephonyDsDetectNoRx.updatedAtMillis);
                    // Despite its label this prints an age, not a timestamp, so lastChangeMillis
                    // must be on the elapsedRealtime clock for the difference to mean anything.
                    writer.println("  lastDataStallTimeMs:" + (SystemClock.elapsedRealtime() - telephonyDsDetectNoRx.lastChangeMillis) + "ms ago");
                }
                // The Wi-Fi info and the modem insight handler are used without null checks, so
                // every state machine must have both set for dump to complete.
                ImsTimers wifiSignalInfo = stateMachine2.geofenceMonitor;
                writer.println("WifiSignalInfo:");
                // Like the stall age above, this is elapsedRealtime minus lastEventTimeMs, printed
                // as milliseconds ago.
                writer.println("  lastUpdatedTimeMs:" + (SystemClock.elapsedRealtime() - wifiSignalInfo.lastEventTimeMs) + "ms ago");
                writer.println("  isWifiConnected:" + wifiSignalInfo.wifiAvailable);
                writer.println("  rssi:" + wifiSignalInfo.getRssi());
                ModemInsightHandler modemInsightHandler = stateMachine2.modemInsightHandler;
                writer.println("ModemInsightHandler:");
                // The history list is printed in list order, each entry prefixed with its index.
                for (int i2 = 0; i2 < ((ArrayList) modemInsightHandler.history).size(); i2++) {
                    writer.println("  [" + i2 + "] " + ((ArrayList) modemInsightHandler.history).get(i2));
                }
            }
        }
        // The log printed is the static RecoveryConstants.LOGGER, but the non-null handler field
        // decides whether it appears at all.
        if (this.pixelCareHandler != null) {
            writer.println();
            writer.println("PixelCARE:");
            // LOGGER is read through the class rather than the instance, but it is printed only
            // when pixelCareHandler is set.
            RecoveryConstants.LOGGER.dump(writer);
        }
        ConnectivityMonitorManager listenerHolder = this.listenerHolder;
        if (listenerHolder != null) {
            // The metrics report comes from the recorder of the CallMetricSyncer held as
            // listenerHolder's backend.
            writer.println(((CallMetricSyncer) listenerHolder.backend).recorder.buildReport());
        }
        writer.println("");
        if (dropBoxHolder == null) {
            writer.println("Satellite platform log dump not available");
        } else {
            try {
                // With the holder present, the flag decides between printing the logs and printing
                // a reason line.
                if (!SatelliteConfigHolder.platformLogDumpEnabled()) {
                    writer.println("Satellite platform log dump not enabled");
                } else {
                    writer.println("==== Satellite Platform Logs ====");
                    DropBoxManager manager = (DropBoxManager) dropBoxHolder.wrapped;
                    // Entries tagged DropBoxManagerLoggerBackend are walked oldest first. Starting
                    // at time 0 returns the earliest entry, and each later call passes the
                    // previous entry's timestamp to get the next one, until null is returned.
                    DropBoxManager.Entry entry = manager.getNextEntry("DropBoxManagerLoggerBackend", 0L);
                    while (entry != null) {
                        try {
                            // Each entry's text is capped at 921600 characters.
                            String entryText = entry.getText(921600);
                            writer.print(entryText);
                        } catch (Throwable th) {
                            // When reading fails, the entry is still closed and any close failure
                            // is attached as suppressed before rethrowing. A RuntimeException then
                            // reaches the outer catch and becomes a printed message; other
                            // throwables leave dump.
                            if (entry != null) {
                                try {
                                    entry.close();
                                } catch (Throwable th2) {
                                    th.addSuppressed(th2);
                                }
                            }
                            throw th;
                        }
                        if (entry != null) {
                            entry.close();
                        } else {
                            entry = null;
                        }
                        long lastEntryMs = entry.getTimeMillis();
                        entry = manager.getNextEntry("DropBoxManagerLoggerBackend", lastEntryMs);
                    }

                }
            } catch (RuntimeException e) {
                // Only the message is printed, so a failure partway through leaves the entries
                // already written in the output.
                writer.println("Failed to dump satellite platform logs: " + e.getMessage());
            }
        }
        // The Nimbus section is controlled by a flag; a missing controller or a missing database
        // dumper leaves only the header.
        if (NimbusFlagsAccessor.isConnectivityMonitorServiceDumpEnabled()) {
            writer.println("\nNimbus:");
            MetricsDatabaseProvider nimbusController = this.nimbusController;
            if (nimbusController != null) {
                Optional optional = Optional.ofNullable(nimbusController.databaseDumper);
                ConsumerDispatcher2 consumerDispatcher2 = new ConsumerDispatcher2(writer, 9);
                if (true == optional.isPresent()) {
                    ((NimbusDatabaseDumper) optional.get()).dump((PrintWriter) consumerDispatcher2.target);
                }
            }
        }
    }

    /**
     * Returning null means bindService callers receive no interface; the service is driven only
     * through start commands.
     */
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Work is moved off the main thread: the initializer and the registry share the new thread's
     * looper, so their handler work runs in order on that one thread.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        this.handlerThread = new HandlerThread("ConnectivityMonitorService");
        this.handlerThread.start();
        Looper looper = this.handlerThread.getLooper();
        Handler handler = new Handler(looper);
        appContext = getApplicationContext();
        // appContext is assigned before the initializer is posted, so the initializer runs after
        // the field is set.
        handler.post(new ConnectivityMonitorInitializer(this, looper));
        Log.i("ConnectivityMonitorService", "Creating ConnectivityMonitor Controller...");
        // The registry is built on the calling thread but bound to the background looper, and it
        // receives whatever modemSupplier holds at this point.
        stateMachineController = new SubscriptionRegistry(appContext, looper, modemSupplier);
    }

    /**
     * Teardown runs component by component, each step guarded by its own null or started check
     * where one exists. The handler thread is quit near the end, after every handler that uses its
     * looper has been emptied.
     */
    @Override
    public final void onDestroy() {
        SubscriptionRegistry stateMachineController = this.stateMachineController;
        if (stateMachineController != null) {
            Log.i("ConnectivityMonitorStateMachineController", "stopMonitor");
            SubscriptionManager subscriptionManager = stateMachineController.subscriptionManager;
            if (subscriptionManager != null) {
                // Subscription-change callbacks are detached first, before the per-subscription
                // state machines are stopped.
                subscriptionManager.removeOnSubscriptionsChangedListener(stateMachineController.subscriptionsListener);
            }
            stateMachineController.stopStateMachines();
            BroadcastReceiver broadcastReceiver = stateMachineController.receiver;
            if (broadcastReceiver != null) {
                stateMachineController.context.unregisterReceiver(broadcastReceiver);
                // Nulling the receiver makes a repeated teardown skip unregisterReceiver, which
                // throws for a receiver that is not registered.
                stateMachineController.receiver = null;
            }
            RadioIssueHandler radioIssueHandler = stateMachineController.radioIssueHandler;
            if (radioIssueHandler != null) {
                // The local registration (the GRIL connection) is released whether or not the
                // remote unregister below is enabled.
                radioIssueHandler.grilManager.disconnect();
                // The remote unregister through the PMS debug service runs only when the radio
                // issue listener flag is on.
                if (CallStatsFacade.radioIssueListenerEnabled()) {
                    try {
                        PmsDebugManager radioIssueRemote = radioIssueHandler.debugManager;
                        RadioIssueListener radioIssueListener = radioIssueHandler.listener;
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            BinderProxyBase proxy = radioIssueRemote.service();
                            ModemStateCallbackStub callbackStub = radioIssueListener.stub;
                            Parcel data = proxy.obtainData();
                            // The listener's callback stub is written as a binder, so the remote
                            // side can find the registration to remove.
                            ParcelUtils.writeBinder(data, callbackStub);
                            // Transaction 3 unregisters the radio issue listener.
                            Parcel reply = proxy.transact(3, data);
                            // The reply's int is read and then dropped, and recycle returns the
                            // reply parcel to the pool. A RemoteException is logged, and a
                            // RuntimeException is logged by the outer catch.
                            reply.readInt();
                            reply.recycle();
                        } catch (RemoteException e1) {
                            Log.e(PmsDebugManager.TAG, "Call unregisterRadioIssueListener failed!", e1);
                        }
                    } catch (RuntimeException e) {
                        Log.e("RadioIssueHandler", "Failed to unregister PMS RadioIssueListener", e);
                    }
                }
            }
            if (ConnectivityMonitorFlags.isWifiEventsEnabled()) {
                SatisfactionListener satisfactionListener = stateMachineController.satisfactionListener;
                if (satisfactionListener != null) {
                    GrilManager grilManager = satisfactionListener.signalTimer;
                    if (grilManager != null) {
                        grilManager.disconnect();
                        // Clearing the field makes a repeated teardown skip the disconnect.
                        satisfactionListener.signalTimer = null;
                    }
                }
            }
            if (ConnectivityMonitorFlags.isWifiStateTrackerEnabled()) {
                ImsTimers heartbeatController = stateMachineController.imsTimers;
                if (heartbeatController != null) {
                    heartbeatController.stopMonitoring();
                }
            }
            // A null token removes every pending callback and message from the registry's handler,
            // so nothing queued runs after teardown.
            stateMachineController.handler.removeCallbacksAndMessages(null);
        }
        RecoveryConstants recoveryConstants = this.pixelCareHandler;
        if (recoveryConstants != null) {
            PrerequisiteTracker prerequisiteTracker = recoveryConstants.recoveryListener;
            if (prerequisiteTracker != null) {
                Context context = prerequisiteTracker.context;
                if (context != null) {
                    // The screen receiver is unregistered only when the tracker holds a context,
                    // and the tracker's handler is then emptied.
                    context.unregisterReceiver(prerequisiteTracker.screenReceiver);
                }
                prerequisiteTracker.handler.removeCallbacksAndMessages(null);
            }
            // This empties the listener set of the shared EventRegistry instance under that set's
            // own lock, not only the listeners tied to this service.
            ListenerSet listenerSet = EventRegistry.instance.listeners;
            synchronized (listenerSet) {
                listenerSet.clear();
            }
        }
        MetricsDatabaseProvider nimbusController = this.nimbusController;
        if (nimbusController != null) {
            // Closing under the class lock and nulling the static instance keeps the singleton
            // reference from pointing at a closed provider.
            synchronized (MetricsDatabaseProvider.class) {
                nimbusController.close();
                MetricsDatabaseProvider.instance = null;
            }
        }
        DefaultNetworkTracker defaultNetworkCallbackMonitor = this.networkCallbackMonitor;
        if (defaultNetworkCallbackMonitor != null) {
            // The retry runnable is removed after unregistering, so a retry already posted cannot
            // run after teardown.
            defaultNetworkCallbackMonitor.connectivityManager.unregisterNetworkCallback(defaultNetworkCallbackMonitor.networkCallback);
            defaultNetworkCallbackMonitor.handler.removeCallbacks(defaultNetworkCallbackMonitor.retryRunnable);
        }
        if (rejectCauseHolder != null) {
            SimRejectCauseListener rejectCauseHandler = (SimRejectCauseListener) rejectCauseHolder.wrapped;
            // Each pending SIM object serves as a message token, so only messages posted with that
            // token are removed. The set is cleared afterwards.
            Iterator it = new ListenerIterator(rejectCauseHandler.pendingSims);
            while (it.hasNext()) {
                Object next = it.next();
                rejectCauseHandler.handler.removeCallbacksAndMessages(next);
            }
            rejectCauseHandler.pendingSims.clear();
            ConnectivityMonitorEventDispatcher.INSTANCE.removeListener((ConnectivityMonitorListener) rejectCauseHolder.wrapped);
        }
        mad thermalListenerSupplier = this.callSupplier;
        if (thermalListenerSupplier != null) {
            // The value taken from callSupplier is used as a thermal listener and removed from its
            // event sink.
            ConnectivityMonitorThermalListener thermalStatusListener = (ConnectivityMonitorThermalListener) thermalListenerSupplier.a();
            thermalStatusListener.eventSink.unregisterThermalListener(thermalStatusListener);
        }
        UserEventsReceiver broadcastReceiver2 = this.broadcastReceiver;
        if (broadcastReceiver2 != null) {
            // The receiver is unregistered through the context it keeps for itself.
            broadcastReceiver2.context.unregisterReceiver(broadcastReceiver2);
        }
        ConnectivityMonitorSettingsObserver settingsObserver = this.contentObserver;
        if (settingsObserver != null) {
            settingsObserver.context.getContentResolver().unregisterContentObserver(settingsObserver);
            settingsObserver.eventDispatcher.removeListener(settingsObserver.callEventAdapter);
            if (ConnectivityMonitorFlags.isSettingsObserverForAllActiveSubsEnabled()) {
                // The subscriptions listener is removed only while the all-active-subscriptions
                // flag is on at teardown time.
                settingsObserver.subscriptionManager.removeOnSubscriptionsChangedListener(settingsObserver.subscriptionsListener);
            }
        }
        // The WFC handler is removed from three event sources, then both notification channels are
        // deleted, then its coordinator is stopped and its metrics handler is detached.
        WfcAssistanceEventHandler wfcAssistanceHandler = this.wfcAssistanceHandler;
        if (wfcAssistanceHandler != null) {
            WfcAssistanceNotifier.INSTANCE.removeListener(wfcAssistanceHandler);
            ConnectivityMonitorEventDispatcher.INSTANCE.removeListener(wfcAssistanceHandler);
            ObserverRegistry.instance.removeListener(wfcAssistanceHandler);
            WfcAssistanceNotificationHandler notificationHandler = wfcAssistanceHandler.assistanceState;
            try {
                notificationHandler.notificationManager.deleteChannel("WfcAssistanceImportanceDefaultChannel");
            } catch (RuntimeException e1) {
                Log.e("WfcAssistanceNotificationHandler",
                        "Failed to delete WFC assistance default importance notification channel", e1);
            }
            // Each channel deletion has its own try, so failing to delete the first channel does
            // not skip the second.
            try {
                notificationHandler.notificationManager.deleteChannel("WfcAssistanceImportanceHighChannel");
            } catch (RuntimeException e1) {
                Log.e("WfcAssistanceNotificationHandler",
                        "Failed to delete WFC assistance high importance notification channel", e1);
            }
            wfcAssistanceHandler.coordinator.stop();
            WfcAssistanceMetricsHandler metricsHandler = wfcAssistanceHandler.metrics;
            WfcAssistanceNotifier.INSTANCE.removeListener(metricsHandler);
            ConnectivityMonitorEventDispatcher.INSTANCE.removeListener(metricsHandler);
        }
        // Removes the call metric backend from the registry held as the helper, so it stops
        // receiving call events.
        ConnectivityMonitorManager listenerHolder = this.listenerHolder;
        if (listenerHolder != null) {
            ((CallEventListenerRegistry) listenerHolder.helper).removeListener((CallEventListener) listenerHolder.backend);
        }
        ConnectivityMonitorManager connectionHolder = this.connectionHolder;
        if (connectionHolder != null) {
            CallStatsListener callStatsListener = (CallStatsListener) connectionHolder.backend;
            callStatsListener.callRegistry.removeListener((CallEventListener) callStatsListener);
            callStatsListener.callTracker.removeListener((ConnectivityMonitorListener) callStatsListener);
            CallHealthServiceBinder callHealthServiceBinder = (CallHealthServiceBinder) connectionHolder.helper;
            // Under the binder's lock, compareAndSet lets only one caller unbind; a second
            // teardown finds the flag false and skips unbindService and the reset of the
            // connection holder.
            synchronized (callHealthServiceBinder.lock) {
                if (callHealthServiceBinder.bound.compareAndSet(true, false)) {
                    callHealthServiceBinder.context.unbindService(callHealthServiceBinder.connection);
                    callHealthServiceBinder.connectionHolder.set(null);
                }
            }
        }
        ConnectivityMonitorManager dataStallHolder = this.dataStallHolder;
        // The AtomicBoolean backend is switched from true to false before teardown, so the PDM
        // listeners, network callback and receiver are released at most once.
        if (dataStallHolder != null && ((AtomicBoolean) dataStallHolder.backend).compareAndSet(true, false)) {
            PdmEventManager pdmEventManager = (PdmEventManager) dataStallHolder.helper;
            pdmEventManager.eventSource.removeListener((ConnectivityMonitorListener) pdmEventManager);
            pdmEventManager.tracker.removeListener((ImsEventSource) pdmEventManager);
            pdmEventManager.connectivityManager.unregisterNetworkCallback(pdmEventManager.networkCallback);
            pdmEventManager.context.unregisterReceiver(pdmEventManager.broadcastReceiver);
        }
        EmergencyCallEventHandler eventHandler = this.eventHandler;
        if (eventHandler != null) {
            ConnectivityMonitorEventDispatcher.INSTANCE.removeListener(eventHandler);
        }
        // This and the three suppliers after it are used without a null check, so onDestroy needs
        // all four to be assigned. Resetting started with getAndSet(false) runs the stop only if
        // the service was started.
        WifiRecommendationService cellularRecsService = (WifiRecommendationService) this.wifiDiagnosticSupplier.a();
        if (cellularRecsService.started.getAndSet(false)) {
            ((kkm) WifiRecommendationService.logger.c().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/recommendations/WifiDiagnosticRecommendationService", "stop", 64, "WifiDiagnosticRecommendationService.kt")).s("Stopping wifi diagnostic recommendation service");
            ObserverRegistry.instance.removeListener(cellularRecsService);
            cellularRecsService.updateRecommendation(false);
        }
        // Each per-subscription Job is passed to nch.D before both per-subscription maps are
        // cleared and the recommendation state is set to kjg.a.
        CellularDiagnosticRecommendationService signalRecsService = (CellularDiagnosticRecommendationService) this.cellularDiagnosticSupplier.a();
        if (signalRecsService.started.getAndSet(false)) {
            ((kkm) CellularDiagnosticRecommendationService.logger.c().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/recommendations/CellularDiagnosticRecommendationService", "stop", 72, "CellularDiagnosticRecommendationService.kt")).s("Stopping cellular diagnostic recommendation service");
            ConnectivityMonitorEventDispatcher.INSTANCE.removeListener(signalRecsService);
            ConcurrentHashMap callQualityMonitors = signalRecsService.jobsBySubId;
            Iterable monitors = callQualityMonitors.values();
            Iterator monitorIterator = monitors.iterator();
            while (monitorIterator.hasNext()) {
                Job monitor = (Job) monitorIterator.next();
                nch.D(monitor);
            }
            callQualityMonitors.clear();
            signalRecsService.recommendedBySubId.clear();
            signalRecsService.recommendationState.setValue(kjg.a);
        }
        // The call diagnostic monitor has no started guard, so its listener removal and
        // notification cancel run on every onDestroy; a failed channel deletion is only logged.
        DiagnosticMonitor callEventDiagnosticMonitor = ((DiagnosticNotificationManager) this.callDiagnosticSupplier.a()).monitor;
        callEventDiagnosticMonitor.started.set(false);
        ConnectivityMonitorEventDispatcher.INSTANCE.removeListener(callEventDiagnosticMonitor.eventListener);
        CallNotificationHandler callNotificationHandler = callEventDiagnosticMonitor.notificationHandler;
        callNotificationHandler.cancelNotification();
        try {
            callNotificationHandler.getNotificationManager().deleteNotificationChannel("CallDiagnosticNotificationChannel");
        } catch (Exception e2) {
            ((kkm) ((kkm) CallNotificationHandler.logger.h()).i(e2).j("com/google/android/apps/scone/connectivitymonitor/diagnostic/notifications/call/CallNotificationHandler", "deleteNotificationChannel", 197, "CallNotificationHandler.kt")).s("CallNotificationChannel could not be deleted");
        }
        ((kkm) DiagnosticMonitor.logger.f().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/notifications/call/CallNotificationEventHandler", "stop", 89, "CallNotificationEventHandler.kt")).s("stopped");
        CountryCodeStore countryDetectionMonitor = (CountryCodeStore) this.countrySupplier.a();
        // The country detector callback is unregistered only if the store was marked started.
        if (countryDetectionMonitor.started.getAndSet(false)) {
            countryDetectionMonitor.systemCountryDetector.unregisterCountryDetectorCallback(countryDetectionMonitor.callback);
        }
        // Clearing the flag lets a later start command post the registry start task again.
        monitorStarted.set(false);
        TelecomCallTracker telecomCallMonitor = this.sessionMonitor;
        if (telecomCallMonitor != null) {
            TelecomCallTracker.notifier.removeListener(telecomCallMonitor);
        }
        // Quitting discards any messages still queued on the looper; it comes after the handlers
        // have been emptied.
        HandlerThread handlerThread2 = this.handlerThread;
        if (handlerThread2 != null) {
            handlerThread2.quit();
        }
        // The base class teardown runs last, after every component has been released.
        super.onDestroy();
        Log.i("ConnectivityMonitorService", "Destroyed Successfully...");
    }

    /**
     * Only the first start command after creation or destroy posts the start task; any later
     * command just returns.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if (monitorStarted.compareAndSet(false, true)) {
            SubscriptionRegistry stateMachineController = this.stateMachineController;
            if (stateMachineController != null) {
                Log.i("ConnectivityMonitorStateMachineController", "startMonitor");
                // The start task runs on the registry's handler, the background looper created in
                // onCreate.
                stateMachineController.handler.post(new TaskRunner(stateMachineController, 3));
            }
        }
        // 1 is Service.START_STICKY, so the system recreates the service after killing it, without
        // redelivering the intent.
        return 1;
    }
}
