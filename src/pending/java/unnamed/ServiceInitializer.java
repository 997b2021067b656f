package unnamed;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.DropBoxManager;
import android.os.Handler;
import android.os.Looper;
import android.telecom.TelecomManager;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.ims.ImsManager;
import android.telephony.ims.ImsMmTelManager;
import android.util.ArraySet;
import android.util.Log;

import com.google.android.apps.scone.connectivitymonitor.service.ConnectivityMonitorService;

import java.util.Iterator;
import com.google.common.collect.ImmutableList;

/**
 * Builds the service's optional components. Each block is gated by a flag read when run()
 * executes. The subscription source and TriggerManager are created first because the PixelCARE
 * block depends on both.
 */
public final class ServiceInitializer implements Runnable {
    public final ConnectivityMonitorService service;
    public final Looper looper;

    public ServiceInitializer(ConnectivityMonitorService service, Looper looper) {
        super();
        this.service = service;
        this.looper = looper;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        Log.i("ConnectivityMonitorService", "Initializing Storage Manager");
        ConnectivityMonitorService service1 = this.service;
        // Must precede the PixelCARE block, which hands nimbus to every issue module.
        service1.nimbus = MetricsDatabaseProvider.getInstance(service1.appContext);
        {
            Looper looper = this.looper;
            MetricsDatabaseProvider dss = service1.nimbus;
            // Created before PixelCARE, where ActionTracker and ImsIssueModule obtain it through
            // getInstance.
            synchronized (TriggerManager.instanceLock) {
                TriggerManager.instance = new TriggerManager(service1, looper, dss);
            }
        }
        if (FeatureFlags2.INSTANCE.getConfig().isCallDataAnalysisEnabled()) {
            service1.callDataTroubleshooter = new RadioConfigBuilder();
            {
                RadioConfigBuilder troubleshooter = service1.callDataTroubleshooter;
                Context context = service1.appContext;
                troubleshooter.secondary = new CallDropRepository(context);
                {
                    // Read once here; a later change of default voice subscription is not picked
                    // up by this block.
                    int subId = SubscriptionManager.getDefaultVoiceSubscriptionId();
                    ImsMmTelManager imsMgr = CallDropHandler.createImsMmTelManager(subId);
                    {
                        CallDropRepository aggregator = (CallDropRepository) troubleshooter.secondary;
                        troubleshooter.primary = new CallDataExaminer(aggregator, imsMgr, context);
                        {
                            CallDataExaminer examiner = (CallDataExaminer) troubleshooter.primary;
                            // The result is not kept; only the constructor's effects remain.
                            new WfcAssistanceSettingsWriter(context, examiner);
                        }
                    }
                }
            }
        }
        if (FeatureFlags2.INSTANCE.getConfig().isPixelCareEnabled()) {
            service1.pixelCare = new CallbackHolder();

            Log.i("ConnectivityMonitorService", "Initializing PixelCARE...");
            CallbackHolder pixelCare = service1.pixelCare;
            Context context = service1.appContext;
            MetricsDatabaseProvider dss = service1.nimbus;
            // Shared by the metrics logger and the prerequisite tracker.
            CallDropHandler callDropDetector = new CallDropHandler(context);

            ConnectivityMonitorManager database = new ConnectivityMonitorManager(context, (byte[]) null);

            ImsTimers wifiSignalInfo = ImsTimers.getInstance(context);

            CareMetricsLogger careMetricsLogger = new CareMetricsLogger(database, callDropDetector, wifiSignalInfo);

            TelecomManager telecomManager = context.getSystemService(TelecomManager.class);
            TelephonyManager telephonyManager = context.getSystemService(TelephonyManager.class);
            WifiManager wifiManager = context.getSystemService(WifiManager.class);

            RecoveryActionModule recoveryActionModule = new RecoveryActionModule(context, telephonyManager, wifiManager);

            AlarmManager alarmManager = context.getSystemService(AlarmManager.class);

            PrerequisiteTracker prerequisiteTracker = new PrerequisiteTracker(context, looper, callDropDetector, telecomManager, recoveryActionModule);
            // Must be set before ActionTracker is built, because its constructor is given
            // pixelCare.listener.
            pixelCare.listener = prerequisiteTracker;

            TriggerManager triggerManager = TriggerManager.getInstance(context);
            ActionTracker actionTracker = new ActionTracker(alarmManager, pixelCare.listener, triggerManager);

            TriggerManager triggerManagerPtr = TriggerManager.getInstance(context);

            ImsIssueModule imsIssueModule = new ImsIssueModule(
                    actionTracker, careMetricsLogger, triggerManagerPtr, telephonyManager, dss);
            RadioRecoveryPolicy radioModule = new RadioRecoveryPolicy(
                    actionTracker, careMetricsLogger, telephonyManager, dss);
            DataRecoveryModule dataRecoveryModule = new DataRecoveryModule(
                    actionTracker, careMetricsLogger, telephonyManager, dss);
            ImsRecoveryHandler imsRecoveryHandler = new ImsRecoveryHandler(
                    looper, actionTracker, careMetricsLogger, telephonyManager, dss);
            WfcIssueModule wfcIssueModule = new WfcIssueModule(
                    actionTracker, alarmManager, careMetricsLogger, telephonyManager, WfcAssistanceNotifier.INSTANCE, dss);

            RecoveryModules careModule = new RecoveryModules(
                    imsIssueModule, radioModule, dataRecoveryModule, imsRecoveryHandler, wfcIssueModule);
            {
                // Every module in the orchestrator list is registered in the set that
                // RecoveryActionModule notifies. The set's own lock is held, as when it is
                // iterated.
                ImmutableList modules = careModule.recoveryOrchestrator;
                ArraySet listeners = ArraySetHolder.INSTANCE.entries;
                synchronized (listeners) {
                    Iterator iterator = modules.listIterator();
                    while (iterator.hasNext()) {
                        listeners.add((RecoveryActionListener) iterator.next());
                    }
                }
                ConnectivityMonitorNotifier.INSTANCE.addListener(new RecoveryEventListener(careModule));
                RecoveryModules.LOG.debug("PixelCARE_CareModule", "Initialized CareModule");
            }
        }
        if (FeatureFlags2.INSTANCE.getConfig().isNimbusEnabled()) {
            Context context = service1.appContext;
            service1.networkMonitor = new DefaultNetworkMonitor(context, this.looper);
            {
                DefaultNetworkMonitor monitor = service1.networkMonitor;
                // Stale metrics and the old default network are cleared before the callback is
                // registered. The first dispatch is delayed by the flag's interval.
                monitor.metricsMap.clear();
                monitor.defaultNetwork = null;
                monitor.connectivityManager.registerDefaultNetworkCallback(monitor.networkCallback, monitor.handler);
                monitor.handler.postDelayed(monitor.dispatchTask, FeatureFlags2.getDelayMs());
            }
        }
        if (CallConfigAccessor.INSTANCE.getConfig().isSimStateDetectorEnabled()) {
            Context context = service1.appContext;
            service1.callbackHandlerHolder = new EventDelayProvider(context, looper);
            EventDelayProvider holder = service1.callbackHandlerHolder;
            ConnectivityMonitorNotifier.INSTANCE.addListener((ConnectivityMonitorListener) holder.delegate);
        } else {
            Log.i("ConnectivityMonitorService", "SimStateDetector not enabled");
        }
        if (FeatureFlags2.getEnablePersonalisedMetrics()) {
            Context context = service1.appContext;
            CallMetricsState eventRecorder = service1.eventRecorder;
            service1.troubleshootingLogger = new ConnectivityHelper(context, this.looper, eventRecorder);
            {
                ConnectivityHelper connectivityHelper = service1.troubleshootingLogger;
                ArraySet entries = ((ArraySetRegistry) connectivityHelper.helper).entries;
                synchronized (entries) {
                    entries.add(connectivityHelper.delegate);
                }
                Handler handler = (Handler) ((MetricsHolder) connectivityHelper.delegate).handler;
                SwitchRunnable switchRunnable = new SwitchRunnable(connectivityHelper.delegate, 16);
                handler.post(switchRunnable);
            }
        } else {
            Log.i("ConnectivityMonitorService", "PersonalisedMetricsMonitor not enabled");
        }
        if (FeatureFlags2.INSTANCE.getConfig().isThermalListenerEnabled()) {
            // telephonyCallbacks is created in InjectingService.onCreate, which therefore has to
            // run before this.
            ThermalStatusListener telephonyCallbacks = service1.telephonyCallbacks;
            telephonyCallbacks.callback.register(telephonyCallbacks);
        }
        if (FeatureFlags2.INSTANCE.getConfig().isUserEventsEnabled()) {
            Context context = service1.appContext;
            service1.broadcastReceiver = new ScreenPowerStateReceiver(context);
            ScreenPowerStateReceiver receiver = service1.broadcastReceiver;
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.intent.action.SCREEN_OFF");
            intentFilter.addAction("android.intent.action.SCREEN_ON");
            intentFilter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
            // SCREEN_ON and SCREEN_OFF reach only receivers registered at run time, not ones
            // declared in the manifest.
            receiver.context.registerReceiver(receiver, intentFilter);
        } else {
            Log.i("ConnectivityMonitorService", "UserEventsReceiver not enabled");
        }
        if (FeatureFlags2.getEnableSettingsObserver()) {
            Context context;
            CallDropHandler callDropDetector = new CallDropHandler(service1.appContext);
            context = service1.appContext;
            TelephonyManager telephonyManager = context.getSystemService(TelephonyManager.class);
            SubscriptionManager subscriptionManager = service1.appContext.getSystemService(SubscriptionManager.class);

            service1.contentObserver = new SettingsObserver(context, this.looper, callDropDetector, telephonyManager, subscriptionManager);

            SettingsObserver observer = service1.contentObserver;
            // The flag is read again here. If it changed since the outer check, the observer is
            // built but nothing is registered.
            if (!FeatureFlags2.getEnableSettingsObserver()) {
                Log.i("SettingsObserver", "SettingsObserver is disabled");
            } else {
                Uri firstUri = observer.firstObservedUri;
                if (firstUri != null) {
                    observer.registerUri(firstUri);
                }
                Uri secondUri = observer.secondObservedUri;
                if (secondUri != null) {
                    observer.registerUri(secondUri);
                }
                Uri thirdUri = observer.thirdObservedUri;
                if (thirdUri != null) {
                    observer.registerUri(thirdUri);
                }
                int defaultDataSub = SubscriptionManager.getDefaultDataSubscriptionId();
                // -1 is SubscriptionManager.INVALID_SUBSCRIPTION_ID. Without a default data
                // subscription, the per-subscription observers are skipped.
                if (defaultDataSub != -1) {
                    observer.observeVoiceSub(defaultDataSub);
                    observer.observeDataSub(defaultDataSub);
                }
                observer.contentResolver.registerObserver(observer.observer);
            }
        } else {
            Log.i("ConnectivityMonitorService", "SettingsObserver not enabled");
        }
        if (PerfstatsFlags.isRelayMetricsLogPhase2ToStatsd()) {
            DropBoxManager dropBoxManager = service1.appContext.getSystemService(DropBoxManager.class);
            service1.satelliteLogHolder = new EventDelayProvider(dropBoxManager);
        }
        if (RelayMetricsPullFlags.INSTANCE.getValues().isWfcAssistanceEnabled()) {
            WfcSubscriptionStore activeSubscriptions = new WfcSubscriptionStore((byte[]) null);
            Context context = service1.appContext;
            WfcAssistanceSettingsWriter mWfcSettingsWriter = new WfcAssistanceSettingsWriter(context, activeSubscriptions);
            SubscriptionManager mSubscriptionManager = service1.appContext.getSystemService(SubscriptionManager.class);
            Context applicationContext = service1.appContext;
            NotificationHelper notificationHelper = new NotificationHelper(applicationContext);
            DiagnosticNotifier diagnosticNotifier = new DiagnosticNotifier(mWfcSettingsWriter, activeSubscriptions, mSubscriptionManager, notificationHelper);
            SatelliteHelper wfcAssistancePeriodicCheck = new SatelliteHelper(mWfcSettingsWriter, activeSubscriptions, diagnosticNotifier, null);
            FileGroupStore2 dataStore = service1.dataConfig;
            EventDelayProvider wfcDataStore = new EventDelayProvider(dataStore);
            Context notificationContext = service1.appContext;
            WfcAssistanceNotificationHandler notificationHandler = new WfcAssistanceNotificationHandler(notificationContext, new NotificationHelper(notificationContext), service1.appContext.getSystemService(SubscriptionManager.class), wfcDataStore);
            Context metricsContext = service1.appContext;
            FileGroupStore2 metricsDataStore = service1.dataConfig;
            TelephonyManager telephonyManager = metricsContext.getSystemService(TelephonyManager.class);
            WfcAssistanceMetricsHandler ampMetrics = new WfcAssistanceMetricsHandler(metricsContext, metricsDataStore, telephonyManager, DirectExecutor.INSTANCE);
            ImsManager imsManager = service1.appContext.getSystemService(ImsManager.class);
            service1.wfcAssistanceHandler = new WfcAssistanceEventHandler(notificationHandler, wfcAssistancePeriodicCheck, activeSubscriptions, ampMetrics, imsManager, telephonyManager, DirectExecutor.INSTANCE);
            WfcAssistanceEventHandler assistanceHandler = service1.wfcAssistanceHandler;
            WfcAssistanceNotifier.INSTANCE.addListener(assistanceHandler);
            ConnectivityMonitorNotifier.INSTANCE.addListener(assistanceHandler);
            WifiInfoListeners.INSTANCE.addListeners(assistanceHandler);

            NotificationPoster channelHelper = assistanceHandler.assistanceState.notificationManager;
            // Channels are created only when missing. Importance 3 is IMPORTANCE_DEFAULT and 4 is
            // IMPORTANCE_HIGH.
            if (channelHelper.getNotificationChannel("WfcAssistanceImportanceDefaultChannel") == null) {
                channelHelper.createNotificationChannel(new NotificationChannel("WfcAssistanceImportanceDefaultChannel", "Wi-Fi Calling Assistance", 3));
            }
            if (channelHelper.getNotificationChannel("WfcAssistanceImportanceHighChannel") == null) {
                channelHelper.createNotificationChannel(new NotificationChannel("WfcAssistanceImportanceHighChannel",
                        "Wi-Fi Calling Assistance (Important)", 4));
            }

            // Started before being registered as a WFC status listener and a notifier listener.
            assistanceHandler.coordinator.start();
            WfcAssistanceNotifier wfcMetrics = WfcAssistanceNotifier.INSTANCE;
            WfcAssistanceListener[] statusListeners = new WfcAssistanceListener[1];
            WfcAssistanceMetricsHandler wfcListener = assistanceHandler.metrics;
            statusListeners[0] = wfcListener;
            wfcMetrics.addListener(statusListeners);
            ConnectivityMonitorNotifier.INSTANCE.addListener(wfcListener);
        } else {
            Log.i("ConnectivityMonitorService", "WFC Assistance not enabled");
        }
    }
}
