/*
 * Builds one object per call to a(), chosen by the switchIndex fixed at construction: sixteen
 * numbered cases plus a default branch, each taking its inputs from the five stored mcl providers.
 * Most inputs come from calling a() on a provider. Some providers are instead cast to a concrete
 * provider type and read through a typed getter or a public field. Because each case casts
 * particular provider fields to particular types, the constructor overload used must put each
 * argument into the field that case expects, or a() fails with a ClassCastException. The many
 * constructors differ only in how their positional arguments map onto the five fields.
 */
package unnamed;

import android.app.Service;
import android.content.Context;
import android.preference.PreferenceManager;

import androidx.work.WorkerParameters;

import com.google.android.apps.scone.modem.ConfigReceiver;
import com.google.android.libraries.mdi.download.workmanager.workers.PeriodicWorker;

import java.util.Optional;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

public final class ComponentFactory3 implements mcg {
    /**
     * Selects the branch of a() and is never changed after construction, so one instance always
     * builds the same kind of object. Values 0 to 15 have their own cases; any other value,
     * negative ones included, reaches the default branch.
     */
    private final int switchIndex;
    /**
     * The five provider fields are named by slot, not by role, so what each must supply depends on
     * switchIndex: providerB yields a ModemConfigUpdater at index 0, but at index 1 it is cast to
     * mbw and read through b().
     */
    private final mcl providerB;
    private final mcl providerC;
    private final mcl providerA;
    private final mcl providerE;
    private final mcl providerD;

    /**
     * Takes the providers in field order A, B, C, D, E with no marker, so at index 0 the first
     * argument must be an mch whose field a holds the Service.
     */
    public ComponentFactory3(mcl providerA, mcl providerB, mcl providerC, mcl providerD, mcl providerE, int switchIndex) {
        this.switchIndex = switchIndex;
        this.providerA = providerA;
        this.providerB = providerB;
        this.providerC = providerC;
        this.providerD = providerD;
        this.providerE = providerE;
    }

