package unnamed;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.media.AudioManager;
import android.telephony.TelephonyManager;

import com.google.android.apps.scone.audio.AudioEventMonitorService;
import com.google.android.apps.scone.awareness.networkactivity.internal.signals.ProfileProcessMonitorService;
import com.google.android.apps.scone.bluetooth.BluetoothStatsService;
import com.google.android.apps.scone.cbrs.CbrsLoggingJobService;
import com.google.android.apps.scone.cbrs.CbrsNetworkManagerService;
import com.google.android.apps.scone.connectivitymonitor.service.wear.ConnectivityMonitorWearService;
import com.google.android.apps.scone.modem.ConfigService;
import com.google.android.apps.scone.satellite.watchui.checkforrepliesreminder.CheckForRepliesReminderJobService;
import com.google.android.apps.scone.satellite.watchui.mode.SOSModeCrashRecoveryService;
import com.google.android.apps.scone.satellite.watchui.session.service.ForegroundSessionService;
import com.google.android.apps.scone.speedboost.SSBService;
import com.google.android.apps.scone.tpsr.TpsrJobService;
import com.google.android.apps.scone.tpsr.TpsrService;

import java.util.concurrent.Executor;

/**
 * A service's component: the application's component (appHolder) and the service, with the
 * bindings that live as long as the service. Each service base hands its service to one of the
 * Injector entry points below, which fill the fields from the application component's bindings.
 * A field whose type the graph binds nowhere stays unset, and the comment beside it says so.
 */
