/*
 * Runs once per call to wire up the service's monitoring modules in a fixed order. It creates the
 * storage provider and the bug-report generator first. Then each feature-flag-gated block builds
 * its components, stores them on the service's fields, and registers them with process-wide
 * dispatchers, system callbacks or broadcast receivers. The database provider created at the start
 * is passed to the recovery modules and to emergency-call logging. Diagnostic notifications come
 * last, and the method returns early before them when they are disabled.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;
import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.DropBoxManager;
import android.os.Looper;
import android.telecom.TelecomManager;
import android.telephony.CarrierConfigManager;
import android.telephony.ServiceState;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.ims.ImsManager;
import android.telephony.ims.ImsMmTelManager;
import android.util.Log;

import com.google.android.apps.scone.connectivitymonitor.service.ConnectivityMonitorService;

import java.util.Iterator;
import java.util.List;

import com.google.common.collect.ImmutableList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Initializes the modules required for the Connectivity Monitor service.
 */
public final class ConnectivityMonitorInitializer implements Runnable {
  /**
   * Supplies appContext, the executor and the lazy suppliers, and receives each created module in
   * its fields.
   */
  public final ConnectivityMonitorService service;
  /**
   * Passed to every component built here that needs a thread for callbacks or handlers.
   */
  public final Looper looper;

  public ConnectivityMonitorInitializer(ConnectivityMonitorService service, Looper looper) {
    this.service = service;
    this.looper = looper;
  }