    @Override
    public final Object a() {
        switch (this.switchIndex) {
            case 0:
                // providerA is not called: it is cast to mch and its field a is read directly, so
                // it must already hold the Service instance. ConfigReceiver.class is always passed
                // as the receiver class.
                return new ExperimentOverlayUpdateHandler((Service) ((mch) this.providerA).a, ConfigReceiver.class, (ModemConfigUpdater) this.providerB.a(), (WrappedState) this.providerC.a(), (ParisRecordRepository) this.providerD.a(), (ListeningExecutorService) this.providerE.a());
            case 1:
                // Only providerB is read through the mbw cast and b(); the other four are resolved
                // with a().
                return new GamingDetector(((mbw) this.providerB).b(), (UidImportanceMonitor) this.providerC.a(), (AudioSignalSource) this.providerA.a(), (GameModeMonitor) this.providerE.a(), (CategoryLookup) this.providerD.a());
            case 2:
                // providerC is cast to RunnerSettingsFactory and its own a() is called, so for
                // this index it must be that concrete class, not just any mcl.
                return new ScheduledTaskRunner((RunnerConfig) this.providerE.a(), (RunnerState) this.providerD.a(), (RunnerCallback) this.providerB.a(), ((RunnerSettingsFactory) this.providerC).a(), (ListeningScheduledExecutorService) this.providerA.a());
            case 3:
                // providerD must be a ConnectionControllerFactory, read through get() rather than
                // a(); providerB again supplies its value through mbw.b().
                return new DefaultDataSwitchNotifier(((mbw) this.providerB).b(), (CoroutineScope) this.providerE.a(), (CoroutineContext) this.providerA.a(), ((ConnectionControllerFactory) this.providerD).get(), (SubscriptionHelper) this.providerC.a());
            case 4: {
                // Worked case: a flag value of 0 gives Optional.empty(), while 1 gives an Optional
                // holding a notifier built from the executor and the default SharedPreferences of
                // the Context.
                int flagValue = ((fqz) this.providerD).getValue();
                Context context = ((mbw) this.providerA).b();
                Executor executor = (Executor) this.providerB.a();
                P2PNotificationManager notificationManager = ((P2PNotificationManagerProvider) this.providerC).a();
                P2pAvailabilityListener availabilityListener = ((P2pAvailabilityListenerProvider) this.providerE).a();
                // All five providers are resolved, and the thread check runs, even when flagValue is
                // zero or negative and an empty Optional is returned.
                ThreadChecks.check();
                // The notifier is only provided when the flag value is positive.
                if (flagValue > 0) {
                    // The notifier receives the default SharedPreferences derived from the Context
                    // of providerA, not the Context itself.
                    return Optional.of(new P2PAvailabilityNotifier(executor, PreferenceManager.getDefaultSharedPreferences(context), notificationManager, availabilityListener));
                }
                return Optional.empty();
            }
            case 5:
                // Only providerA is cast to a concrete provider type (ApplicationBinding); the
                // other four providers are resolved through a().
                return new SettingsViewModel((Executor) this.providerE.a(), ((ApplicationBinding) this.providerA).a(), (BackgroundExecutor) this.providerB.a(), (EnablementStateSource) this.providerD.a(), (SatelliteClient) this.providerC.a());
            case 6: {
                // Pairs a blocking executor built here with the scheduled executor from providerB,
                // and returns both wrapped in a TaskExecutorImpl.
                ThreadFactory threadFactory = (ThreadFactory) this.providerE.a();
                ListeningScheduledExecutorService scheduledExecutor = (ListeningScheduledExecutorService) this.providerB.a();
                Object instance = ((mch) this.providerA).a;
                ThreadConfig threadConfig = ((ThreadConfigFactory) this.providerC).a();
                // The value held in providerA's field a is treated as a Guava Optional of executor
                // options and is later passed to ExecutorConfigurator.configure.
                com.google.common.base.Optional executorOptions = (com.google.common.base.Optional) instance;
                ((ThreadSetupProvider) this.providerD).a();
                // The raw factory from providerE is wrapped twice, with the integer argument 0 and
                // then 1. The result is named "Blocking" through
                // DownloadHelpers.namedThreadFactory.
                ThreadFactoryWrapper baseThreadFactory = new ThreadFactoryWrapper(threadFactory, 0);
                ThreadFactory blockingThreadFactory = DownloadHelpers.namedThreadFactory("Blocking", new ThreadFactoryWrapper(baseThreadFactory, 1));
                com.google.common.base.Optional decorator = threadConfig.threadFactoryDecorator;
                // Wraps the blocking thread factory with the configured decorator, if there is one.
                ThreadFactory decoratedThreadFactory = (ThreadFactory) (!decorator.isPresent() ? jyy.a : com.google.common.base.Optional.of(new DecoratedThreadFactory((ThreadFactoryDecorator) decorator.get(), blockingThreadFactory))).or(blockingThreadFactory);
                // A SynchronousQueue has no capacity: a task is handed over only when a thread
                // takes it at that moment, so tasks never wait in a buffer.
                SynchronousQueue queue = new SynchronousQueue<>();
                // The BlockingExecutor first goes through ExecutorConfigurator.configure with the
                // options from providerA. MoreExecutors.listeningDecorator then turns it into the
                // ListeningExecutorService that TaskExecutorImpl needs.
                ListeningExecutorService blockingExecutor = MoreExecutors.listeningDecorator(ExecutorConfigurator.configure(executorOptions, new BlockingExecutor(TimeUnit.SECONDS, queue, decoratedThreadFactory)));
                return new TaskExecutorImpl(blockingExecutor, scheduledExecutor);
            }
            case 7:
                // Cases 7 and 9 build an UpgradeChain from identical provider slots, so they yield
                // the same kind of object.
                return new UpgradeChain(((mbw) this.providerA).b(), (SharedFileManager) this.providerC.a(), (FileGroupStore) this.providerB.a(), (Executor) this.providerD.a(), (EventLogger) this.providerE.a());
            case 8: {
                ((mbw) this.providerA).b();
                StoreSyncSettings syncSettings = (StoreSyncSettings) this.providerC.a();
                return new StoreSyncTask((SharedFileManager) this.providerD.a(), (FileGroupStore) this.providerB.a(), (Executor) this.providerE.a());
            }
            case 9:
                return new UpgradeChain(((mbw) this.providerA).b(), (SharedFileManager) this.providerC.a(), (FileGroupStore) this.providerB.a(), (Executor) this.providerD.a(), (EventLogger) this.providerE.a());
            case 10:
                // providerD and providerC are mch instances whose field a is read directly, giving
                // the WorkerParameters and an Optional without calling a().
                return new PeriodicWorker(((mbw) this.providerA).b(), (WorkerParameters) ((mch) this.providerD).a, (DataDownloadManager) this.providerE.a(), (ListeningExecutorService) this.providerB.a(), (com.google.common.base.Optional) ((mch) this.providerC).a);
            case 11: {
                Executor executor = (Executor) this.providerB.a();
                Set set = ((MultiboundSetBinding) this.providerD).a();
                SatelliteCallbacks callbacks = ((SatelliteCallbacksFactory) this.providerE).a();
                ClockProvider clockProvider = (ClockProvider) this.providerA.a();
                // providerC is passed as the provider object itself rather than its a() value, so
                // no value is taken from it here. The set comes from the MultiboundSetBinding in
                // providerD.
                return new SatelliteEventDispatcher(executor, set, callbacks, this.providerC);
            }
            case 12:
                ((mbw) this.providerA).b();
                // All four remaining providers are handed to SatelliteStateMonitor unresolved.
                return new SatelliteStateMonitor(this.providerC, this.providerD, this.providerE, this.providerB);
            case 13: {
                // The name is read through StringFactory.getString(), so providerC must be that
                // concrete class here. providerB is passed on unresolved.
                String name = ((StringFactory) this.providerC).getString();
                ContextHolder contextHolder = ((ContextHolderFactory) this.providerD).a();
                ClockProvider clockProvider = (ClockProvider) this.providerE.a();
                ((mbw) this.providerA).b();
                return new SensorConfig(name, contextHolder, clockProvider, this.providerB);
            }
            case 14:
                // providerB goes through mcf.b rather than a(), and providerD is an mch whose
                // field a gives the Optional.
                return new ClientStatsDispatcher(((ExecutorHolderFactory) this.providerC).a(), mcf.b(this.providerB), (com.google.common.base.Optional) ((mch) this.providerD).a, (Executor) this.providerE.a(), (ClientStats) this.providerA.a());
            case 15:
                // providerA goes through mcf.b, and providerC is passed as the provider itself.
                return new ServiceAccessor(((ExecutorHolderFactory) this.providerD).a(), (ListeningScheduledExecutorService) this.providerE.a(), (Executor) this.providerB.a(), mcf.b(this.providerA), this.providerC);
            // Covers every index outside 0 to 15, so an unexpected index still builds a
            // FeatureGate rather than failing.
            default: {
                SettingsRepository settingsRepository = (SettingsRepository) this.providerC.a();
                ClockProvider clockProvider = (ClockProvider) this.providerB.a();
                com.google.common.base.Optional trueByDefault = (com.google.common.base.Optional) ((mch) this.providerA).a;
                com.google.common.base.Optional falseByDefault = (com.google.common.base.Optional) ((mch) this.providerE).a;
                FeatureGateConfig config = ((FeatureGateConfigFactory) this.providerD).a();
                // An absent Optional from providerA yields true and an absent one from providerE
                // yields false. A present value is used as given: for example, a present false in
                // providerA gives false.
                return new FeatureGate(settingsRepository, (Boolean) trueByDefault.or(true), (Boolean) falseByDefault.or(false), config);
            }
        }
    }

