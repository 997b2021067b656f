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

import unnamed.BadQualitySummary;
import unnamed.BaseMonitorService;
import unnamed.CallDataAggregator;
import unnamed.CallTypes;
import unnamed.CallsContract;
import unnamed.CommonUtils;
import unnamed.CompactSet;
import unnamed.CompactSetIterator;
import unnamed.ControllerTask;
import unnamed.DataStallInfo;
import unnamed.DelayedEventListener;
import unnamed.EventBus;
import unnamed.EventListener;
import unnamed.FailureReasonResolver;
import unnamed.FeatureFlags;
import unnamed.Lazy;
import unnamed.ListenerRegistration;
import unnamed.ModemInsightHandler;
import unnamed.MonitorBroadcastReceiver;
import unnamed.MonitorController;
import unnamed.MonitorStateMachine;
import unnamed.NetworkMonitor;
import unnamed.MetricsDatabaseProvider;
import unnamed.NimbusDatabaseDumper;
import unnamed.NimbusFlags;
import unnamed.ParcelUtils;
import unnamed.PixelCareBroadcastHandler;
import unnamed.PixelCareCache;
import unnamed.PixelCareManager;
import unnamed.RadioIssueFlags;
import unnamed.RadioIssueHandler;
import unnamed.RadioIssueListener;
import unnamed.ModemStateCallbackStub;
import unnamed.PmsDebugManager;
import unnamed.RegisteredListener;
import unnamed.RegistrationHolder;
import unnamed.RemoteProxy;
import unnamed.SatelliteConfigHolder;
import unnamed.SatelliteLogReader;
import unnamed.ServiceInitializer;
import unnamed.SettingsListener;
import unnamed.SettingsObserver;
import unnamed.StateListener;
import unnamed.StringUtils;
import unnamed.Subscriber;
import unnamed.SubscriberRegistry;
import unnamed.Subscription;
import unnamed.TelephonyDsDetectState;
import unnamed.TelephonyEventListener;
import unnamed.TelephonyTroubleshooter;
import unnamed.ValueHolder;
import unnamed.ImsTimers;
import unnamed.WriterConsumer;

/**
 * Service implementing Connectivity Monitor
 */
public final class ConnectivityMonitorWearService extends BaseMonitorService {
    private static final String TAG = "ConnectivityMonitorWearService";

    /**
     * None of these fields is assigned in this class. onDestroy and dump null-check most of them
     * because they may still be unset.
     */
    public SatelliteLogReader satelliteLogReader;
    public Context appContext;
    public TelephonyTroubleshooter telephonyTroubleshooter;
    public TelephonyEventListener telephonyEventListener;
    public Subscription subscription;
    public MonitorBroadcastReceiver broadcastReceiver;
    public SettingsObserver settingsObserver;
    public PixelCareManager pixelCareManager;
    public StateListener stateListener;
    public MetricsDatabaseProvider nimbusController;
    public NetworkMonitor networkMonitor;
    public ValueHolder delayedListenerHolder;
    public Lazy controllerDependency;
    public Lazy registeredListenerProvider;
    public Lazy auxiliaryDependency;
    MonitorController monitorController;
    HandlerThread handlerThread;

    /**
     * A boolean to track if monitoring has been started.
     */
    final AtomicBoolean started = new AtomicBoolean(false);

