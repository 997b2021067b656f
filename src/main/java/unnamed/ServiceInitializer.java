/*
 * Runs once to wire up the connectivity monitor service. Storage and the BugReportGenerator
 * singleton are set up unconditionally. After that, each flag-gated block builds one feature,
 * stores it in a field of the service and registers it with shared dispatchers such as
 * ConnectivityMonitorEventDispatcher, EventRegistry or WfcAssistanceNotifier. The same looper is
 * handed to every component that takes one. Flags are read at each block, so a feature turned off
 * here is never created until run() executes again.
 */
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

import com.google.android.apps.scone.connectivitymonitor.service.wear.ConnectivityMonitorWearService;

import java.util.Iterator;
import com.google.common.collect.ImmutableList;

/**
 * Builds the service's optional components. Each block is gated by a flag read when run()
 * executes. The subscription source and BugReportGenerator are created first because the PixelCARE
 * block depends on both.
 */
public final class ServiceInitializer implements Runnable {
    /**
     * Receives every component this initializer creates, through its public fields.
     */
    public final ConnectivityMonitorWearService service;
    public final Looper looper;

    public ServiceInitializer(ConnectivityMonitorWearService service, Looper looper) {
        super();
        this.service = service;
        this.looper = looper;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        Log.i("ConnectivityMonitorService", "Initializing Storage Manager");
        ConnectivityMonitorWearService service1 = this.service;
        // Must be assigned first: the BugReportGenerator below and every PixelCARE recovery module
        // read nimbusController.
        service1.nimbusController = MetricsDatabaseProvider.getInstance(service1.appContext);
        {
            Looper looper = this.looper;
            MetricsDatabaseProvider dss = service1.nimbusController;
            // The static instance is replaced under instanceLock, so code that also syncs on that
            // lock sees the finished assignment.
            synchronized (BugReportGenerator.instanceLock) {
                BugReportGenerator.instance = new BugReportGenerator(service1, looper, dss);
            }
        }
        if (ConnectivityMonitorFlags.INSTANCE.flags().getEnableTelephonyTroubleshooter()) {
            // The troubleshooter is filled in order: first gets the repository, then second is
            // built from that repository. The casts below depend on this order.
            service1.telephonyTroubleshooter = new RadioConfigMetadataBuilder();
            {
                RadioConfigMetadataBuilder troubleshooter = service1.telephonyTroubleshooter;
                Context context = service1.appContext;
                troubleshooter.first = new CallDropRepository(context);
                {
                    // The default voice subscription is read once, when run() executes.
                    int subId = SubscriptionManager.getDefaultVoiceSubscriptionId();
                    ImsMmTelManager imsMgr = CallDropHandler.createImsMmTelManager(subId);
                    {
                        CallDropRepository aggregator = (CallDropRepository) troubleshooter.first;
                        troubleshooter.second = new CallDataExaminer(aggregator, imsMgr, context);
                        {
                            CallDataExaminer examiner = (CallDataExaminer) troubleshooter.second;
                            // No reference is kept to this writer, so any effect it has comes from
                            // its constructor.
                            new WfcAssistanceSettingsWriter(context, examiner);
                        }
                    }
                }
            }
        }
        if (ConnectivityMonitorFlags.INSTANCE.flags().getEnablePixelcare()) {
            service1.pixelCareManager = new CallbackHolder();

            Log.i("ConnectivityMonitorService", "Initializing PixelCARE...");
            CallbackHolder pixelCare = service1.pixelCareManager;
            Context context = service1.appContext;
            MetricsDatabaseProvider dss = service1.nimbusController;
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
            // Set before ActionTracker is built, because the tracker's constructor receives
            // pixelCare.listener.
            pixelCare.listener = prerequisiteTracker;

            BugReportGenerator triggerManager = BugReportGenerator.getInstance(context);
            ActionTracker actionTracker = new ActionTracker(alarmManager, pixelCare.listener, triggerManager);

            BugReportGenerator triggerManagerPtr = BugReportGenerator.getInstance(context);

            // All five recovery modules share one ActionTracker, one CareMetricsLogger and dss, so
            // their actions and metrics go through the same scheduler and logger.
            ImsIssueModule imsIssueModule = new ImsIssueModule(
                    actionTracker, careMetricsLogger, triggerManagerPtr, telephonyManager, dss);
            RadioRecoveryModule radioModule = new RadioRecoveryModule(
                    actionTracker, careMetricsLogger, telephonyManager, dss);
            DataRecoveryModule dataRecoveryModule = new DataRecoveryModule(
                    actionTracker, careMetricsLogger, telephonyManager, dss);
            ImsCallRecoveryModule imsRecoveryHandler = new ImsCallRecoveryModule(
                    looper, actionTracker, careMetricsLogger, telephonyManager, dss);
            WfcRecoveryModule wfcIssueModule = new WfcRecoveryModule(context,
                    actionTracker, alarmManager, careMetricsLogger, telephonyManager, WfcAssistanceNotifier.INSTANCE, RecoveryListenerRegistry.INSTANCE, dss);

            // The argument order fixes the order of the modules in recoveryActions, which is the
            // order in which they are added as listeners below.
            RecoveryModules careModule = new RecoveryModules(
                    imsIssueModule, radioModule, dataRecoveryModule, imsRecoveryHandler, wfcIssueModule);
            {
                ImmutableList modules = careModule.recoveryActions;
                ListenerSet listeners = EventRegistry.instance.listeners;
                // The lock is held for the whole loop, so code synchronized on the same set sees
                // either none of the modules or all of them. Every element must implement
                // PendingActionListener, or the cast throws.
                synchronized (listeners) {
                    Iterator iterator = modules.listIterator();
                    while (iterator.hasNext()) {
                        listeners.add((PendingActionListener) iterator.next());
                    }
                }
                // A single RecoveryEventListener wraps the whole module set for dispatcher events,
                // instead of registering each module on its own.
                ConnectivityMonitorEventDispatcher.INSTANCE.addListeners(new RecoveryEventListener(careModule));
                RecoveryModules.LOG.debug("PixelCARE_CareModule", "Initialized CareModule");
            }
        }
        if (ConnectivityMonitorFlags.INSTANCE.flags().getEnableDatastallMonitor()) {
            Context context = service1.appContext;
            service1.networkMonitor = new DefaultNetworkTracker(context, this.looper);
            {
                DefaultNetworkTracker monitor = service1.networkMonitor;
                // The tracker's state is reset before its callback is registered. The callback
                // then runs on the tracker's handler, and the first retry is posted after the
                // configured push period.
                monitor.metricsByPair.clear();
                monitor.defaultNetwork = null;
                monitor.connectivityManager.registerDefaultNetworkCallback(monitor.networkCallback, monitor.handler);
                monitor.handler.postDelayed(monitor.retryRunnable, FeatureFlags2.getDatastallMonitorPushPeriodMillis());
            }
        }
        if (CallConfigAccessor.INSTANCE.getConfig().isSimStateDetectorEnabled()) {
            Context context = service1.appContext;
            service1.delayedListenerHolder = new WrappedState(context, looper);
            WrappedState holder = service1.delayedListenerHolder;
            // wrapped must be a ConnectivityMonitorListener, or the cast throws.
            ConnectivityMonitorEventDispatcher.INSTANCE.addListeners((ConnectivityMonitorListener) holder.wrapped);
        } else {
            Log.i("ConnectivityMonitorService", "SimStateDetector not enabled");
        }
        if (FeatureFlags2.getEnablePersonalisedMetrics()) {
            Context context = service1.appContext;
            // The recorder comes from the service's injected provider, so this block also depends
            // on injection having run.
            CategoryConfigHolder eventRecorder = (CategoryConfigHolder) service1.auxiliaryDependency.get();
            service1.subscription = new ConnectivityMonitorManager(context, this.looper, eventRecorder);
            {
                ConnectivityMonitorManager connectivityHelper = service1.subscription;
                ((CallEventListenerRegistry) connectivityHelper.helper).addListener((CallEventListener) connectivityHelper.backend);
                Handler handler = ((CallMetricSyncer) connectivityHelper.backend).handler;
                BackgroundTask switchRunnable = new BackgroundTask(connectivityHelper.backend, 13);
                // Posting the task to the backend's own handler runs it on that handler's thread,
                // not on the thread calling run().
                handler.post(switchRunnable);
            }
        } else {
            Log.i("ConnectivityMonitorService", "PersonalisedMetricsMonitor not enabled");
        }
        if (ConnectivityMonitorFlags.INSTANCE.flags().getEnableThermalStatusListener()) {
            // The listener comes from the provider the service component injects, so injection
            // has to run before this.
            ConnectivityMonitorThermalListener telephonyCallbacks = (ConnectivityMonitorThermalListener) service1.registeredListenerProvider.get();
            telephonyCallbacks.eventSink.registerThermalListener(telephonyCallbacks);
        }
        if (ConnectivityMonitorFlags.INSTANCE.flags().getEnableUserEventsReceiver()) {
            Context context = service1.appContext;
            service1.broadcastReceiver = new UserEventsReceiver(context, this.looper);
            UserEventsReceiver receiver = service1.broadcastReceiver;
            // Screen on, screen off and power-save changes are all delivered to the one receiver.
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.intent.action.SCREEN_OFF");
            intentFilter.addAction("android.intent.action.SCREEN_ON");
            intentFilter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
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

            service1.settingsObserver = new ConnectivityMonitorSettingsObserver(context, this.looper, callDropDetector, telephonyManager, subscriptionManager);

            ConnectivityMonitorSettingsObserver observer = service1.settingsObserver;
            // The flag is read a second time. If it flips between the two reads, the observer is
            // built but nothing is registered.
            if (!FeatureFlags2.getEnableSettingsObserver()) {
                Log.i("SettingsObserver", "SettingsObserver is disabled");
            } else {
                Uri firstUri = observer.wifiOnUri;
                // Each settings URI is registered only if the observer provided it, so a null URI
                // is skipped quietly.
                if (firstUri != null) {
                    observer.registerObserver(firstUri);
                }
                Uri secondUri = observer.airplaneModeUri;
                if (secondUri != null) {
                    observer.registerObserver(secondUri);
                }
                Uri thirdUri = observer.dataRoamingUri;
                if (thirdUri != null) {
                    observer.registerObserver(thirdUri);
                }
                int defaultDataSub = SubscriptionManager.getDefaultDataSubscriptionId();
                // -1 is the invalid subscription id, so with no default data subscription only the
                // URIs are watched.
                if (defaultDataSub != -1) {
                    observer.registerSubscription(defaultDataSub);
                }
                // The adapter is added to the dispatcher last, after the URIs and the subscription
                // are registered.
                observer.eventDispatcher.addListeners(observer.callEventAdapter);
            }
        } else {
            Log.i("ConnectivityMonitorService", "SettingsObserver not enabled");
        }
        if (SatelliteConfigHolder.dropBoxEnabled()) {
            DropBoxManager dropBoxManager = service1.appContext.getSystemService(DropBoxManager.class);
            service1.satelliteLogReader = new WrappedState((Object) dropBoxManager, (char[]) null);
        }
        if (RelayMetricsPullFlags.INSTANCE.getValues().isWfcAssistanceEnabled()) {
            // This single store is shared by the writer, the recovery controller, the periodic
            // check and the event handler, so all of them see the same subscription set.
            WfcSubscriptionStore activeSubscriptions = new WfcSubscriptionStore((byte[]) null);
            Context context = service1.appContext;
            WfcAssistanceSettingsWriter mWfcSettingsWriter = new WfcAssistanceSettingsWriter(context, activeSubscriptions);
            SubscriptionManager mSubscriptionManager = service1.appContext.getSystemService(SubscriptionManager.class);
            Context applicationContext = service1.appContext;
            NotificationHelper notificationHelper = new NotificationHelper(applicationContext);
            WfcRecoveryController diagnosticNotifier = new WfcRecoveryController(mWfcSettingsWriter, activeSubscriptions, mSubscriptionManager, notificationHelper);
            SatelliteHelper wfcAssistancePeriodicCheck = new SatelliteHelper(mWfcSettingsWriter, activeSubscriptions, diagnosticNotifier, null);
            FileGroupStore2 dataStore = service1.dataConfig;
            // Each handler in this block receives the same DirectExecutor.INSTANCE.
            WfcNotificationSettings wfcDataStore = new WfcNotificationSettings(dataStore, DirectExecutor.INSTANCE, service1.appContext.getSystemService(TelecomManager.class));
            Context notificationContext = service1.appContext;
            WfcAssistanceNotificationHandler notificationHandler = new WfcAssistanceNotificationHandler(notificationContext, new NotificationHelper(notificationContext), service1.appContext.getSystemService(SubscriptionManager.class), service1.appContext.getSystemService(android.telephony.CarrierConfigManager.class), service1.appContext.getSystemService(TelephonyManager.class), wfcDataStore, DirectExecutor.INSTANCE, new CallDropHandler(notificationContext));
            Context metricsContext = service1.appContext;
            FileGroupStore2 metricsDataStore = service1.dataConfig;
            TelephonyManager telephonyManager = metricsContext.getSystemService(TelephonyManager.class);
            WfcAssistanceMetricsHandler ampMetrics = new WfcAssistanceMetricsHandler(metricsContext, metricsDataStore, telephonyManager, DirectExecutor.INSTANCE);
            ImsManager imsManager = service1.appContext.getSystemService(ImsManager.class);
            WfcAssistanceEventHandler assistanceHandler = new WfcAssistanceEventHandler(notificationHandler, wfcAssistancePeriodicCheck, activeSubscriptions, ampMetrics, imsManager, telephonyManager, DirectExecutor.INSTANCE);
            // The handler listens to three sources: WFC assistance events, connectivity events and
            // observer events.
            WfcAssistanceNotifier.INSTANCE.addListener(assistanceHandler);
            ConnectivityMonitorEventDispatcher.INSTANCE.addListeners(assistanceHandler);
            ObserverRegistry.INSTANCE.addListeners(assistanceHandler);

            NotificationPoster channelHelper = assistanceHandler.assistanceState.notificationManager;
            // Each channel is created only if it is missing, so running run() again keeps existing
            // channels. Importance 3 and 4 are the default and high levels of NotificationManager.
            if (channelHelper.getNotificationChannel("WfcAssistanceImportanceDefaultChannel") == null) {
                channelHelper.createNotificationChannel(new NotificationChannel("WfcAssistanceImportanceDefaultChannel", "Wi-Fi Calling Assistance", 3));
            }
            if (channelHelper.getNotificationChannel("WfcAssistanceImportanceHighChannel") == null) {
                channelHelper.createNotificationChannel(new NotificationChannel("WfcAssistanceImportanceHighChannel",
                        "Wi-Fi Calling Assistance (Important)", 4));
            }

            // The coordinator starts only after both channels exist.
            assistanceHandler.coordinator.start();
            WfcAssistanceNotifier wfcMetrics = WfcAssistanceNotifier.INSTANCE;
            WfcAssistanceListener[] statusListeners = new WfcAssistanceListener[1];
            WfcAssistanceMetricsHandler wfcListener = assistanceHandler.metrics;
            statusListeners[0] = wfcListener;
            // The metrics handler is added through the array form of addListener and also to the
            // event dispatcher, so it receives both kinds of event.
            wfcMetrics.addListener(statusListeners);
            ConnectivityMonitorEventDispatcher.INSTANCE.addListeners(wfcListener);
        } else {
            Log.i("ConnectivityMonitorService", "WFC Assistance not enabled");
        }
    }
}