    // The overloads below differ only in the marker array type and in the order the providers are passed.
    public ComponentFactory3(mcl providerB, mcl providerC, mcl providerA, mcl providerE, mcl providerD, int switchIndex, byte[] marker) {
        this.switchIndex = switchIndex;
        this.providerB = providerB;
        this.providerC = providerC;
        this.providerA = providerA;
        this.providerE = providerE;
        this.providerD = providerD;
    }

    /**
     * Positional order B, E, A, D, C: at index 0 the third argument becomes providerA and must be
     * an mch holding the Service.
     */
    public ComponentFactory3(mcl providerB, mcl providerE, mcl providerA, mcl providerD, mcl providerC, int switchIndex, short[] marker) {
        this.switchIndex = switchIndex;
        this.providerB = providerB;
        this.providerE = providerE;
        this.providerA = providerA;
        this.providerD = providerD;
        this.providerC = providerC;
    }

    /**
     * Positional order E, B, C, A, D: at index 1 the fourth argument becomes providerA and
     * supplies the AudioSignalSource.
     */
    public ComponentFactory3(mcl providerE, mcl providerB, mcl providerC, mcl providerA, mcl providerD, int switchIndex, float[] marker) {
        this.switchIndex = switchIndex;
        this.providerE = providerE;
        this.providerB = providerB;
        this.providerC = providerC;
        this.providerA = providerA;
        this.providerD = providerD;
    }

    /**
     * Positional order E, D, B, C, A: at index 5 the last argument becomes providerA and must be
     * an ApplicationBinding.
     */
    public ComponentFactory3(mcl providerE, mcl providerD, mcl providerB, mcl providerC, mcl providerA, int switchIndex, char[] marker) {
        this.switchIndex = switchIndex;
        this.providerE = providerE;
        this.providerD = providerD;
        this.providerB = providerB;
        this.providerC = providerC;
        this.providerA = providerA;
    }

    /**
     * For example, this overload stores its first argument as providerD, so at index 4 that
     * argument must be an fqz.
     */
    public ComponentFactory3(mcl providerD, mcl providerA, mcl providerB, mcl providerC, mcl providerE, int switchIndex, int[] marker) {
        this.switchIndex = switchIndex;
        this.providerD = providerD;
        this.providerA = providerA;
        this.providerB = providerB;
        this.providerC = providerC;
        this.providerE = providerE;
    }