public final class ServiceBindings implements Component, BaseService.Injector, BaseForegroundSessionService.Injector,
    BaseMonitorService.Injector, BaseCheckForRepliesReminderJobService.Injector, BaseSOSModeCrashRecoveryService.Injector,
    BluetoothStatsServiceBase.Injector, CbrsBaseJobService.Injector, CbrsBaseService.Injector, fdo.Injector,
    ProfileProcessMonitorServiceBase.Injector, SSBServiceBase.Injector, TpsrJobServiceBase.Injector,
    TpsrServiceBase.Injector {
  public final SatelliteComponent appHolder;

  public final Service service;

  Provider3 serviceProvider;

  Provider3 cindTrackerProvider;

  Provider3 stateChangeProvider;

  /**
   * The location and motion helpers the older modem config service base (ConfigServiceBase)
   * injects; nothing in the tree shows them, so asking throws.
   */
  public final jni locationProvider = () -> {
    throw new UnsupportedOperationException("the graph binds no LocationHelper");
  };
  public final jni motionProvider = () -> {
    throw new UnsupportedOperationException("the graph binds no MotionHelper");
  };
  public Provider3 serviceStateProvider;

  public Provider3 physicalDeviceProvider;

  Provider3 metricsAggregatorFactory;

  public Provider3 aggregatorGeocoderProvider;

  Provider3 datagramSchedulerProvider;

  public Provider3 schedulerGeocoderProvider;

  /** The service's thermal status listener: one per service, so it is removed as it was added. */
  public Provider3 thermalStatusListenerProvider;

  /**
   * The internet network selector's bindings (InternetNetworkSelectorBindings), one each per
   * service, under the names its service base (InjectingService) reads them by: the service's own
   * executor (providerL), the default network tracker (providerO), the app traffic monitor
   * (providerP), the Wi-Fi stat monitor (providerQ), the cellular network monitor (providerR), the
   * device status tracker (providerS), the setting observer (providerT), the carrier config
   * updater (providerU), the metrics logger (providerV) and the evaluator (providerAC).
   */
  public Provider3 providerL;
  public Provider3 providerO;
  public Provider3 providerP;
  public Provider3 providerQ;
  public Provider3 providerR;
  public Provider3 providerS;
  public Provider3 providerT;
  public Provider3 providerU;
  public Provider3 providerV;
  public Provider3 providerAC;
  /** What the selector's components share: the bandwidth tracker and the app activity tracker. */
  Provider3 bandwidthTrackerProvider;
  Provider3 appActivityTrackerProvider;

  public ServiceBindings() {
    throw null;
  }

  public ServiceBindings(final SatelliteComponent appHolder, final Service service) {
    this.appHolder = appHolder;
    this.service = service;
    initialize();
  }

  private void initialize() {
    this.serviceProvider = InstanceBinding.a(service);
    Provider3 appProvider = (Provider3) appHolder.j;
    Provider3 cindTracker = Singletons.provider(new cry(appProvider, 13));
    this.cindTrackerProvider = cindTracker;
    this.stateChangeProvider = Singletons.provider(new djh(cindTracker, appHolder.dD, 6, null));
    this.serviceStateProvider = Singletons.provider(new dpc(this.serviceProvider, appHolder.configProvider, appHolder.gR, this.stateChangeProvider, appHolder.dD, appHolder.statsProvider, 0));
    this.physicalDeviceProvider = Singletons.provider(new elf(this.serviceProvider, appHolder.configProvider, appHolder.gR, this.stateChangeProvider, appHolder.dD, 1, (byte[]) null));
    Provider3 executorProvider = (Provider3) appHolder.dI;
    Provider3 stateTrackerProvider = (Provider3) appHolder.dJ;
    SatelliteMetricsAggregatorFactory aggregator = new SatelliteMetricsAggregatorFactory(appProvider, executorProvider, executorProvider, appHolder.dependencyProvider2, (Provider3) appHolder.hP, (Provider3) appHolder.eu, (Provider3) appHolder.hQ, stateTrackerProvider, appHolder.carrierSettingsProvider, appHolder.clockProvider);
    this.metricsAggregatorFactory = aggregator;
    this.aggregatorGeocoderProvider = new crz(executorProvider, (Provider3) aggregator, stateTrackerProvider, 5, (char[]) null);
    DatagramSchedulerProvider scheduler = new DatagramSchedulerProvider((Provider3) appHolder.hW, executorProvider);
    this.datagramSchedulerProvider = scheduler;
    this.schedulerGeocoderProvider = new crz(executorProvider, (Provider3) scheduler, appHolder.hZ, 10, (short[]) null);
    this.thermalStatusListenerProvider = Singletons.provider(new ThermalStatusListenerFactory(appHolder.powerManagerReporterProvider));
    initializeInternetNetworkSelector();
  }

  private void initializeInternetNetworkSelector() {
    this.providerL = Singletons.provider(new InternetNetworkSelectorBindings(this, 0));
    this.providerO = Singletons.provider(new InternetNetworkSelectorBindings(this, 1));
    this.bandwidthTrackerProvider = Singletons.provider(new InternetNetworkSelectorBindings(this, 9));
    this.appActivityTrackerProvider = Singletons.provider(new InternetNetworkSelectorBindings(this, 10));
    this.providerP = Singletons.provider(new InternetNetworkSelectorBindings(this, 2));
    this.providerQ = Singletons.provider(new InternetNetworkSelectorBindings(this, 3));
    this.providerR = Singletons.provider(new InternetNetworkSelectorBindings(this, 4));
    this.providerS = Singletons.provider(new InternetNetworkSelectorBindings(this, 5));
    this.providerT = Singletons.provider(new InternetNetworkSelectorBindings(this, 6));
    this.providerU = Singletons.provider(new InternetNetworkSelectorBindings(this, 7));
    this.providerV = Singletons.provider(new InternetNetworkSelectorBindings(this, 8));
    // Each evaluator gets a new generate-204 checker over the connectivity manager, the executor
    // and the Cronet engine, which the checker asks for on first use.
    Provider3 generate204CheckerProvider = new GoogleGenerate204CheckerProvider(new Generate204CheckerProvider(
        appHolder.connectivityManagerProvider, providerL, Singletons.provider(new InternetNetworkSelectorBindings(this, 15))));
    this.providerAC = Singletons.provider(new EvaluatorProvider(providerL, providerQ, providerR, providerO, providerS,
        providerV, Singletons.provider(new InternetNetworkSelectorBindings(this, 11)), generate204CheckerProvider,
        bandwidthTrackerProvider, Singletons.provider(new InternetNetworkSelectorBindings(this, 12)), providerT, providerP,
        Singletons.provider(new InternetNetworkSelectorBindings(this, 13)), appHolder.connectivityManagerProvider,
        Singletons.provider(new InternetNetworkSelectorBindings(this, 14)), appHolder.tracker, (Provider3) appHolder.eU));
  }

  /** The application context the graph holds; the system services below come from it. */
  private Context appContext() {
    return (Context) appHolder.contextHolder.a;
  }

  /** The connectivity health metrics recorder over a new connectivity health logger. */
  public HealthMetricsRecorder healthMetricsRecorder() {
    return new HealthMetricsRecorder(SatelliteComponent.buildConfigFlags());
  }

  @Override
  public void injectAudioEventMonitorService(AudioEventMonitorService service) {
    Context context = appContext();
    service.telephonyManager = context.getSystemService(TelephonyManager.class);
    service.audioManager = context.getSystemService(AudioManager.class);
    service.monitor = new AudioControlCenterNotifier(context, service.audioManager, context.getPackageManager());
  }

  @Override
  public void injectForegroundSessionService(ForegroundSessionService service) {
    service.notificationManager = appContext().getSystemService(NotificationManager.class);
    // The notification helper is made from the application context, as the initializer makes it.
    service.notificationHelper = new NotificationHelper(appContext());
    service.sessionRepository = (SessionRepository) appHolder.sessionRepositoryProvider.get();
    service.messagesRepository = (MessagesRepository) appHolder.messagesRepositoryProvider.get();
    service.persistenceStorage = (PersistenceStorage) appHolder.persistenceStorageProvider.get();
    service.sessionManager = (SessionManager) appHolder.sessionManagerProvider.get();
  }

  @Override
  public void injectConnectivityMonitorWearService(ConnectivityMonitorWearService service) {
    service.appContext = appContext();
    // satelliteLogReader, telephonyTroubleshooter, telephonyEventListener, subscription,
    // broadcastReceiver, settingsObserver, pixelCareManager, stateListener, nimbusController,
    // networkMonitor, delayedListenerHolder, controllerDependency and auxiliaryDependency: the
    // graph binds none of these types.
    service.registeredListenerProvider = (Lazy) mcf.b(thermalStatusListenerProvider);
  }

  @Override
  public void injectCheckForRepliesReminderJobService(CheckForRepliesReminderJobService service) {
    // reminderScheduler: the graph binds no ReminderScheduler.
    // The lightweight scope (eB) the private network receivers run their work in.
    service.lightweightScope = (kotlinx.coroutines.CoroutineScope) appHolder.eB.b();
  }

  @Override
  public void injectSOSModeCrashRecoveryService(SOSModeCrashRecoveryService service) {
    service.context = appContext();
    // sosMode: the graph binds no SosMode.
  }

  @Override
  public void injectBluetoothStatsService(BluetoothStatsService service) {
    service.bluetoothStatsManagerProvider = (InstanceProvider) appHolder.gB;
  }

  @Override
  public void injectCbrsLoggingJobService(CbrsLoggingJobService service) {
    service.jobWorker = (CbrsLoggingHelper) appHolder.cbrsLoggingHelperProvider.b();
  }

  @Override
  public void injectCbrsNetworkManagerService(CbrsNetworkManagerService service) {
    Context context = appContext();
    // The graph's one logging helper, in the provider forms the service and its switcher read.
    jni logging = appHolder.cbrsLoggingHelperProvider;
    service.loggingProvider = (Provider3) logging;
    // One health status per service (ServiceFactory kind 3), shared by the service and its switcher.
    Provider3 health = (Provider3) DoubleCheckBinding.c(new ServiceFactory(3));
    service.subscriptionProvider = health;
    Provider2 healthProvider = new Provider2() {
      @Override public Object get() { return health.get(); }
    };
    ContextProvider contextProvider = new ContextProvider() {
      @Override public Context get() { return context; }
    };
    ServiceStateMonitorFactory serviceStateSettings =
        new ServiceStateMonitorFactory(context, (CbrsHealthStatus) health.get());
    CbrsFactory monitorFactory = new CbrsFactory(new MonitorDependencies(contextProvider, healthProvider), (byte[]) null);
    service.componentFactory = new CbrsFactory(new DataSwitcherDependencies(contextProvider, healthProvider,
        new Provider2() { @Override public Object get() { return logging.b(); } },
        new OptionalSupplier(new ServiceFactory(2)), CbrsConstants.CACHE,
        new ValueProvider(serviceStateSettings),
        new ValueProvider(new SignalStrengthMonitorFactory(context, (CbrsHealthStatus) health.get())),
        new ValueProvider(monitorFactory), new ValueProvider(monitorFactory), new ValueProvider(monitorFactory)),
        (byte[]) null);
    service.monitorConfig = serviceStateSettings;
    service.optionalCoverageHandler = java.util.Optional.of(new ServiceFactory(4).a());
    // The coverage monitor's download manager (fB) and file group store (gD).
    service.geofenceConfigProvider = new Provider2() { @Override public Object get() { return appHolder.fB.b(); } };
    service.geofenceProvider = new Provider2() { @Override public Object get() { return appHolder.gD.b(); } };
    // scanConfigProvider (ConfigStore2) and coverageConfigProvider (ImmutableList): the graph
    // binds neither.
  }

  @Override
  public void injectConfigService(ConfigService service) {
    // Its work items run one at a time on their own serial executor, as the other executor job
    // services' (and the older ConfigServiceBase's) injection gives them.
    service.executor = SatelliteComponent.createExecutor();
    // scheduler (ModemConfigUpdater): the graph has no configProvider binding.
    service.subscriptions = (WrappedState) appHolder.gR.b();
    // stateTracker (EventStore): the graph binds no EventStore.
    // preconditions (ModemDeferral): the graph has no statsProvider binding.
    service.parisUpdateHandler = (ParisUpdateHandler) serviceStateProvider.b();
    service.experimentHandler = (ExperimentOverlayUpdateHandler) physicalDeviceProvider.b();
    // rilHelper: the graph binds no RadioAvailabilityMonitor; the service makes its own when unset.
  }

  @Override
  public void injectProfileProcessMonitorService(ProfileProcessMonitorService service) {
    // processMonitor: the graph binds no ProfileProcessMonitor.
    service.executor = (Executor) appHolder.dD.b();
  }

  @Override
  public void injectSSBService(SSBService service) {
    // The Wi-Fi watch over the set of Wi-Fi listeners: the Spectrum and the Xfinity speed boost
    // managers (the two WifiNetworkListeners), each over the bindings it reads lazily. Both read
    // their on/off switch from the app's default preferences (the settings screen's), the SIM finder
    // and eligibility logger are the Xfinity manage-service job's, and the network helpers are the
    // stateless SatelliteUtils.
    Context context = appContext();
    ControllerProvider simFinder = ProviderUtil.toControllerProvider(appHolder.speedBoostSimFinderProvider);
    ControllerProvider eligibility = ProviderUtil.toControllerProvider(appHolder.speedBoostEligibilityProvider);
    ControllerProvider preferences = ProviderUtil.toControllerProvider(DoubleCheckBinding.c(
        () -> new CurrentLocationHolder(android.preference.PreferenceManager.getDefaultSharedPreferences(context), null)));
    ControllerProvider networkUtils = ProviderUtil.toControllerProvider(DoubleCheckBinding.c(() -> new SatelliteUtils(0)));
    // The Spectrum request: its client logs through a reporter over the context (SpeedBoostClientFactory);
    // the authenticator finds the SIM and asks Play Integrity for a token.
    ControllerProvider requester = ProviderUtil.toControllerProvider(DoubleCheckBinding.c(() -> {
      SpeedBoostClient client = new SpeedBoostClient(new ThermalStatsReporter((Object) context));
      SpeedBoostAuthenticator authenticator = new SpeedBoostAuthenticator(client, (ConnectivityHelper) simFinder.get(),
          new ThermalStatsReporter(new CurrentLocationHolder(new PlayIntegrityClient(context))));
      return new SpeedBoostRequester(authenticator, client);
    }));
    ControllerProvider checkScheduler = ProviderUtil.toControllerProvider(DoubleCheckBinding.c(
        () -> new CheckSpeedBoostScheduler((java.util.concurrent.ScheduledExecutorService) appHolder.dI.b())));
    ControllerProvider routerDetector = ProviderUtil.toControllerProvider(DoubleCheckBinding.c(() -> new XfinityRouterDetectorImpl(
        new XfinityRouterClientFactory(new XfinitySpeedBoostRequestLoggerFactory(appHolder.logSinkProvider)).get())));
    ControllerProvider ts43Manager = ProviderUtil.toControllerProvider(DoubleCheckBinding.c(() -> appHolder.manageServiceFactory.a()));
    java.util.Set listeners = new java.util.LinkedHashSet();
    listeners.add(new SpeedBoostManager(simFinder, networkUtils, requester, networkUtils, checkScheduler, eligibility, preferences));
    listeners.add(new XfinitySpeedBoostManager(context, simFinder, routerDetector, networkUtils, preferences, ts43Manager,
        eligibility, ProviderUtil.toControllerProvider(appHolder.eV)));
    service.networkMonitor = new SSBNetworkMonitor(context.getSystemService(android.net.ConnectivityManager.class),
        new SpeedBoostWifiNetworkCallback(listeners));
  }

  @Override
  public void injectTpsrJobService(TpsrJobService service) {
    // jobHandler and jobWorker: the graph binds no JobHandler or TpsrJobWorker.
    service.executor = (Executor) appHolder.dD.b();
  }

  /** A TpsrService has no fields to fill. */
  @Override
  public void injectTpsrService(TpsrService service) {}
}
