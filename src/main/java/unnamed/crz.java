/*
 * Returns one object per get() call, choosing the branch by id and drawing inputs from three
 * upstream providers. The five constructors differ only in which argument lands in which provider
 * field; the trailing array parameter is never read and only picks the overload. Each branch fixes
 * which field it reads and how. Many branches use plain get() with a cast, while others need a
 * specific provider class for typed calls such as getContext(), create() or getExecutor(), so a
 * provider of the wrong kind fails with ClassCastException only when get() runs. Providers are
 * resolved in the order in which a branch's statements appear.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import com.google.common.collect.ImmutableList;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;
import kotlinx.coroutines.CoroutineScope;

public final class crz implements Provider2 {
    /**
     * Selects the branch in get(); ids outside 0 to 19 build the HandlerScheduler in the default
     * branch.
     */
    private final int id;
    private final jni providerA;
    private final jni providerB;
    private final jni providerC;

    /**
     * The arguments go to providerA, providerB and providerC in order.
     */
    public crz(jni providerA, jni providerB, jni providerC, int id) {
        this.id = id;
        this.providerA = providerA;
        this.providerB = providerB;
        this.providerC = providerC;
    }

    /**
     * Order B, C, A: for example, crz(x, y, z, 5, (char[]) null) stores x in providerB, y in
     * providerC and z in providerA.
     */
    public crz(jni providerB, jni providerC, jni providerA, int id, char[] ignored) {
        this.id = id;
        this.providerB = providerB;
        this.providerC = providerC;
        this.providerA = providerA;
    }

    /**
     * Order C, B, A: the first argument becomes providerC and the third becomes providerA.
     */
    public crz(jni providerC, jni providerB, jni providerA, int id, short[] ignored) {
        this.id = id;
        this.providerC = providerC;
        this.providerB = providerB;
        this.providerA = providerA;
    }

    /**
     * Order A, C, B: the second argument becomes providerC.
     */
    public crz(jni providerA, jni providerC, jni providerB, int id, boolean[][] ignored) {
        this.id = id;
        this.providerA = providerA;
        this.providerC = providerC;
        this.providerB = providerB;
    }

    /**
     * Order B, A, C: the first argument becomes providerB.
     */
    public crz(jni providerB, jni providerA, jni providerC, int id, byte[][] ignored) {
        this.id = id;
        this.providerB = providerB;
        this.providerA = providerA;
        this.providerC = providerC;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0: {
                Executor executor = (Executor) this.providerA.get();
                Object accessNetworkUtils = this.providerB.get();
                Object idResolver = this.providerC.get();
                // providerB's value is fetched and cast to AccessNetworkUtils, so it must be of
                // that type, though only the executor and the resolver reach the monitor.
                AccessNetworkUtils unusedUtils = (AccessNetworkUtils) accessNetworkUtils;
                return new LeaUnicastStatsMonitor(executor, (DeviceIdResolver) idResolver);
            }
            case 1: {
                Executor executor = (Executor) this.providerA.get();
                Object accessNetworkUtils = this.providerB.get();
                Object leaUnicastMonitor = this.providerC.get();
                AccessNetworkUtils unusedUtils = (AccessNetworkUtils) accessNetworkUtils;
                // providerC must supply the LeaUnicastStatsMonitor that the broadcast monitor is
                // built over; providerB is fetched and type-checked as in case 0.
                return new BluetoothLeaBroadcastStatsMonitor(executor, (LeaUnicastStatsMonitor) leaUnicastMonitor);
            }
            case 2: {
                // Providers resolve in the order B, C, A, matching the constructor's context,
                // store and supplier.
                Context context = (Context) this.providerB.get();
                FileGroupStore2 dataStore = (FileGroupStore2) this.providerC.get();
                Supplier supplier = (Supplier) this.providerA.get();
                return new CbrsEventLogger(context, dataStore, supplier);
            }
            case 3: {
                jni executorProvider = this.providerB;
                Context context = ((ContextSupplier) this.providerC).getContext();
                BackgroundExecutor backgroundExecutor = (BackgroundExecutor) executorProvider.get();
                BuildIdOverrides buildIdOverrides = (BuildIdOverrides) this.providerA.get();
                // The context from providerC is wrapped once and used as the broadcast sender of
                // the downloader config.
                ContextHolder contextHolder = new ContextHolder(context);
                DownloadTaskBuilder apnSettingsHelper = new DownloadTaskBuilder();
                FeatureName featureName = FeatureName.GDD_SCONE_UE_CAPA_DOWNLOADER;
                DownloaderConfigBuilder scorerParams = new DownloaderConfigBuilder();
                // One background executor from providerB serves both the downloader config and the
                // task builder.
                scorerParams.executor = backgroundExecutor;
                scorerParams.broadcastSender = new AwarenessInput(contextHolder, null);
                // Both config fields are null-checked before DownloaderConfig is built from the
                // builder.
                Objects.requireNonNull(scorerParams.broadcastSender);
                Objects.requireNonNull(scorerParams.executor);
                DownloaderConfig scorerFactory = new DownloaderConfig(scorerParams);
                // Registers the single config under the UE capability downloader feature name.
                apnSettingsHelper.handlers.put(featureName, scorerFactory);
                apnSettingsHelper.executor = backgroundExecutor;
                // Guava's Optional.of throws on null, so providerA must yield a non-null
                // BuildIdOverrides.
                apnSettingsHelper.logger = com.google.common.base.Optional.of(buildIdOverrides);
                // Fails at build time if no executor was supplied.
                Objects.requireNonNull(apnSettingsHelper.executor);
                return new DownloadTask(apnSettingsHelper);
            }
            case 4: {
                DownloadHelpers downloadHelpers = (DownloadHelpers) this.providerB.get();
                jni executorProvider = this.providerA;
                Context context = ((ContextSupplier) this.providerC).getContext();
                // providerA supplies the scheduled executor and providerC the context; providerB
                // is resolved first and cast to DownloadHelpers.
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) executorProvider.get();
                ExecutorPolicy executorPolicy = new ExecutorPolicy(3);
                // A new transport is built per call.
                StreamzTransport configStore2 = new StreamzTransport(context);
                CacheComponentRegistry cacheComponentRegistry = new CacheComponentRegistry(scheduledExecutorService, configStore2);
                DownloadManager downloadManager = new DownloadManager(executorPolicy, cacheComponentRegistry);
                return new DownloadRunner(downloadManager);
            }
            case 5: {
                ScheduledExecutorService2 scheduledExecutorService = (ScheduledExecutorService2) this.providerB.get();
                jni factory = this.providerA;
                // providerC must be the aggregator's factory, because its typed create() is used
                // rather than the generic get().
                SatelliteMetricsAggregator satelliteMetricsAggregator = ((SatelliteMetricsAggregatorFactory) this.providerC).create();
                // providerA supplies the collector, and providerB supplies the scheduled executor
                // passed first to the scheduler.
                SconeSatelliteMetricsCollector collector = (SconeSatelliteMetricsCollector) factory.get();
                return new SatelliteMetricsScheduler(scheduledExecutorService, satelliteMetricsAggregator, collector);
            }
            case 6: {
                jni executorProvider = this.providerC;
                // providerB must be a ContextSupplier here, as in cases 8, 9, 12, 14, 15 and 16;
                // cases 3 and 4 take the context from providerC instead.
                Context context = ((ContextSupplier) this.providerB).getContext();
                BackgroundExecutor executor = (BackgroundExecutor) executorProvider.get();
                CoroutineScope taskScope = (CoroutineScope) this.providerA.get();
                return new SatelliteClient(context, executor, taskScope);
            }
            case 7: {
                CoroutineScope taskScope = (CoroutineScope) this.providerB.get();
                SatelliteClient satelliteClient = (SatelliteClient) this.providerA.get();
                jni satelliteProvider = this.providerC;
                // providerC is handed over unresolved, so the registrar decides when, and whether,
                // to call its get().
                return new SatelliteAccessConfigurationRegistrar(taskScope, satelliteClient, satelliteProvider);
            }
            case 8: {
                jni executorProvider = this.providerC;
                Context context = ((ContextSupplier) this.providerB).getContext();
                Executor executor = (Executor) executorProvider.get();
                SatelliteManagerClient satelliteContext = (SatelliteManagerClient) this.providerA.get();
                return new P2pAvailabilityListenerImpl(context, executor, satelliteContext);
            }
            case 9: {
                jni clockProvider = this.providerA;
                Context context = ((ContextSupplier) this.providerB).getContext();
                CallClock callClock = (CallClock) clockProvider.get();
                Executor executor = (Executor) this.providerC.get();
                return new ModemImageMonitor(context, callClock, executor);
            }
            case 10: {
                Executor executor = (Executor) this.providerC.get();
                jni listenersProvider = this.providerA;
                // providerB must be a DatagramSchedulerProvider, since its typed get() is called.
                DatagramScheduler datagramScheduler = ((DatagramSchedulerProvider) this.providerB).get();
                ImmutableList listeners = (ImmutableList) listenersProvider.get();
                return new KeepAliveStateMachine(executor, datagramScheduler, listeners);
            }
            case 11: {
                jni modemStateListenerProvider = this.providerB;
                jni pointingStateListenerProvider = this.providerC;
                // ImmutableList.of rejects null elements, and the list order is screen state,
                // modem state, pointing state; providerA must be a ScreenStateListenerFactory.
                ImmutableList listeners = ImmutableList.of(((ScreenStateListenerFactory) this.providerA).get(), modemStateListenerProvider.get(), (PointingStateListener) pointingStateListenerProvider.get());
                Objects.requireNonNull(listeners);
                return listeners;
            }
            case 12: {
                jni executorProvider = this.providerA;
                Context context = ((ContextSupplier) this.providerB).getContext();
                BackgroundExecutor executor = (BackgroundExecutor) executorProvider.get();
                BackgroundExecutor executor2 = (BackgroundExecutor) this.providerC.get();
                // The component is built from a fixed package name and service class name, and the
                // executors from providerA and providerC are passed in that order.
                ComponentName componentName = new ComponentName("com.google.android.apps.scone", "com.google.android.apps.scone.satellite.configservice.SatelliteConfigService");
                return new PixelSatelliteConfigurationManager(context, executor, executor2, componentName);
            }
            case 13: {
                ScheduledExecutorService2 scheduledExecutorService = (ScheduledExecutorService2) this.providerC.get();
                FusedOrientationRotationMatrixMonitor fusedMonitor = (FusedOrientationRotationMatrixMonitor) this.providerB.get();
                SensorRotationMatrixMonitor sensorRotationMatrixMonitor = (SensorRotationMatrixMonitor) this.providerA.get();
                // Resolved in the order C, B, A and passed as the executor, the fused monitor and
                // the sensor monitor.
                return new InvertedRotationMatrixMonitor(scheduledExecutorService, fusedMonitor, sensorRotationMatrixMonitor);
            }
            case 14: {
                jni executorProvider = this.providerC;
                Context context = ((ContextSupplier) this.providerB).getContext();
                BackgroundExecutor backgroundExecutor = (BackgroundExecutor) executorProvider.get();
                ScheduledExecutorService2 scheduledExecutorService = (ScheduledExecutorService2) this.providerA.get();
                return new SensorRotationMatrixMonitor(context, backgroundExecutor, scheduledExecutorService);
            }
            case 15: {
                jni executorProvider = this.providerC;
                Context context = ((ContextSupplier) this.providerB).getContext();
                BackgroundExecutor backgroundExecutor = (BackgroundExecutor) executorProvider.get();
                BackgroundExecutor backgroundExecutor2 = (BackgroundExecutor) this.providerA.get();
                return new TelephonyStateMonitor(context, backgroundExecutor, backgroundExecutor2);
            }
            case 16: {
                jni executorProvider = this.providerC;
                Context context = ((ContextSupplier) this.providerB).getContext();
                Executor executor = (Executor) executorProvider.get();
                SatelliteManagerClient satelliteContext = (SatelliteManagerClient) this.providerA.get();
                return new DeviceProvisionedSettingsObserver(context, executor, satelliteContext);
            }
            case 17: {
                jni executorDecoratorProvider = this.providerC;
                // Cases 17, 18 and 19 share this body. providerA must be an ExecutorBindingFactory
                // for getExecutor(), and providerC an ExecutorDecoratorProvider whose decorator
                // wraps that executor. providerB is passed on unresolved as the registry.
                ScheduledExecutorService2 executor = ((ExecutorBindingFactory) this.providerA).getExecutor();
                ScheduledExecutorService2 decoratedExecutor = ((ExecutorDecoratorProvider) executorDecoratorProvider).get().decorate(executor);
                jni executorRegistry = this.providerB;
                return new ExecutorBinding(decoratedExecutor, executorRegistry);
            }
            case 18: {
                jni executorDecoratorProvider = this.providerC;
                ScheduledExecutorService2 executor = ((ExecutorBindingFactory) this.providerA).getExecutor();
                ScheduledExecutorService2 decoratedExecutor = ((ExecutorDecoratorProvider) executorDecoratorProvider).get().decorate(executor);
                jni executorRegistry = this.providerB;
                return new ExecutorBinding(decoratedExecutor, executorRegistry);
            }
            case 19: {
                jni executorDecoratorProvider = this.providerC;
                ScheduledExecutorService2 executor = ((ExecutorBindingFactory) this.providerA).getExecutor();
                ScheduledExecutorService2 decoratedExecutor = ((ExecutorDecoratorProvider) executorDecoratorProvider).get().decorate(executor);
                jni executorRegistry = this.providerB;
                return new ExecutorBinding(decoratedExecutor, executorRegistry);
            }
            default: {
                // providerB is still resolved and cast to DownloadHelpers, so it must supply one,
                // though only the handler and the config reach the scheduler.
                DownloadHelpers downloadHelpers = (DownloadHelpers) this.providerB.get();
                jni handlerProvider = this.providerA;
                // providerC is read through its value field rather than get(), and that value must
                // be a Guava Optional.
                Object value = ((InstanceBinding) this.providerC).a;
                // providerA must be a MainThreadHandlerProvider for its typed get().
                Handler handler = ((MainThreadHandlerProvider) handlerProvider).get();
                com.google.common.base.Optional schedulerConfig = (com.google.common.base.Optional) value;
                return new HandlerScheduler(2, handler, schedulerConfig);
            }
        }
    }
}