    /**
     * Positional order E, A, B, D, C: at index 6 the first argument becomes providerE and supplies
     * the raw ThreadFactory.
     */
    public ComponentFactory3(mcl providerE, mcl providerA, mcl providerB, mcl providerD, mcl providerC, int switchIndex, boolean[] marker) {
        this.switchIndex = switchIndex;
        this.providerE = providerE;
        this.providerA = providerA;
        this.providerB = providerB;
        this.providerD = providerD;
        this.providerC = providerC;
    }

    /**
     * Positional order A, C, B, D, E: only the second and third arguments trade places compared
     * with the marker-less constructor.
     */
    public ComponentFactory3(mcl providerA, mcl providerC, mcl providerB, mcl providerD, mcl providerE, int switchIndex, byte[][] marker) {
        this.switchIndex = switchIndex;
        this.providerA = providerA;
        this.providerC = providerC;
        this.providerB = providerB;
        this.providerD = providerD;
        this.providerE = providerE;
    }

    /**
     * Positional order A, C, D, B, E.
     */
    public ComponentFactory3(mcl providerA, mcl providerC, mcl providerD, mcl providerB, mcl providerE, int switchIndex, char[][] marker) {
        this.switchIndex = switchIndex;
        this.providerA = providerA;
        this.providerC = providerC;
        this.providerD = providerD;
        this.providerB = providerB;
        this.providerE = providerE;
    }

    /**
     * Positional order A, C, D, E, B: at index 15 the last argument becomes providerB and supplies
     * the Executor.
     */
    public ComponentFactory3(mcl providerA, mcl providerC, mcl providerD, mcl providerE, mcl providerB, int switchIndex, float[][] marker) {
        this.switchIndex = switchIndex;
        this.providerA = providerA;
        this.providerC = providerC;
        this.providerD = providerD;
        this.providerE = providerE;
        this.providerB = providerB;
    }

    /**
     * Positional order A, D, E, B, C.
     */
    public ComponentFactory3(mcl providerA, mcl providerD, mcl providerE, mcl providerB, mcl providerC, int switchIndex, int[][] marker) {
        this.switchIndex = switchIndex;
        this.providerA = providerA;
        this.providerD = providerD;
        this.providerE = providerE;
        this.providerB = providerB;
        this.providerC = providerC;
    }

    /**
     * Positional order B, D, E, A, C: at index 7 the fourth argument becomes providerA and is read
     * through mbw.b().
     */
    public ComponentFactory3(mcl providerB, mcl providerD, mcl providerE, mcl providerA, mcl providerC, int switchIndex, boolean[][] marker) {
        this.switchIndex = switchIndex;
        this.providerB = providerB;
        this.providerD = providerD;
        this.providerE = providerE;
        this.providerA = providerA;
        this.providerC = providerC;
    }

    /**
     * Positional order C, D, E, B, A.
     */
    public ComponentFactory3(mcl providerC, mcl providerD, mcl providerE, mcl providerB, mcl providerA, int switchIndex, byte[][][] marker) {
        this.switchIndex = switchIndex;
        this.providerC = providerC;
        this.providerD = providerD;
        this.providerE = providerE;
        this.providerB = providerB;
        this.providerA = providerA;
    }

    /**
     * Positional order C, B, D, E, A.
     */
    public ComponentFactory3(mcl providerC, mcl providerB, mcl providerD, mcl providerE, mcl providerA, int switchIndex, char[][][] marker) {
        this.switchIndex = switchIndex;
        this.providerC = providerC;
        this.providerB = providerB;
        this.providerD = providerD;
        this.providerE = providerE;
        this.providerA = providerA;
    }

    /**
     * Positional order C, B, A, E, D.
     */
    public ComponentFactory3(mcl providerC, mcl providerB, mcl providerA, mcl providerE, mcl providerD, int switchIndex, int[][][] marker) {
        this.switchIndex = switchIndex;
        this.providerC = providerC;
        this.providerB = providerB;
        this.providerA = providerA;
        this.providerE = providerE;
        this.providerD = providerD;
    }

    /**
     * Positional order D, E, B, A, C: at index 4 the first argument becomes providerD and is read
     * as an fqz flag.
     */
    public ComponentFactory3(mcl providerD, mcl providerE, mcl providerB, mcl providerA, mcl providerC, int switchIndex, short[][][] marker) {
        this.switchIndex = switchIndex;
        this.providerD = providerD;
        this.providerE = providerE;
        this.providerB = providerB;
        this.providerA = providerA;
        this.providerC = providerC;
    }
}
