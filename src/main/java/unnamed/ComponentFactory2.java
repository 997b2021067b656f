/*
 * Builds one of fifteen components chosen by kind from six injected Provider3 slots whose field
 * names only label positions. Each branch decides what type every slot must supply and casts to
 * it, so a wrong binding fails with ClassCastException when create() runs, not at construction.
 * Most slots are resolved inside the call through create() or a typed get(). Some branches instead
 * read a binding's field a, or pass providers on unresolved for the built object to read later.
 * Fifteen constructors store the same seven values in different argument orders.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.ListeningExecutorService;
import android.app.Service;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.scone.modem.ConfigReceiver;

import java.util.Optional;

import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ComponentFactory2 implements Provider2 {
   /**
    * Like the other five slots, it is stored as given with no null check, and the type it must
    * supply depends on kind. For example, kind 0 needs a ContextProvider here, while kind 2 casts
    * its create() result to ModemConfigUpdater.
    */
   private final Provider3 contextSource;

   /**
    * Kind 0 creates a ListeningExecutorService from this slot and kind 2 reads its field a as a
    * Service. Kinds 4, 6, 7, 8 and 11 use it as a ContextProvider.
    */
   private final Provider3 executorSource;

   /**
    * Kind 0 expects a FutureMap from this slot, kind 1 a NetworkManagerApi, and kinds 5 and 9 a
    * Random.
    */
   private final Provider3 clientStatsSource;

   /**
    * Kind 0 expects a DownloadTask here and kind 5 a Boolean; the default branch reads its field a
    * as a Guava Optional.
    */
   private final Provider3 downloadTaskSource;

   /**
    * Kind 0 wraps this slot through ProviderUtil.controllerOf, kind 12 casts it to gqq, and the
    * default branch reads its field a as a Set.
    */
   private final Provider3 controllerSource;

   /**
    * Kind 0 creates a BuildIdOverrides from this slot and kind 6 casts it to FenceClientProvider.
    * The default branch stores it on the builder unresolved.
    */
   private final Provider3 loggerSource;

   // Selects which component create() builds.
   private final int kind;

   /**
    * Takes the sources in field declaration order. No source is checked for null, so a missing
    * binding only surfaces when create() touches it.
    */
   public ComponentFactory2(Provider3 contextSource, Provider3 executorSource, Provider3 clientStatsSource, Provider3 downloadTaskSource, Provider3 controllerSource, Provider3 loggerSource, int kind) {
      this.kind = kind;
      this.contextSource = contextSource;
      this.executorSource = executorSource;
      this.clientStatsSource = clientStatsSource;
      this.downloadTaskSource = downloadTaskSource;
      this.controllerSource = controllerSource;
      this.loggerSource = loggerSource;
   }

   /**
    * The trailing array is never read; its type only selects this argument order among the
    * same-arity overloads. Callers therefore pass a typed null such as (short[]) null, since a
    * bare null would be ambiguous.
    */
   public ComponentFactory2(Provider3 contextSource, Provider3 controllerSource, Provider3 loggerSource, Provider3 executorSource, Provider3 clientStatsSource, Provider3 downloadTaskSource, int kind, short[] marker) {
      this.kind = kind;
      this.contextSource = contextSource;
      this.controllerSource = controllerSource;
      this.loggerSource = loggerSource;
      this.executorSource = executorSource;
      this.clientStatsSource = clientStatsSource;
      this.downloadTaskSource = downloadTaskSource;
   }

   public ComponentFactory2(Provider3 clientStatsSource, Provider3 loggerSource, Provider3 executorSource, Provider3 controllerSource, Provider3 contextSource, Provider3 downloadTaskSource, int kind, boolean[] marker) {
      this.kind = kind;
      this.clientStatsSource = clientStatsSource;
      this.loggerSource = loggerSource;
      this.executorSource = executorSource;
      this.controllerSource = controllerSource;
      this.contextSource = contextSource;
      this.downloadTaskSource = downloadTaskSource;
   }

   public ComponentFactory2(Provider3 contextSource, Provider3 clientStatsSource, Provider3 controllerSource, Provider3 downloadTaskSource, Provider3 executorSource, Provider3 loggerSource, int kind, int[] marker) {
      this.kind = kind;
      this.contextSource = contextSource;
      this.clientStatsSource = clientStatsSource;
      this.controllerSource = controllerSource;
      this.downloadTaskSource = downloadTaskSource;
      this.executorSource = executorSource;
      this.loggerSource = loggerSource;
   }

   public ComponentFactory2(Provider3 executorSource, Provider3 contextSource, Provider3 controllerSource, Provider3 clientStatsSource, Provider3 loggerSource, Provider3 downloadTaskSource, int kind, float[] marker) {
      this.kind = kind;
      this.executorSource = executorSource;
      this.contextSource = contextSource;
      this.controllerSource = controllerSource;
      this.clientStatsSource = clientStatsSource;
      this.loggerSource = loggerSource;
      this.downloadTaskSource = downloadTaskSource;
   }

   public ComponentFactory2(Provider3 executorSource, Provider3 contextSource, Provider3 downloadTaskSource, Provider3 clientStatsSource, Provider3 loggerSource, Provider3 controllerSource, int kind, char[] marker) {
      this.kind = kind;
      this.executorSource = executorSource;
      this.contextSource = contextSource;
      this.downloadTaskSource = downloadTaskSource;
      this.clientStatsSource = clientStatsSource;
      this.loggerSource = loggerSource;
      this.controllerSource = controllerSource;
   }

   public ComponentFactory2(Provider3 clientStatsSource, Provider3 executorSource, Provider3 contextSource, Provider3 controllerSource, Provider3 downloadTaskSource, Provider3 loggerSource, int kind, byte[] marker) {
      this.kind = kind;
      this.clientStatsSource = clientStatsSource;
      this.executorSource = executorSource;
      this.contextSource = contextSource;
      this.controllerSource = controllerSource;
      this.downloadTaskSource = downloadTaskSource;
      this.loggerSource = loggerSource;
   }

   public ComponentFactory2(Provider3 loggerSource, Provider3 executorSource, Provider3 downloadTaskSource, Provider3 controllerSource, Provider3 contextSource, Provider3 clientStatsSource, int kind, boolean[][] marker) {
      this.kind = kind;
      this.loggerSource = loggerSource;
      this.executorSource = executorSource;
      this.downloadTaskSource = downloadTaskSource;
      this.controllerSource = controllerSource;
      this.contextSource = contextSource;
      this.clientStatsSource = clientStatsSource;
   }

   public ComponentFactory2(Provider3 downloadTaskSource, Provider3 contextSource, Provider3 clientStatsSource, Provider3 executorSource, Provider3 loggerSource, Provider3 controllerSource, int kind, short[][] marker) {
      this.kind = kind;
      this.downloadTaskSource = downloadTaskSource;
      this.contextSource = contextSource;
      this.clientStatsSource = clientStatsSource;
      this.executorSource = executorSource;
      this.loggerSource = loggerSource;
      this.controllerSource = controllerSource;
   }

   public ComponentFactory2(Provider3 controllerSource, Provider3 loggerSource, Provider3 contextSource, Provider3 executorSource, Provider3 clientStatsSource, Provider3 downloadTaskSource, int kind, int[][] marker) {
      this.kind = kind;
      this.controllerSource = controllerSource;
      this.loggerSource = loggerSource;
      this.contextSource = contextSource;
      this.executorSource = executorSource;
      this.clientStatsSource = clientStatsSource;
      this.downloadTaskSource = downloadTaskSource;
   }

   public ComponentFactory2(Provider3 loggerSource, Provider3 executorSource, Provider3 downloadTaskSource, Provider3 contextSource, Provider3 clientStatsSource, Provider3 controllerSource, int kind, float[][] marker) {
      this.kind = kind;
      this.loggerSource = loggerSource;
      this.executorSource = executorSource;
      this.downloadTaskSource = downloadTaskSource;
      this.contextSource = contextSource;
      this.clientStatsSource = clientStatsSource;
      this.controllerSource = controllerSource;
   }

   public ComponentFactory2(Provider3 executorSource, Provider3 downloadTaskSource, Provider3 clientStatsSource, Provider3 contextSource, Provider3 controllerSource, Provider3 loggerSource, int kind, char[][] marker) {
      this.kind = kind;
      this.executorSource = executorSource;
      this.downloadTaskSource = downloadTaskSource;
      this.clientStatsSource = clientStatsSource;
      this.contextSource = contextSource;
      this.controllerSource = controllerSource;
      this.loggerSource = loggerSource;
   }

   public ComponentFactory2(Provider3 executorSource, Provider3 loggerSource, Provider3 clientStatsSource, Provider3 controllerSource, Provider3 downloadTaskSource, Provider3 contextSource, int kind, byte[][] marker) {
      this.kind = kind;
      this.executorSource = executorSource;
      this.loggerSource = loggerSource;
      this.clientStatsSource = clientStatsSource;
      this.controllerSource = controllerSource;
      this.downloadTaskSource = downloadTaskSource;
      this.contextSource = contextSource;
   }

   public ComponentFactory2(Provider3 executorSource, Provider3 controllerSource, Provider3 downloadTaskSource, Provider3 loggerSource, Provider3 contextSource, Provider3 clientStatsSource, int kind, byte[][][] marker) {
      this.kind = kind;
      this.executorSource = executorSource;
      this.controllerSource = controllerSource;
      this.downloadTaskSource = downloadTaskSource;
      this.loggerSource = loggerSource;
      this.contextSource = contextSource;
      this.clientStatsSource = clientStatsSource;
   }

   public ComponentFactory2(Provider3 clientStatsSource, Provider3 executorSource, Provider3 contextSource, Provider3 loggerSource, Provider3 controllerSource, Provider3 downloadTaskSource, int kind, char[][][] marker) {
      this.kind = kind;
      this.clientStatsSource = clientStatsSource;
      this.executorSource = executorSource;
      this.contextSource = contextSource;
      this.loggerSource = loggerSource;
      this.controllerSource = controllerSource;
      this.downloadTaskSource = downloadTaskSource;
   }

   /**
    * Kinds 0 to 13 have their own branches, and every other value, negatives included, takes the
    * default. Nothing is cached, so each call asks its sources again and returns a new component.
    */
   @Override
   public final Object create() {
      switch (this.kind) {
         case 0:
            {
               // Dependencies are resolved before the builder is touched, in the order context,
               // executor, client stats, download task, controller, logger, so any provider side
               // effects run in that order.
               Provider3 clientProvider = this.executorSource;
               Context context = ((ContextProvider)this.contextSource).get();
               ListeningExecutorService client = (ListeningExecutorService)clientProvider.create();
               FutureMap clientStats = (FutureMap)this.clientStatsSource.create();
               DownloadTask downloadTask = (DownloadTask)this.downloadTaskSource.create();
               Provider3 loggerProvider = this.loggerSource;
               ControllerProvider controller = ProviderUtil.controllerOf(this.controllerSource);
               BuildIdOverrides logger = (BuildIdOverrides)loggerProvider.create();
               DownloaderBuilder builder = new DownloaderBuilder();
               builder.context = context;
               builder.client = client;
               // The corpus id is a fixed FeatureName constant, not drawn from any slot.
               builder.corpusId = FeatureName.GDD_SCONE_UE_CAPA_DOWNLOADER;
               // A null controller throws NullPointerException here, before ServiceSupplier wraps
               // it.
               controller.getClass();
               ServiceSupplier serviceSupplier = new ServiceSupplier(controller, 1);
               // Config values reach the populator through a ConfigValueSupplier of kind 13
               // layered over a ServiceSupplier of kind 1 built on the controller.
               builder.configValueSupplier = new ConfigValueSupplier(serviceSupplier, 13);
               builder.clientStats = clientStats;
               builder.downloadTask = downloadTask;
               // The flags take the name of a newly created session, so they follow whatever
               // the UE capability downloader flag gives at build time.
               String name = UeCapaDownloaderFlags.INSTANCE.getValues().get();
               builder.flags = new FlagsHolder2(name);
               builder.logger = logger;
               // ModemUtils and SwitchSupplier are constructed anew on every call rather than
               // taken from a slot. The ModemUtils(0) built here is the same construction as
               // CommonFactory kinds 7 and 8.
               builder.modemUtils = new ModemUtils(0);
               builder.switchSupplier = new SwitchSupplier(1);
               // Null checks on every builder field. A missing dependency throws
               // NullPointerException here instead of inside GddFileGroupPopulator.
               builder.context.getClass();
               builder.client.getClass();
               builder.corpusId.getClass();
               builder.clientStats.getClass();
               builder.configValueSupplier.getClass();
               builder.switchSupplier.getClass();
               builder.modemUtils.getClass();
               builder.downloadTask.getClass();
               builder.flags.getClass();
               builder.logger.getClass();
               return new GddFileGroupPopulator(builder);
            }
         case 1:
            {
               // Each slot is created once, in the order client stats, executor, context,
               // controller, download task, logger, and the six results go straight to AupManager.
               // The slot names say nothing of these types; for example, the client stats slot
               // yields the NetworkManagerApi.
               NetworkManagerApi networkManager = (NetworkManagerApi)this.clientStatsSource.create();
               GeofencingClientWrapper geofencingClient = (GeofencingClientWrapper)this.executorSource.create();
               SatelliteHelper satelliteHelper = (SatelliteHelper)this.contextSource.create();
               AppTrafficMonitor callStats = (AppTrafficMonitor)this.controllerSource.create();
               OverlayVisibilityController overlayController = (OverlayVisibilityController)this.downloadTaskSource.create();
               CoroutineScope scope = (CoroutineScope)this.loggerSource.create();
               return new AupManager(networkManager, geofencingClient, satelliteHelper, callStats, overlayController, scope);
            }
         case 2:
            {
               Provider3 updaterProvider = this.contextSource;
               // The executor source must be an instance binding (mch) carrying a Service. Its value is read
               // directly and nothing is created.
               Service service = (Service)((mch)this.executorSource).a;
               // The ConfigReceiver class object itself is handed over, not an instance of it.
               Class<ConfigReceiver> receiverClass = ConfigReceiver.class;
               // The remaining slots are created in the order context, download task, client
               // stats, logger, controller.
               ModemConfigUpdater configUpdater = (ModemConfigUpdater)updaterProvider.create();
               WrappedState wrappedState = (WrappedState)this.downloadTaskSource.create();
               ParisRecordRepository recordRepository = (ParisRecordRepository)this.clientStatsSource.create();
               ListeningExecutorService client = (ListeningExecutorService)this.loggerSource.create();
               ModemDeferral deferral = (ModemDeferral)this.controllerSource.create();
               return new ParisUpdateHandler(service, receiverClass, configUpdater, wrappedState, recordRepository, client, deferral);
            }
         case 3:
            {
               Provider3 taskExecutorProvider = this.controllerSource;
               // In this kind only the context slot is read through get(); the other five are
               // created.
               Context context = ((ContextProvider)this.contextSource).get();
               Executor executor = SconeSwitchingProvider.createSequentialExecutor();
               ListeningScheduledExecutorService taskExecutor = (ListeningScheduledExecutorService)taskExecutorProvider.create();
               Provider3 wifiUtilsProvider = this.downloadTaskSource;
               Provider3 aggregatorProvider = this.clientStatsSource;
               Provider3 statsWriterProvider = this.executorSource;
               // The logger, executor and client stats results stay untyped until the download
               // task has been created and cast. A wrong binding in those three slots therefore
               // throws ClassCastException only after all four creates have run.
               Object monitorObject = this.loggerSource.create();
               Object statsWriterObject = statsWriterProvider.create();
               Object aggregatorObject = aggregatorProvider.create();
               WifiNetworkUtils wifiUtils = (WifiNetworkUtils)wifiUtilsProvider.create();
               DeviceMonitor deviceMonitor = (DeviceMonitor)monitorObject;
               TelephonyStatsWriter statsWriter = (TelephonyStatsWriter)statsWriterObject;
               ServiceStateAggregator aggregator = (ServiceStateAggregator)aggregatorObject;
               return new PerSimStatsManager(context, executor, taskExecutor, deviceMonitor, aggregator, wifiUtils);
            }
         case 4:
            {
               Provider3 clientProvider = this.clientStatsSource;
               // This kind needs an OptionalSupplier in the context slot and a ContextProvider in
               // the executor slot; any other binding throws ClassCastException.
               Optional optional = ((OptionalSupplier)this.contextSource).create();
               ListeningExecutorService client = (ListeningExecutorService)clientProvider.create();
               CoroutineScope scope = (CoroutineScope)this.controllerSource.create();
               StatsClock clock = (StatsClock)this.downloadTaskSource.create();
               Provider3 triggerProvider = this.loggerSource;
               Context context = ((ContextProvider)this.executorSource).get();
               RelayMetricsTrigger trigger = (RelayMetricsTrigger)triggerProvider.create();
               // A new asynchronous Handler on the main looper is made on every call, so messages
               // it posts are not held back by synchronization barriers.
               Handler handler = Handler.createAsync(Looper.getMainLooper());
               return new OttCallMetricsPlugin(optional, client, scope, handler, clock, context, trigger);
            }
         case 5:
            {
               // Resolution order is the client stats create, the logger slot's get(), then the
               // executor, controller, context and download task creates.
               Random random = (Random)this.clientStatsSource.create();
               Provider3 taskExecutorProvider = this.contextSource;
               Provider3 configProvider = this.controllerSource;
               Provider3 statsWriterProvider = this.executorSource;
               Context context = ((ContextProvider)this.loggerSource).get();
               Object statsWriter = statsWriterProvider.create();
               Object config = configProvider.create();
               ListeningScheduledExecutorService taskExecutor = (ListeningScheduledExecutorService)taskExecutorProvider.create();
               // Unboxing to a primitive means a null result from the download task slot throws
               // NullPointerException here.
               boolean enabled = (Boolean)this.downloadTaskSource.create();
               // The untyped stats writer and config are cast only now, to TelephonyStatsWriter
               // and NimbusWriter, the types that CommonFactory kinds 3, 13, 14 and 16 construct.
               return new MetricsJitter(random, context, (TelephonyStatsWriter)statsWriter, (NimbusWriter)config, taskExecutor, enabled);
            }
         case 6:
            {
               Provider3 clientProvider = this.contextSource;
               Context context = ((ContextProvider)this.executorSource).get();
               ListeningExecutorService client = (ListeningExecutorService)clientProvider.create();
               ScheduledExecutorService2 taskExecutor = (ScheduledExecutorService2)this.controllerSource.create();
               MagneticFieldSensorAccuracyMonitor accuracyMonitor = (MagneticFieldSensorAccuracyMonitor)this.clientStatsSource.create();
               Provider3 uiLoggerProvider = this.downloadTaskSource;
               // Here the logger source must be the fence client binding (FenceClientProvider), whose get() yields the
               // orientation client directly.
               FenceClient orientationClient = (FenceClient) ((FenceClientProvider)this.loggerSource).get();
               PointingUiLogger uiLogger = (PointingUiLogger)uiLoggerProvider.create();
               return new FusedOrientationRotationMatrixMonitor(context, client, taskExecutor, accuracyMonitor, orientationClient, uiLogger);
            }
         case 7:
            {
               Provider3 downloadManagerProvider = this.loggerSource;
               Context context = ((ContextProvider)this.executorSource).get();
               // Order is the executor slot's get(), then the logger, client stats, controller and
               // download task creates, and finally the context slot's get().
               DataDownloadManager downloadManager = (DataDownloadManager)downloadManagerProvider.create();
               ConfigStore2 downloadTask = (ConfigStore2)this.clientStatsSource.create();
               Provider3 refresherProvider = this.downloadTaskSource;
               Object locationObject = this.controllerSource.create();
               FileGroupRefresher refresher = (FileGroupRefresher)refresherProvider.create();
               // For this kind the context source must be a SconeUtilProvider.
               SconeUtil buildInfo = ((SconeUtilProvider)this.contextSource).get();
               // The controller result is cast to ServiceBridge only here, after the build info
               // has been fetched, so a wrong binding fails after every other slot was resolved.
               ServiceBridge locationHolder = (ServiceBridge)locationObject;
               return new ModelFileUpdater(context, downloadManager, downloadTask, locationHolder, refresher, buildInfo);
            }
         case 8:
            {
               ((ContextProvider)this.executorSource).get();
               SconeUtil sconeUtil = (SconeUtil)this.downloadTaskSource.create();
               DownloadClient fileKeyHolder = (DownloadClient)this.clientStatsSource.create();
               DownloadStore fileGroupStore = (DownloadStore)this.contextSource.create();
               Executor executor = (Executor)this.controllerSource.create();
               BuildIdOverrides logger = (BuildIdOverrides)this.loggerSource.create();
               return new DataLoader(fileKeyHolder, fileGroupStore, executor);
            }
         case 9:
            {
               Provider3 storeProvider = this.downloadTaskSource;
               Provider3 taskExecutorProvider = this.contextSource;
               // The store is created first but checked as a RetryChain only in the constructor
               // call, after the executor and random have been created.
               Object store = storeProvider.create();
               ListeningScheduledExecutorService taskExecutor = (ListeningScheduledExecutorService)taskExecutorProvider.create();
               Random random = (Random)this.clientStatsSource.create();
               // The store source must itself yield a RetryChain. The executor, logger and
               // controller sources are handed over unresolved, for the new factory to read.
               return new RetryChain((RetryChain)store, taskExecutor, random, this.executorSource, this.loggerSource, this.controllerSource);
            }
         case 10:
            {
               // Slots are created in the order controller, logger, context, then the executor
               // slot is unwrapped and the download task slot is created last.
               GerritBackupStorage router = (GerritBackupStorage)this.controllerSource.create();
               ListeningScheduledExecutorService taskExecutor = (ListeningScheduledExecutorService)this.loggerSource.create();
               Executor executor = (Executor)this.contextSource.create();
               Provider3 clientStatsProvider = this.clientStatsSource;
               // The executor slot reaches BackupHandler as a LazyProvider from
               // ProviderUtil.unwrap rather than as a created value.
               LazyProvider controller = ProviderUtil.unwrap(this.executorSource);
               ProviderUtil.controllerOf(clientStatsProvider);
               Random random = (Random)this.downloadTaskSource.create();
               return new BackupHandler(router, taskExecutor, executor, controller);
            }
         case 11:
            {
               Provider3 contextHolderProvider = this.clientStatsSource;
               Context context = ((ContextProvider)this.executorSource).get();
               // Apart from the context taken through the executor slot's get(), only the client
               // stats slot is created.
               Object contextHolder = contextHolderProvider.create();
               Provider3 contextProvider = this.contextSource;
               Provider3 controllerProvider = this.controllerSource;
               Provider3 downloadTaskProvider = this.downloadTaskSource;
               // The logger, download task, controller and context slots go to StatsRecorder as
               // providers, so whatever they supply is produced only when StatsRecorder reads
               // them.
               return new StatsRecorder(this.loggerSource, context, downloadTaskProvider, controllerProvider, contextProvider, contextHolder);
            }
         case 12:
            {
               Provider3 executorProvider = this.executorSource;
               // The logger source must be a gmf (the request manager) and the controller source a
               // gqq (the result listener). The client stats source is passed unresolved.
               RequestManager registry = (RequestManager) ((gmf)this.loggerSource).get();
               Executor executor = (Executor)executorProvider.create();
               Provider3 contextProvider = this.contextSource;
               // The download task slot becomes the handler's LazyProvider controller through
               // ProviderUtil.unwrap.
               LazyProvider controller = ProviderUtil.unwrap(this.downloadTaskSource);
               ProviderUtil.controllerOf(contextProvider);
               ResultListener locationHolder = (ResultListener) ((gqq)this.controllerSource).get();
               Provider3 clientStatsProvider = this.clientStatsSource;
               return new GellerRequestHandler(registry, controller, clientStatsProvider, locationHolder);
            }
         case 13:
            {
               Provider3 clientStatsProvider = this.clientStatsSource;
               Provider3 contextProvider = this.contextSource;
               Provider3 loggerProvider = this.loggerSource;
               Provider3 downloadTaskProvider = this.downloadTaskSource;
               Provider3 controllerProvider = this.controllerSource;
               // Nothing is resolved here. All six slots go to RetryChain's provider constructor
               // in the order executor, controller, download task, logger, context, client stats,
               // which differs from both field order and kind 9's RetryChain call.
               return new RetryChain(this.executorSource, controllerProvider, downloadTaskProvider, loggerProvider, contextProvider, clientStatsProvider);
            }
         default:
            {
               // The three executors are created in the order client stats, executor, context and
               // become the primary, secondary and tertiary clients respectively.
               ListeningExecutorService primaryClient = (ListeningExecutorService)this.clientStatsSource.create();
               ListeningExecutorService secondaryClient = (ListeningExecutorService)this.executorSource.create();
               ListeningExecutorService tertiaryClient = (ListeningExecutorService)this.contextSource.create();
               // The controller and download task sources must be instance bindings (mch); their
               // values are used as they are.
               Set sets = (Set)((mch)this.controllerSource).a;
               com.google.common.base.Optional configHolder = (com.google.common.base.Optional)((mch)this.downloadTaskSource).a;
               DispatcherBuilder builder = new DispatcherBuilder();
               builder.secondaryClient = secondaryClient;
               builder.primaryClient = primaryClient;
               builder.tertiaryClient = tertiaryClient;
               // The logger slot is stored as a provider, not created.
               builder.source = this.loggerSource;
               // Copies every element of the bound set into the builder's own set.
               builder.sets.addAll(sets);
               // When the Optional is absent, both values keep whatever defaults DispatcherBuilder
               // gives them. When it is present, each value is copied only if non-null, so a
               // config holding only a second value sets just secondValue.
               if (configHolder.isPresent()) {
                  Integer firstValue = ((DispatcherConfigValues)configHolder.get()).getFirst();
                  if (firstValue != null) {
                     firstValue.intValue();
                     builder.firstValue = firstValue;
                  }

                  Integer secondValue = ((DispatcherConfigValues)configHolder.get()).getSecond();
                  if (secondValue != null) {
                     secondValue.intValue();
                     builder.secondValue = secondValue;
                  }
               }

               // Only the three clients and the source are null-checked before DispatcherConfig is
               // built; the copied set and the two values are not.
               builder.primaryClient.getClass();
               builder.secondaryClient.getClass();
               builder.tertiaryClient.getClass();
               builder.source.getClass();
               return new DispatcherConfig(builder);
            }
      }
   }
}