  /** Initializes all enabled modules. */
  @Override
  public final void run() {
    Log.i("ConnectivityMonitorService", "Initializing Storage Manager");
    // Also stored on the service and shared below by the recovery modules and emergency-call
    // logging.
    MetricsDatabaseProvider databaseProvider = MetricsDatabaseProvider.getInstance(service.appContext);
    service.nimbusController = databaseProvider;
    // The instance is published under BugReportGenerator.instanceLock, and it must be set before the
    // PixelCARE block reads it back through getInstance.
    synchronized (BugReportGenerator.instanceLock) {
      BugReportGenerator.instance = new BugReportGenerator(service, looper, databaseProvider);
    }
    if (ConnectivityMonitorFlags.INSTANCE.flags().getEnableTelephonyTroubleshooter()) {
      service.troubleshooterHolder = new RadioConfigMetadataBuilder();

      // The repository must be stored in first before the examiner is built, because the examiner
      // takes that repository.
      RadioConfigMetadataBuilder deltaBuilder = service.troubleshooterHolder;
      Context context = service.appContext;
      deltaBuilder.first = new CallDropRepository(context, null);
      ImsMmTelManager mmTelManager =
          CallDropHandler.createImsMmTelManager(SubscriptionManager.getDefaultVoiceSubscriptionId());
      CallDropRepository callDropRepository = (CallDropRepository) deltaBuilder.first;
      deltaBuilder.second = new CallExaminer(callDropRepository, mmTelManager, context);
      CallExaminer callExaminer = (CallExaminer) deltaBuilder.second;
      new CqeEstimator(context, callExaminer);
    }
    if (ConnectivityMonitorFlags.INSTANCE.flags().getEnablePixelcare()) {
      // Stored on the service first, then filled with the recovery listener before ActionTracker
      // reads that listener.
      RecoveryConstants pixelCareHandler = new RecoveryConstants();
      service.pixelCareHandler = pixelCareHandler;
      Log.i("ConnectivityMonitorService", "Initializing PixelCARE...");
      Context context = service.appContext;
      CallDropHandler callDropHandler = new CallDropHandler(context);
      // The null byte-array argument selects a particular constructor.
      ConnectivityMonitorManager manager = new ConnectivityMonitorManager(context, (byte[]) null);
      CareMetricsLogger carrierMetrics =
          new CareMetricsLogger(manager, callDropHandler, ImsTimers.getInstance(context));
      TelecomManager telecomManager = context.getSystemService(TelecomManager.class);
      TelephonyManager telephonyManager = context.getSystemService(TelephonyManager.class);
      WifiManager wifiManager = context.getSystemService(WifiManager.class);
      RecoveryActionModule recoveryActionModule =
          new RecoveryActionModule(context, telephonyManager, wifiManager);
      AlarmManager alarmManager = context.getSystemService(AlarmManager.class);
      // Must be assigned before the ActionTracker below, which receives
      // pixelCareHandler.recoveryListener.
      pixelCareHandler.recoveryListener =
          new PrerequisiteTracker(context, looper, callDropHandler, telecomManager, recoveryActionModule);
      ActionTracker actionTracker =
          new ActionTracker(
              context,
              alarmManager,
              pixelCareHandler.recoveryListener,
              BugReportGenerator.getInstance(context),
              RecoveryListenerRegistry.INSTANCE,
              looper);
      // All five recovery modules share one ActionTracker, one CareMetricsLogger and the same
      // database provider.
      RecoveryModules recoveryModules =
          new RecoveryModules(
              new ImsIssueModule(
                  actionTracker,
                  carrierMetrics,
                  BugReportGenerator.getInstance(context),
                  telephonyManager,
                  databaseProvider),
              new RadioRecoveryModule(
                  actionTracker, carrierMetrics, telephonyManager, databaseProvider),
              new DataRecoveryModule(
                  actionTracker, carrierMetrics, telephonyManager, databaseProvider),
              new ImsCallRecoveryModule(
                  looper, actionTracker, carrierMetrics, telephonyManager, databaseProvider),
              new WfcRecoveryModule(
                  context,
                  actionTracker,
                  alarmManager,
                  carrierMetrics,
                  telephonyManager,
                  WfcAssistanceNotifier.INSTANCE,
                  RecoveryListenerRegistry.INSTANCE,
                  databaseProvider));
      // Every recovery action is added while holding the registry's monitor, so code that locks
      // the same set sees all of them or none.
      ImmutableList listenersToRegister = recoveryModules.recoveryActions;
      ListenerSet registry = EventRegistry.instance.listeners;
      synchronized (registry) {
        Iterator listIterator = listenersToRegister.listIterator();
        while (listIterator.hasNext()) {
          registry.add((PendingActionListener) listIterator.next());
        }
      }
      // The recovery modules receive dispatcher events through a single RecoveryEventListener.
      ConnectivityMonitorEventDispatcher.INSTANCE.addListeners(new RecoveryEventListener(recoveryModules));
      RecoveryModules.LOGGER.info("PixelCARE_CareModule", "Initialized CareModule");
    }
    if (ConnectivityMonitorFlags.INSTANCE.flags().getEnableDatastallMonitor()) {
      Context context = service.appContext;
      service.networkCallbackMonitor = new DefaultNetworkTracker(context, looper);
      DefaultNetworkTracker tracker = service.networkCallbackMonitor;
      // Resets the tracker before its callback is registered, so callbacks start with no metrics
      // and no known default network.
      tracker.metricsByPair.clear();
      tracker.defaultNetwork = null;
      tracker.connectivityManager.registerDefaultNetworkCallback(
          tracker.networkCallback, tracker.handler);
      // The retry runnable first runs on the tracker's handler after the configured push period.
      tracker.handler.postDelayed(
          tracker.retryRunnable, ConnectivityMonitorFlags.getDatastallMonitorPushPeriodMillis());
    }
    if (CallConfigAccessor.INSTANCE.getConfig().isSimStateDetectorEnabled()) {
      Context context = service.appContext;
      service.rejectCauseHolder = new WrappedState(context, looper);
      WrappedState wrappedState = service.rejectCauseHolder;
      // The dispatcher listener is the wrapped object, not the WrappedState itself.
      ConnectivityMonitorEventDispatcher.INSTANCE.addListeners((ConnectivityMonitorListener) wrappedState.wrapped);
    } else {
      Log.i("ConnectivityMonitorService", "SimStateDetector not enabled");
    }
    if (ConnectivityMonitorFlags.isPersonalisedMetricsEnabled()) {
      Context context = service.appContext;
      CategoryConfigHolder categoryConfigHolder =
          (CategoryConfigHolder) service.signalSupplier.get();
      service.listenerHolder = new ConnectivityMonitorManager(context, looper, categoryConfigHolder);
      ConnectivityMonitorManager connectivityMonitorManager = service.listenerHolder;
      ((CallEventListenerRegistry) connectivityMonitorManager.helper)
          .addListener((CallEventListener) connectivityMonitorManager.backend);
      ((CallMetricSyncer) connectivityMonitorManager.backend).handler.post(new BackgroundTask(connectivityMonitorManager.backend, 13));
    } else {
      Log.i("ConnectivityMonitorService", "PersonalisedMetricsMonitor not enabled");
    }
    if (ConnectivityHealthAccessor.isPersonalisedCallMetricsEnabled()) {
      Context context = service.appContext;
      ConnectivityMonitorManager connectivityMonitorManager = new ConnectivityMonitorManager(context);
      service.connectionHolder = connectivityMonitorManager;
      Log.i("ConnectivityMonitorService", "PersonalisedCallMetrics starting");
      CallHealthServiceBinder callHealthServiceBinder = (CallHealthServiceBinder) connectivityMonitorManager.helper;
      // After binding, the current ServiceState of each active subscription is seeded before
      // listeners are attached. A null subscription list or a null ServiceState is skipped.
      callHealthServiceBinder.bindToCallHealthService();
      CallStatsListener callStatsListener = (CallStatsListener) connectivityMonitorManager.backend;
      TelephonyManagerWrapper telephonyManager = callStatsListener.telephony;
      SubscriptionManager subscriptionManager = (SubscriptionManager) telephonyManager.subscriptionManager;
      List<SubscriptionInfo> subscriptions = subscriptionManager.getActiveSubscriptionInfoList();
      if (subscriptions != null) {
        for (SubscriptionInfo subscriptionInfo : subscriptions) {
          int subscriptionId = subscriptionInfo.getSubscriptionId();
          TelephonyManager manager =
              ((TelephonyManager) telephonyManager.telephonyManager).createForSubscriptionId(subscriptionId);
          ServiceState serviceState = manager.getServiceState();
          if (serviceState != null) {
            telephonyManager.updateServiceState(subscriptionId, serviceState);
          }
        }
      }
      callStatsListener.callRegistry.addListener((CallEventListener) connectivityMonitorManager.backend);
      callStatsListener.callTracker.addListeners((ConnectivityMonitorListener) connectivityMonitorManager.backend);
    } else {
      Log.i("ConnectivityMonitorService", "PersonalisedCallMetrics not enabled");
    }
    if (ConnectivityHealthAccessor.isPersonalisedDataMetricsEnabled()) {
      Context context = service.appContext;
      ListeningExecutorService modemExecutor = service.scheduler;
      DataHealthServiceClient networkHealthServiceClient =
          (DataHealthServiceClient) service.networkSupplier.get();
      service.dataStallHolder =
          new ConnectivityMonitorManager(context, modemExecutor, networkHealthServiceClient);
      ConnectivityMonitorManager dataMetricsManager = service.dataStallHolder;
      // The manager's AtomicBoolean lets these registrations run at most once for this manager.
      if (((AtomicBoolean) dataMetricsManager.backend).compareAndSet(false, true)) {
        PdmEventManager pdmEventManager = (PdmEventManager) dataMetricsManager.helper;
        pdmEventManager.eventSource.addListeners((ConnectivityMonitorListener) dataMetricsManager.helper);
        pdmEventManager.tracker.addListeners((ImsEventSource) dataMetricsManager.helper);
        pdmEventManager.connectivityManager.registerDefaultNetworkCallback(
            pdmEventManager.networkCallback);
        // The receiver hears three broadcasts: background-data restriction changes, power-save
        // mode changes and SIM application state changes.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.RESTRICT_BACKGROUND_CHANGED");
        intentFilter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
        intentFilter.addAction("android.telephony.action.SIM_APPLICATION_STATE_CHANGED");
        pdmEventManager.context.registerReceiver(pdmEventManager.broadcastReceiver, intentFilter);
        CommonPdmEventTracker commonPdmEventTracker = pdmEventManager.statsAggregator.networkStatsRecorder;
        // Runs background task 14 on the tracker's own executor.
        commonPdmEventTracker.executor.execute(new BackgroundTask(commonPdmEventTracker, 14));
      }
    } else {
      Log.i("ConnectivityMonitorService", "PersonalisedDataMetrics not enabled");
    }
    if (ConnectivityMonitorFlags.INSTANCE.flags().getEnableConnectivityMonitorCountryDetector()) {
      CountryCodeStore countryDetector = (CountryCodeStore) service.countrySupplier.get();
      // The started flag makes this detector's start one-shot.
      if (!countryDetector.started.getAndSet(true)) {
        synchronized (CountryCodeStore.LOCK) {
          // The persisted country code is loaded before the callback is registered, so reads in
          // between see the stored value. The static field is only written while holding
          // CountryCodeStore.LOCK.
          CountryCodeStore.cachedCountryCode = countryDetector.preferences.getString("country_code_key", "");
        }
        // Registered after the stored code is cached, so updates from the system detector arrive
        // after the cached value is loaded.
        countryDetector.systemCountryDetector.registerCountryDetectorCallback(
            countryDetector.executor, countryDetector.callback);
      }
    } else {
      Log.i("ConnectivityMonitorService", "ConnectivityMonitorCountryDetector not enabled");
    }
    if (ConnectivityMonitorFlags.INSTANCE.flags().getEnableThermalStatusListener()) {
      // The listener registers itself with its own event sink.
      ConnectivityMonitorThermalListener thermalStatusListener = (ConnectivityMonitorThermalListener) service.callSupplier.get();
      thermalStatusListener.eventSink.registerThermalListener(thermalStatusListener);
    }
    if (ConnectivityMonitorFlags.INSTANCE.flags().getEnableUserEventsReceiver()) {
      Context context = service.appContext;
      service.broadcastReceiver = new UserEventsReceiver(context, looper);
      UserEventsReceiver userEventsReceiver = service.broadcastReceiver;
      IntentFilter intentFilter = new IntentFilter();
      intentFilter.addAction("android.intent.action.SCREEN_OFF");
      intentFilter.addAction("android.intent.action.SCREEN_ON");
      intentFilter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
      // A null permission means any sender may deliver these broadcasts, and they are handled on
      // the receiver's handler.
      userEventsReceiver.context.registerReceiver(userEventsReceiver, intentFilter, null, userEventsReceiver.handler);
    } else {
      Log.i("ConnectivityMonitorService", "UserEventsReceiver not enabled");
    }
    if (ConnectivityMonitorFlags.isSettingsObserverEnabled()) {
      Context context = service.appContext;
      CallDropHandler callDropHandler = new CallDropHandler(context);
      TelephonyManager telephonyManager = service.appContext.getSystemService(TelephonyManager.class);
      SubscriptionManager subscriptionManager = service.appContext.getSystemService(SubscriptionManager.class);
      service.contentObserver =
          new ConnectivityMonitorSettingsObserver(context, looper, callDropHandler, telephonyManager, subscriptionManager);
      ConnectivityMonitorSettingsObserver settingsObserver = service.contentObserver;
      // The flag is read a second time. If it reads false here, the observer is stored but nothing
      // is registered for it.
      if (!ConnectivityMonitorFlags.isSettingsObserverEnabled()) {
        Log.i("SettingsObserver", "SettingsObserver is disabled");
      } else {
        Uri wifiOnUri = settingsObserver.wifiOnUri;
        // Each settings URI is observed only when it resolved to non-null.
        if (wifiOnUri != null) {
          settingsObserver.registerObserver(wifiOnUri);
        }
        Uri airplaneModeUri = settingsObserver.airplaneModeUri;
        if (airplaneModeUri != null) {
          settingsObserver.registerObserver(airplaneModeUri);
        }
        Uri dataRoamingUri = settingsObserver.dataRoamingUri;
        if (dataRoamingUri != null) {
          settingsObserver.registerObserver(dataRoamingUri);
        }
        // Either every active subscription is observed and later changes are followed, or only the
        // current default data subscription is observed and call events are taken from the
        // dispatcher.
        if (ConnectivityMonitorFlags.isSettingsObserverForAllActiveSubsEnabled()) {
          SubscriptionManager subscriptionManager2 = settingsObserver.subscriptionManager;
          int[] activeSubscriptionIdList = subscriptionManager2.getActiveSubscriptionIdList();
          for (int subscriptionId : activeSubscriptionIdList) {
            settingsObserver.registerSubscription(subscriptionId);
          }
          subscriptionManager2.addOnSubscriptionsChangedListener(settingsObserver.subscriptionsListener);
        } else {
          int defaultDataSubscriptionId = SubscriptionManager.getDefaultDataSubscriptionId();
          // INVALID_SUBSCRIPTION_ID means there is no default data subscription, so nothing is
          // registered for one.
          if (defaultDataSubscriptionId != SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
            settingsObserver.registerSubscription(defaultDataSubscriptionId);
          }
          settingsObserver.eventDispatcher.addListeners(settingsObserver.callEventAdapter);
        }
      }
    } else {
      Log.i("ConnectivityMonitorService", "SettingsObserver not enabled");
    }
    if (SatelliteConfigHolder.dropBoxEnabled()) {
      DropBoxManager dropBoxManager = service.appContext.getSystemService(DropBoxManager.class);
      // The null char-array argument selects a particular constructor.
      service.dropBoxHolder = new WrappedState((Object) dropBoxManager, (char[]) null);
    }
    if (RelayMetricsPullFlags.INSTANCE.getValues().isWfcAssistanceEnabled()) {
      // Builds the Wi-Fi-calling assistance graph. One SerialExecutor over the service scheduler
      // is shared by the notification settings, notification handler, metrics handler and event
      // handler. One subscription store and one CqeEstimator are shared by the controllers.
      WfcSubscriptionStore wfcSubscriptionStore = new WfcSubscriptionStore((byte[]) null);
      Context context = service.appContext;
      CqeEstimator cqeEstimator = new CqeEstimator(context, wfcSubscriptionStore);
      SubscriptionManager subscriptionManager =
          service.appContext.getSystemService(SubscriptionManager.class);
      NotificationChannelHelper notificationChannelHelper =
          new NotificationChannelHelper(service.appContext);
      WfcRecoveryController connectionController =
          new WfcRecoveryController(
              cqeEstimator, wfcSubscriptionStore, subscriptionManager, notificationChannelHelper);
      SatelliteHelper satelliteHelper =
          new SatelliteHelper(cqeEstimator, wfcSubscriptionStore, connectionController, null);
      ListeningExecutorService modemExecutor = service.scheduler;
      SerialExecutor serialExecutor = new SerialExecutor(modemExecutor);
      FileGroupStore2 sharedPreferencesSupplier =
          (FileGroupStore2) service.telephonySupplier.get();
      TelecomManager telecomManager =
          service.appContext.getSystemService(TelecomManager.class);
      WfcNotificationSettings connectionController2 =
          new WfcNotificationSettings(sharedPreferencesSupplier, serialExecutor, telecomManager);
      Context context2 = service.appContext;
      NotificationChannelHelper notificationChannelHelper2 = new NotificationChannelHelper(context2);
      SubscriptionManager subscriptionManager2 =
          service.appContext.getSystemService(SubscriptionManager.class);
      CarrierConfigManager carrierConfigManager =
          service.appContext.getSystemService(CarrierConfigManager.class);
      TelephonyManager telephonyManager2 =
          service.appContext.getSystemService(TelephonyManager.class);
      ImsManager imsManager =
          service.appContext.getSystemService(ImsManager.class);
      CallDropHandler callDropHandler2 = new CallDropHandler(service.appContext);
      WfcAssistanceNotificationHandler notificationHandler =
          new WfcAssistanceNotificationHandler(
              context2,
              notificationChannelHelper2,
              subscriptionManager2,
              carrierConfigManager,
              telephonyManager2,
              connectionController2,
              serialExecutor,
              callDropHandler2);
      Context context3 = service.appContext;
      FileGroupStore2 sharedPreferencesSupplier2 =
          (FileGroupStore2) service.telephonySupplier.get();
      TelephonyManager telephonyManager3 =
          service.appContext.getSystemService(TelephonyManager.class);
      WfcAssistanceMetricsHandler metricsHandler =
          new WfcAssistanceMetricsHandler(
              context3, sharedPreferencesSupplier2, telephonyManager3, serialExecutor);
      ImsManager imsManager2 =
          service.appContext.getSystemService(ImsManager.class);
      TelephonyManager telephonyManager4 =
          service.appContext.getSystemService(TelephonyManager.class);
      service.wfcAssistanceHandler =
          new WfcAssistanceEventHandler(
              notificationHandler,
              satelliteHelper,
              wfcSubscriptionStore,
              metricsHandler,
              imsManager2,
              telephonyManager4,
              serialExecutor);
      WfcAssistanceEventHandler wfcAssistanceEventHandler = service.wfcAssistanceHandler;
      WfcAssistanceNotifier wfcAssistanceNotifier = WfcAssistanceNotifier.INSTANCE;
      // The event handler listens to three sources: the WFC notifier, the connectivity event
      // dispatcher and the observer registry.
      wfcAssistanceNotifier.addListener(wfcAssistanceEventHandler);
      ConnectivityMonitorEventDispatcher eventDispatcher = ConnectivityMonitorEventDispatcher.INSTANCE;
      eventDispatcher.addListeners(wfcAssistanceEventHandler);
      ObserverRegistry.INSTANCE.addListeners(wfcAssistanceEventHandler);
      NotificationPoster notificationChannels = wfcAssistanceEventHandler.assistanceState.notificationManager;
      // Each channel is created only when absent. Importance 3 and 4 are NotificationManager's
      // IMPORTANCE_DEFAULT and IMPORTANCE_HIGH.
      if (notificationChannels.getNotificationChannel("WfcAssistanceImportanceDefaultChannel") == null) {
        notificationChannels.createNotificationChannel(new NotificationChannel("WfcAssistanceImportanceDefaultChannel", "Wi-Fi Calling Assistance", 3));
      }
      if (notificationChannels.getNotificationChannel("WfcAssistanceImportanceHighChannel") == null) {
        notificationChannels.createNotificationChannel(new NotificationChannel("WfcAssistanceImportanceHighChannel", "Wi-Fi Calling Assistance (Important)", 4));
      }
      // Started after both channels exist.
      wfcAssistanceEventHandler.coordinator.start();
      WfcAssistanceMetricsHandler metrics = wfcAssistanceEventHandler.metrics;
      WfcAssistanceListener[] listeners = {metrics};
      // The metrics handler is also added to the notifier and the dispatcher.
      wfcAssistanceNotifier.addListener(listeners);
      eventDispatcher.addListeners(metrics);
    } else {
      Log.i("ConnectivityMonitorService", "WFC Assistance not enabled");
    }
    WifiDropTracker wifiDropTracker;
    // When the flag is off, the call tracker below is still created, with a null WifiDropTracker.
    if (ConnectivityMonitorFlags.INSTANCE.flags().getEnableWifiForEccCall()) {
      Context context4 = service.appContext;
      CallDropHandler callDropHandler3 = new CallDropHandler(context4);
      WifiManager wifiManager2 = service.appContext.getSystemService(WifiManager.class);
      wifiDropTracker = new WifiDropTracker(callDropHandler3, wifiManager2);
    } else {
      wifiDropTracker = null;
    }
    Context context5 = service.appContext;
    service.sessionMonitor = new TelecomCallTracker(context5, wifiDropTracker);
    TelecomCallTracker telecomCallTracker = service.sessionMonitor;
    // Registers the call tracker with a notifier shared by all TelecomCallTracker instances.
    TelecomCallTracker.notifier.addListeners(telecomCallTracker);
    if (FeatureFlags.instance.getFlags().isEmergencyCallLoggingEnabled()) {
      // Logging is skipped without error when no database provider exists.
      if (databaseProvider != null) {
        ThermalStatsReporter thermalStatsReporter = new ThermalStatsReporter(databaseProvider, null);
        Context context6 = service.appContext;
        DropBoxManager dropBoxManager2 = context6.getSystemService(DropBoxManager.class);
        EmergencyCallLogProcessor emergencyCallLogProcessor =
            new EmergencyCallLogProcessor(context6, dropBoxManager2, thermalStatsReporter);
        Context context7 = service.appContext;
        EmergencyCallEventHandler emergencyCallEventHandler =
            service.eventHandler =
                new EmergencyCallEventHandler(context7, emergencyCallLogProcessor, looper);
        // A stored ongoing_log_processing flag makes pending logs be processed now, before the
        // handler starts receiving dispatcher events.
        if (emergencyCallLogProcessor.preferences.getBoolean("ongoing_log_processing", false)) {
          emergencyCallLogProcessor.processEmergencyCallLogs();
        }
        ConnectivityMonitorEventDispatcher.INSTANCE.addListeners(emergencyCallEventHandler);
      }
    } else {
      Log.i("ConnectivityMonitorService", "EmergencyCallLogging not enabled");
    }
    // start returns false when the service is not enabled; that case is only logged.
    if (!((WifiRecommendationService) service.wifiDiagnosticSupplier.get()).start()) {
      Log.i("ConnectivityMonitorService", "Wifi diagnostic recommendations not enabled on init");
    }
    if (!((CellularDiagnosticRecommendationService) service.cellularDiagnosticSupplier.get()).start()) {
      Log.i("ConnectivityMonitorService", "Cellular diagnostic recommendations not enabled on init");
    }
    // Obtained before the flag check, so the supplier is resolved even when notifications are off.
    DiagnosticNotificationManager diagnosticNotificationManager =
        (DiagnosticNotificationManager) service.callDiagnosticSupplier.get();
    RecoveryFlagsProvider recoveryFlags = RecoveryFlagsProvider.INSTANCE;
    // The result of recoveryFlags.flags() is read again below for the call-specific flag.
    if (!recoveryFlags.flags().isEnableDiagnosticNotifications()) {
      Log.i("ConnectivityMonitorService", "Connectivity diagnostics notifications not enabled");
      // Everything below requires isEnableDiagnosticNotifications. Steps that must always run
      // belong above this return.
      return;
    }
    ((LogRecord) DiagnosticNotificationManager.logger.atInfo().withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/notifications/DiagnosticNotificationManager", "start", 22, "DiagnosticNotificationManager.kt")).log("DiagnosticNotificationManager started");
    if (recoveryFlags.flags().isEnableCallDiagnosticNotifications()) {
      DiagnosticMonitor diagnosticMonitor = diagnosticNotificationManager.monitor;
      // The monitor's started flag makes its registration and channel setup happen at most once.
      if (!diagnosticMonitor.started.getAndSet(true)) {
        ConnectivityMonitorEventDispatcher.INSTANCE.addListeners(diagnosticMonitor.eventListener);
        androidx.core.app.NotificationManagerCompat callNotificationChannels = diagnosticMonitor.notificationHandler.getNotificationManager();
        // The call diagnostic channel is created only if it is missing, with importance 4
        // (IMPORTANCE_HIGH).
        if (callNotificationChannels.getNotificationChannel("CallDiagnosticNotificationChannel") == null) {
          callNotificationChannels.createNotificationChannel(
              new NotificationChannel("CallDiagnosticNotificationChannel", "Call Diagnostic Notification Channel", 4));
        }
        ((LogRecord) DiagnosticMonitor.logger.atInfo().withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/notifications/call/CallNotificationEventHandler", "start", 81, "CallNotificationEventHandler.kt")).log("started");
      }
    }
  }
}
