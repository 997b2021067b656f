/*
 * Builds one of twenty-one service objects on demand: the int fixed at construction picks the
 * recipe, with cases 0 to 19 plus a default. Three provider slots supply the dependencies, and
 * every create() call builds a new object from values freshly requested from the slots. The
 * constructors differ only in which argument lands in which slot, chosen by the type of a trailing
 * array argument, and each recipe relies on that arrangement. Several recipes cast a slot to a
 * concrete provider type and call get() on it, so that slot must hold that type or create() throws
 * ClassCastException.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.ListeningExecutorService;
import android.app.GameManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.CountryDetector;
import android.location.LocationManager;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ServiceFactory3 implements Provider2 {
  /**
   * Selects the recipe. Any value outside 0 to 19 falls through to the default case and builds a
   * P2pAvailabilityListenerImpl.
   */
  private final int kind;
  /**
   * The meaning of each slot depends on kind. For example, kind 0 expects a UidImportanceMonitor
   * from first, while kind 3 expects a CountryDetector from it.
   */
  private final Provider2 first;
  private final Provider2 second;
  private final Provider2 third;

  /**
   * Arguments fill the slots first, second and third, in that order.
   */
  public ServiceFactory3(Provider2 provider, Provider2 provider2, Provider2 provider3, int i) {
    this.kind = i;
    this.first = provider;
    this.second = provider2;
    this.third = provider3;
  }

  @Override
  public final Object create() {
    // Slots are read in the order written in each case, so provider side effects follow that
    // order.
    switch (kind) {
      case 0:
        UidImportanceMonitor uidImportanceMonitor = (UidImportanceMonitor) this.first.create();
        // second supplies the AudioSignalSource, which the ActivityDetector receives together with
        // the uid monitor and the category lookup.
        AudioSignalSource audioModeController = (AudioSignalSource) this.second.create();
        CategoryLookup categoryLookup = (CategoryLookup) this.third.create();
        return new ActivityDetector(uidImportanceMonitor, audioModeController, categoryLookup);
      case 1:
        NetworkManagerApi networkManagerApi = (NetworkManagerApi) this.first.create();
        Object callStatsSample = this.second.create();
        CoroutineScope coroutineScopeHolder = (CoroutineScope) this.third.create();
        return new OverlayVisibilityController(networkManagerApi, callStatsSample, coroutineScopeHolder);
      case 2:
        GameManager gameManager = (GameManager) this.second.create();
        PackageManager packageManager = (PackageManager) this.third.create();
        UidImportanceMonitor uidImportanceMonitor2 = (UidImportanceMonitor) this.first.create();
        return new GameModeMonitor(gameManager, uidImportanceMonitor2);
      case 3:
        Provider2 detectorSource = this.first;
        Object contextSource = this.third;
        // third must be a ContextProvider, while first and second are created normally.
        return new CountryCodeStore(((ContextProvider) contextSource).get(), (CountryDetector) detectorSource.create(), (Executor) this.second.create());
      case 4:
        CallNotificationHandler callNotificationHandler = (CallNotificationHandler) this.third.create();
        Provider2 provider = this.second;
        // The first slot is read through get() instead of create().
        CallNotificationPrerequisiteCheckerImpl edgeConfigHolder = (CallNotificationPrerequisiteCheckerImpl) this.first.get();
        CoroutineScope coroutineScopeHolder2 = (CoroutineScope) provider.create();
        return new DiagnosticMonitor(coroutineScopeHolder2, callNotificationHandler, edgeConfigHolder);
      case 5:
        CoroutineScope coroutineScopeHolder3 = (CoroutineScope) this.third.create();
        TelephonyManager telephonyManager = (TelephonyManager) this.first.create();
        WifiDiagnosticRecommendationMetricsHandlerImpl recommendationMetricsHandler = (WifiDiagnosticRecommendationMetricsHandlerImpl) this.second.create();
        return new WifiRecommendationService(coroutineScopeHolder3, telephonyManager, recommendationMetricsHandler);
      case 6:
        Provider2 executorSource = this.second;
        // Builds a DownloadTask whose request builder maps
        // FeatureName.GDD_SCONE_UE_CAPA_DOWNLOADER to a DownloaderConfig. That config runs on the
        // modem executor and sends broadcasts through a BroadcastSender over the context. The same
        // executor and the event logger, wrapped in a Guava Optional, also go on the request
        // builder.
        Context downloadContext = ((ContextProvider) this.third).get();
        ListeningExecutorService modemExecutor = (ListeningExecutorService) executorSource.create();
        EventLogger eventLogger = (EventLogger) this.first.create();
        ContextHolder contextHolder = new ContextHolder(downloadContext);
        DownloadTaskBuilder requestBuilder = new DownloadTaskBuilder();
        FeatureName corpusId = FeatureName.GDD_SCONE_UE_CAPA_DOWNLOADER;
        DownloaderConfigBuilder configBuilder = new DownloaderConfigBuilder();
        configBuilder.executor = modemExecutor;
        configBuilder.broadcastSender = new BroadcastSender(contextHolder, null);
        // These getClass() calls throw NullPointerException if the sender or executor is null,
        // before the config is built.
        configBuilder.broadcastSender.getClass();
        configBuilder.executor.getClass();
        DownloaderConfig downloaderConfig = new DownloaderConfig(configBuilder);
        requestBuilder.handlers.put(corpusId, downloaderConfig);
        requestBuilder.executor = modemExecutor;
        requestBuilder.logger = com.google.common.base.Optional.of(eventLogger);
        // Same check for the request builder's executor, before the task is built from it.
        requestBuilder.executor.getClass();
        return new DownloadTask(requestBuilder);
      case 7:
        ClockProvider clockProvider = (ClockProvider) this.second.create();
        Provider2 schedulerSource = this.first;
        Context context = ((ContextProvider) this.third).get();
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) schedulerSource.create();
        SwitchSupplier switchSupplier = new SwitchSupplier(4);
        // The pipeline is built from a CacheModule on the scheduled executor and a ConfigStore2
        // over the context, joined by a SwitchSupplier with code 4.
        return new PipelineRunner(new CacheMetricsConfig(switchSupplier, new CacheModule(scheduledExecutorService, new ConfigStore2(context, (char[]) null))));
      case 8:
        return new CallStatusTracker((TelephonyManager) this.first.create(), (SubscriptionManager) this.third.create(), (ListeningScheduledExecutorService) this.second.create());
      case 9:
        Provider2 monitorQueueSource = this.second;
        Context monitorContext = ((ContextProvider) this.first).get();
        ListeningScheduledExecutorService monitorQueue = (ListeningScheduledExecutorService) monitorQueueSource.create();
        ClockProvider monitorClock = (ClockProvider) this.third.create();
        return new ContextExecutorHolder(monitorContext, monitorQueue);
      case 10:
        Provider2 tetheringSource = this.third;
        Context deviceContext = ((ContextProvider) this.second).get();
        Object statsWriter = this.first.create();
        TetheringEventDispatcher tetheringProvider = (TetheringEventDispatcher) tetheringSource.create();
        TelephonyStatsWriter telephonyStatsWriter = (TelephonyStatsWriter) statsWriter;
        return new TrafficStatsApCollector(deviceContext, tetheringProvider);
      case 11:
        return new WifiApCollector(((ContextProvider) this.second).get(), (WifiNetworkUtils) this.first.create(), (ListeningExecutorService) this.third.create());
      case 12:
        Provider2 bundleSource = this.first;
        return new RelayMetricsGrilPlugin(((ContextProvider) this.third).get(), (BundleHolder) bundleSource.create(), (ListeningScheduledExecutorService) this.second.create());
      case 13:
        Provider2 mintQueueSource = this.second;
        return new RelayMetricsCpMintPlugin(((ContextProvider) this.third).get(), (ListeningScheduledExecutorService) mintQueueSource.create(), (MintCacheRefresher) this.first.create());
      case 14:
        // ServiceFactory.sharedInstance() is called before any slot value is requested.
        ServiceFactory.sharedInstance();
        Supplier supplier = (Supplier) this.first.create();
        Provider2 kpiQueueSource = this.second;
        return new RelayMetricsKpiPuller(supplier, ((ContextProvider) this.third).get(), (ListeningScheduledExecutorService) kpiQueueSource.create());
      case 15:
        // third must be a SatelliteMetricsAggregatorFactory, whose create() is called directly.
        return new SatelliteMetricsScheduler((ListeningScheduledExecutorService) this.second.create(), ((SatelliteMetricsAggregatorFactory) this.third).create(), (SconeSatelliteMetricsCollector) this.first.create());
      case 16:
        // first must be a ConnectionControllerFactory, read with get().
        return new LocationServiceMonitor(((ContextProvider) this.third).get(), (CoroutineScope) this.second.create(), ((ConnectionControllerFactory) this.first).get());
      case 17:
        Provider2 provider3 = this.first;
        return new ManagedConfigurationServiceImpl(((ContextProvider) this.second).get(), (CoroutineContext) provider3.create(), (CoroutineContext) this.third.create());
      case 18:
        // first is passed as a provider, unevaluated, so the manager decides when to call it.
        return new PassiveLocationRecoveryManager((LocationManager) this.third.create(), this.first, (ClockProvider) this.second.create());
      case 19:
        // third is passed unevaluated, while first and second are created here.
        return new SatelliteAccessConfigurationRegistrar((CoroutineScope) this.second.create(), (SatelliteClient) this.first.create(), this.third);
      default:
        return new P2pAvailabilityListenerImpl(((ContextProvider) this.second).get(), (Executor) this.third.create(), (SatelliteManagerClient) this.first.create());
    }
  }

  // The trailing array parameter only selects the overload for this argument order; it is never read.
  public ServiceFactory3(Provider2 provider, Provider2 provider2, Provider2 provider3, int i, char[] overloadTag) {
    // Arguments fill the slots second, third and first, in that order.
    this.kind = i;
    this.second = provider;
    this.third = provider2;
    this.first = provider3;
  }

  public ServiceFactory3(Provider2 provider, Provider2 provider2, Provider2 provider3, int i, float[] overloadTag) {
    // Arguments fill the slots third, second and first, in that order.
    this.kind = i;
    this.third = provider;
    this.second = provider2;
    this.first = provider3;
  }

  public ServiceFactory3(Provider2 provider, Provider2 provider2, Provider2 provider3, int i, int[] overloadTag) {
    // Arguments fill the slots third, first and second, in that order.
    this.kind = i;
    this.third = provider;
    this.first = provider2;
    this.second = provider3;
  }

  public ServiceFactory3(Provider2 provider, Provider2 provider2, Provider2 provider3, int i, char[][] overloadTag) {
    // Arguments fill the slots first, third and second, in that order.
    this.kind = i;
    this.first = provider;
    this.third = provider2;
    this.second = provider3;
  }

  public ServiceFactory3(Provider2 provider, Provider2 provider2, Provider2 provider3, int i, int[][] overloadTag) {
    // Arguments fill the slots second, first and third, in that order.
    this.kind = i;
    this.second = provider;
    this.first = provider2;
    this.third = provider3;
  }
}