    @Override
    public final void onCreate() {
        super.onCreate();

        // Monitoring work runs on this dedicated thread's looper rather than the main thread.
        handlerThread = new HandlerThread("ConnectivityMonitorService");
        handlerThread.start();
        Looper looper = handlerThread.getLooper();
        Handler handler = new Handler(looper);
        appContext = getApplicationContext();

        // The initializer runs later on the handler thread, so it may not have finished when the
        // controller below is built on the main thread.
        handler.post(new ServiceInitializer(this, looper));

        Log.i(TAG, "Creating ConnectivityMonitor Controller...");
        // The controller receives whatever controllerDependency holds at this moment; nothing in
        // this class assigns that field before this point.
        monitorController = new MonitorController(appContext, looper, controllerDependency);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // compareAndSet lets only the first start command after creation post startMonitor. Later
        // start commands on the same instance return without posting again.
        if (started.compareAndSet(false, true)) {
            MonitorController monitorController = this.monitorController;
            Log.i("ConnectivityMonitorStateMachineController", "startMonitor");
            monitorController.handler.post(new ControllerTask(monitorController, 16, null));
        }
        // START_STICKY asks the system to recreate the service after its process is killed. The
        // new instance then starts monitoring through this method again.
        return START_STICKY;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onDestroy() {
        // Teardown runs in a fixed order: controller listeners and its handler first, then each
        // optional component, then the handler thread, and finally the base class.
        MonitorController monitorController = this.monitorController;
        Log.i("ConnectivityMonitorStateMachineController", "stopMonitor");
        SubscriptionManager subscriptionManager = monitorController.subscriptionManager;
        if (subscriptionManager != null) {
            subscriptionManager.removeOnSubscriptionsChangedListener(monitorController.subscriptionsChangedListener);
        }
        monitorController.unregisterCallbacks();
        BroadcastReceiver controllerReceiver = monitorController.broadcastReceiver;
        if (controllerReceiver != null) {
            monitorController.context.unregisterReceiver(controllerReceiver);
            // The field is cleared so a repeated teardown does not unregister the receiver twice.
            monitorController.broadcastReceiver = null;
        }
        RadioIssueHandler radioIssueHandler = monitorController.radioIssueHandler;
        if (radioIssueHandler != null) {
            ((ListenerRegistration) radioIssueHandler.registration).unregister();
            // The binder unregister is attempted only when the flag is on. The local registration
            // above is removed either way.
            if (RadioIssueFlags.instance.get().enableRadioIssueListener()) {
                // The outer catch keeps a runtime failure in the binder teardown from aborting the
                // rest of onDestroy.
                try {
                    Object serviceConnection = radioIssueHandler.debugManager;
                    Object listenerWrapper = radioIssueHandler.listener;
                    try {
                        // Binder call unregisterRadioIssueListener (transaction 3).
                        RemoteProxy proxy = ((PmsDebugManager) serviceConnection).service();
                        ModemStateCallbackStub listener = ((RadioIssueListener) listenerWrapper).stub;
                        Parcel data = proxy.obtainData();
                        ParcelUtils.writeInterface(data, listener);
                        Parcel reply = proxy.transact(3, data);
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
            RegistrationHolder registrationHolder = monitorController.registrationHolder;
            if (registrationHolder != null) {
                ListenerRegistration registration = registrationHolder.registration;
                if (registration != null) {
                    registration.unregister();
                    // The field is cleared so a repeated teardown does not unregister the same
                    // registration twice.
                    registrationHolder.registration = null;
                }
            }
        }
        if (FeatureFlags.isWifiSignalMonitorEnabled()) {
            ImsTimers wifiSignalInfo = monitorController.wifiSignalInfo;
            if (wifiSignalInfo != null) {
                wifiSignalInfo.stopMonitoring();
            }
        }
        // This drops every pending message and callback on the controller's handler, including a
        // startMonitor task that has not run yet.
        monitorController.handler.removeCallbacksAndMessages(null);

        PixelCareManager pixelCareManager = this.pixelCareManager;
        if (pixelCareManager != null) {
            PixelCareBroadcastHandler broadcastHandler = pixelCareManager.broadcastHandler;
            if (broadcastHandler != null) {
                Context context = broadcastHandler.context;
                if (context != null) {
                    context.unregisterReceiver(broadcastHandler.receiver);
                }
                broadcastHandler.handler.removeCallbacksAndMessages(null);
            }
            CompactSet entries = PixelCareCache.instance.entries;
            // The set is cleared while holding its monitor, so the clear does not interleave with
            // other code that synchronizes on the same set.
            synchronized (entries) {
                entries.clear();
            }
        }

        MetricsDatabaseProvider nimbusController = this.nimbusController;
        // Shutdown and clearing the singleton both happen under the class lock. Code that
        // synchronizes on the class therefore never sees a shut-down instance still published.
        synchronized (MetricsDatabaseProvider.class) {
            nimbusController.close();
            MetricsDatabaseProvider.instance = null;
        }

        NetworkMonitor networkMonitor = this.networkMonitor;
        if (networkMonitor != null) {
            ConnectivityManager.NetworkCallback networkCallback = networkMonitor.networkCallback;
            networkMonitor.connectivityManager.unregisterNetworkCallback(networkCallback);
            Runnable pendingRunnable = networkMonitor.pendingRunnable;
            // Only this pending runnable is removed from the handler.
            networkMonitor.handler.removeCallbacks(pendingRunnable);
        }

        ValueHolder delayedListenerHolder = this.delayedListenerHolder;
        if (delayedListenerHolder != null) {
            Object value = delayedListenerHolder.value;
            DelayedEventListener delayedEventListener = (DelayedEventListener) value;
            CompactSet pendingTokens = delayedEventListener.pendingTokens;
            // removeCallbacksAndMessages(token) removes only entries posted with that token
            // object, hence one call per token. The set is cleared afterwards so no stale tokens
            // remain.
            Iterator iterator = new CompactSetIterator(pendingTokens);
            while (iterator.hasNext()) {
                Integer token = (Integer) iterator.next();
                delayedEventListener.handler.removeCallbacksAndMessages(token);
            }
            pendingTokens.clear();
            EventBus.instance.unregister((EventListener) value);
        }

        Lazy registeredListenerProvider = this.registeredListenerProvider;
        if (registeredListenerProvider != null) {
            RegisteredListener registeredListener = (RegisteredListener) registeredListenerProvider.get();
            registeredListener.source.removeListener(registeredListener);
        }

        MonitorBroadcastReceiver broadcastReceiver = this.broadcastReceiver;
        if (broadcastReceiver != null) {
            broadcastReceiver.context.unregisterReceiver(broadcastReceiver);
        }

        SettingsObserver settingsObserver = this.settingsObserver;
        if (settingsObserver != null) {
            settingsObserver.context.getContentResolver().unregisterContentObserver(settingsObserver);
            SettingsListener settingsListener = settingsObserver.settingsListener;
            settingsObserver.listenerRegistry.removeListener(settingsListener);
            // The subscription listener is removed only when subscription tracking is enabled.
            if (FeatureFlags.instance.get().enableSubscriptionTracking()) {
                settingsObserver.subscriptionManager.removeOnSubscriptionsChangedListener(
                        settingsObserver.subscriptionsChangedListener);
            }
        }

        Subscription subscription = this.subscription;
        if (subscription != null) {
            CompactSet subscribers = ((SubscriberRegistry) subscription.registry).subscribers;
            Object subscriber = subscription.subscriber;
            // The removal holds the set's monitor, like the other shared-set updates in this
            // method.
            synchronized (subscribers) {
                subscribers.remove(subscriber);
            }
        }

        TelephonyEventListener telephonyEventListener = this.telephonyEventListener;
        if (telephonyEventListener != null) {
            EventBus.instance.unregister(telephonyEventListener);
        }

        // The flag is reset so it no longer reports monitoring as running.
        started.set(false);

        StateListener stateListener = this.stateListener;
        StateListener.registry.unregister(stateListener);

        // The thread is quit only after every unregistration above, because quitting discards any
        // messages still queued on its looper.
        handlerThread.quit();

        super.onDestroy();

        Log.i(TAG, "Destroyed Successfully...");
    }

    /**
     * Writes a text report: call drop and bad-quality statistics, per-subscription state machines,
     * the PixelCARE log, subscription state, satellite logs and Nimbus state. Sections whose
     * source is null are skipped or reported as unavailable.
     */
    @Override
    public final void dump(FileDescriptor fd, PrintWriter writer, String[] args) {
        Log.i(TAG, "Dumping service logs");
        TelephonyTroubleshooter telephonyTroubleshooter = this.telephonyTroubleshooter;
        if (telephonyTroubleshooter != null) {
            CallDataAggregator aggregator = (CallDataAggregator) telephonyTroubleshooter.callDataAggregator;
            writer.println("Telephony Troubleshooter:");
            writer.println("Summary of calls within the last 2 months");
            int totalCalls = aggregator.getTotalCallCount();
            Context context = (Context) aggregator.context;
            ContentResolver contentResolver = context.getContentResolver();
            Uri callsUri = CallsContract.CALLS_URI;
            // LIMIT 2147483647 is Integer.MAX_VALUE, so the row count is not capped in practice.
            aggregator.cursor = contentResolver.query(callsUri, null, "call_issue = 'CALL_DROP'", null,
                    "_id DESC LIMIT 2147483647");
            int droppedCalls;
            // A null cursor counts as zero drops.
            if (aggregator.cursor == null) {
                droppedCalls = 0;
            } else {
                droppedCalls = ((Cursor) aggregator.cursor).getCount();
                ((Cursor) aggregator.cursor).close();
            }
            // This is float division. For example, 3 dropped out of 40 prints 7.50, and with no
            // calls at all 0 / 0.0f prints NaN instead of throwing.
            float total = totalCalls;
            writer.println("All Calls: " + droppedCalls + " out of " + totalCalls + " calls dropped, percentage="
                    + String.format(Locale.US, "%.02f", droppedCalls / total * 100.0F));
            // The per-type breakdown is printed only when at least one call dropped.
            if (droppedCalls > 0) {
                int[] callTypes = {1, 3, 2, 5};
                FailureReasonResolver failureReasonResolver = new FailureReasonResolver(appContext);
                for (int index = 0; index < 4; index++) {
                    int callType = callTypes[index];
                    int dropped = aggregator.getDroppedCallCount(callType, Integer.MAX_VALUE);
                    int calls = aggregator.getCallCount(callType, Integer.MAX_VALUE);
                    writer.println(CallTypes.nameOf(callType) + ": " + dropped + " out of " + calls
                            + " calls dropped, percentage="
                            + String.format(Locale.US, "%.02f", (float) dropped / calls * 100.0F));
                    if (dropped != 0) {
                        int reasonCode = aggregator.getPredominantFailureReason(callType, Integer.MAX_VALUE);
                        String reasonName = failureReasonResolver.resolve(reasonCode);
                        Object reason = reasonName;
                        String callTypeName = CallTypes.nameOf(callType);
                        // A resolved name of "NULL" is replaced by the raw numeric code in the
                        // output.
                        if (TextUtils.equals("NULL", reasonName)) {
                            reason = reasonCode;
                        }
                        writer.println(callTypeName + ": predominant failure reason=" + reason.toString());
                    }
                }
            }
            int badQualityCalls;
            // Query failures are logged and counted as zero so the rest of the dump still runs.
            // The finally block closes whichever cursor the field holds.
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
            // The per-type breakdown runs only when at least one bad-quality call exists, and
            // covers three of the four types used for drops above.
            if (badQualityCalls > 0) {
                int[] callTypes = {3, 2, 5};
                for (int index = 0; index < 3; index++) {
                    int callType = callTypes[index];
                    int badQuality;
                    try {
                        String[] projection = {StringUtils.callTypeColumn((byte) callType)};
                        String sortOrder = CommonUtils.concat(Integer.MAX_VALUE, "_id DESC LIMIT ");
                        aggregator.cursor = ((Context) aggregator.context).getContentResolver()
                                .query(CallsContract.CALL_TYPES_URI, projection, "is_bad_quality = 1", null,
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
                    int calls = aggregator.getCallCount(callType, Integer.MAX_VALUE);
                    writer.println(CallTypes.nameOf(callType) + ": " + badQuality + " out of " + calls
                            + " suffer bad quality, percentage="
                            + String.format(Locale.US, "%.02f", (float) badQuality / calls * 100.0F));
                    if (badQuality != 0) {
                        BadQualitySummary txSummary = aggregator.getBadQualitySummary(callType, false);
                        int txCount = txSummary.count;
                        String txDescription = txSummary.describe();
                        BadQualitySummary rxSummary = aggregator.getBadQualitySummary(callType, true);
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
            MonitorController monitorController = this.monitorController;
            writer.println("ConnectivityMonitorStateMachineController:");
            // There is one state machine per map key, and the key is printed as its index.
            for (Object object : monitorController.stateMachines.entrySet()) {
                Map.Entry entry = (Map.Entry) object;
                writer.println("StateMachine[" + ((Integer) entry.getKey()).intValue() + "]:");
                MonitorStateMachine stateMachine = (MonitorStateMachine) entry.getValue();
                TelephonyDsDetectState noLinkState = stateMachine.noLinkState;
                if (noLinkState != null) {
                    writer.println("TelephonyDsDetectNoLink:");
                    writer.println("  dataRat:" + noLinkState.dataRat);
                    writer.println("  voiceRat:" + noLinkState.voiceRat);
                    writer.println("  isDataInService:" + noLinkState.isDataInService);
                    writer.println("  roaming:" + noLinkState.roaming);
                    writer.println("  dataRoamingEnabled:" + noLinkState.dataRoamingEnabled);
                    writer.println("  dataAlwaysOnEnabled:" + noLinkState.dataAlwaysOnEnabled);
                    writer.println("  airplaneModeOnEnabled:" + noLinkState.airplaneModeOnEnabled);
                    writer.println("  deviceProvisioned:" + noLinkState.isDeviceProvisioned());
                    writer.println("  failCause:" + noLinkState.failCause);
                    writer.println("  default data connected:" + noLinkState.defaultDataConnected);
                    writer.println("  lastUpdatedTimeMs:" + noLinkState.lastUpdatedTimeMs);
                }
                TelephonyDsDetectState noRxState = stateMachine.noRxState;
                if (noRxState != null) {
                    writer.println("TelephonyDsDetectNoRx:");
                    writer.println("  dataRat:" + noRxState.dataRat);
                    writer.println("  voiceRat:" + noRxState.voiceRat);
                    if (noRxState.hasDataStallInfo()) {
                        DataStallInfo dataStallInfo = noRxState.dataStallInfo;
                        int stallType = CommonUtils.decodeDataStallType(dataStallInfo.stallType);
                        // Decoded stall types 0 and 1 both print as unknown. 2 prints as
                        // TELEPHONY_NO_RX, and any other value as CONNECTIVITY_BAD_NETWORK.
                        String stallTypeName = stallType == 0 || stallType == 1 ? "UNKNOWN_DATA_STALL_TYPE"
                                : stallType != 2 ? "CONNECTIVITY_BAD_NETWORK" : "TELEPHONY_NO_RX";
                        int recoveryAction = CommonUtils.decodeRecoveryAction(dataStallInfo.recoveryAction);
                        // 0 and 1 are unknown. 2 through 5 map to GET_DATA_CALL_LIST, CLEANUP,
                        // REREGISTER and RADIO_RESTART, and any other value maps to RESET_MODEM.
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
                    writer.println("  lastUpdatedTimeMs:" + noRxState.lastUpdatedTimeMs);
                    // This is printed as an age, now minus the stored stamp. The stamp must
                    // therefore come from SystemClock.elapsedRealtime() as well.
                    writer.println("  lastDataStallTimeMs:"
                            + (SystemClock.elapsedRealtime() - noRxState.lastDataStallTimeMs) + "ms ago");
                }
                ImsTimers wifiSignalInfo = stateMachine.wifiSignalInfo;
                writer.println("WifiSignalInfo:");
                writer.println("  lastUpdatedTimeMs:"
                        + (SystemClock.elapsedRealtime() - wifiSignalInfo.lastEventTimeMs) + "ms ago");
                writer.println("  isWifiConnected:" + wifiSignalInfo.wifiAvailable);
                writer.println("  rssi:" + wifiSignalInfo.getRssi());
                ModemInsightHandler modemInsightHandler = stateMachine.modemInsightHandler;
                writer.println("ModemInsightHandler:");
                ArrayList insights = (ArrayList) modemInsightHandler.history;
                for (int index = 0; index < insights.size(); index++) {
                    writer.println("  [" + index + "] " + insights.get(index));
                }
            }
        }

        PixelCareManager pixelCareManager = this.pixelCareManager;
        if (pixelCareManager != null) {
            writer.println();
            writer.println("PixelCARE:");

            PixelCareManager.log.dump(writer);
        }

        Subscription subscription = this.subscription;
        if (subscription != null) {
            writer.println(((Subscription) ((Subscriber) subscription.subscriber).delegate).dumpState());
        }

        writer.println("");
        SatelliteLogReader satelliteLogReader = this.satelliteLogReader;
        if (satelliteLogReader == null) {
            writer.println("Satellite platform log dump not available");
        } else {
            try {
                if (!SatelliteConfigHolder.getSatelliteFlags().isEnableSatellitePlatformLogDump()) {
                    writer.println("Satellite platform log dump not enabled");
                } else {
                    writer.println("==== Satellite Platform Logs ====");
                    // Entries are read oldest first. getNextEntry returns the first entry with
                    // this tag that is strictly newer than the given time, starting from 0, and
                    // each step passes the time of the entry just printed.
                    DropBoxManager dropBoxManager = (DropBoxManager) satelliteLogReader.dropBoxManager;
                    DropBoxManager.Entry nextEntry = dropBoxManager.getNextEntry(
                            "DropBoxManagerLoggerBackend", /* fromTimeMillis= */ 0);
                    while (nextEntry != null) {
                        try {
                            // Each entry's text is capped at 921600 bytes (90 * 1024 * 10).
                            writer.print(nextEntry.getText(90 * 1024 * 10));
                        } catch (Throwable th) {
                            // This mirrors try-with-resources: the entry is closed, and any close
                            // failure is attached as suppressed before the original throwable is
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
                        long timeMillis = nextEntry.getTimeMillis();
                        nextEntry = dropBoxManager.getNextEntry(
                                "DropBoxManagerLoggerBackend", timeMillis);
                    }
                }
            } catch (RuntimeException e) {
                // A runtime failure while reading logs ends this section with a message instead of
                // failing the whole dump.
                writer.println("Failed to dump satellite platform logs: " + e.getMessage());
            }
        }

        if (NimbusFlags.isEnabled()) {
            writer.println("\nNimbus:");
            MetricsDatabaseProvider nimbusController = this.nimbusController;
            if (nimbusController != null) {
                // When the dumper is null, only the Nimbus header is printed.
                Optional optional = Optional.ofNullable(nimbusController.databaseDumper);
                WriterConsumer writerConsumer = new WriterConsumer(writer, 2);
                if (true == optional.isPresent()) {
                    ((NimbusDatabaseDumper) optional.get()).dump((PrintWriter) writerConsumer.writer);
                }
            }
        }
    }
}
