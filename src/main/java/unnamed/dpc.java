/*
 * Holds six suppliers and a branch number, and get() builds the object for that branch from
 * whichever suppliers it reads. The constructor overloads differ only in which field each argument
 * lands in, and the unread marker array type picks the overload, so one set of six suppliers can
 * be routed to the slots a branch expects. Inside a branch a supplier is resolved with get(), cast
 * to a typed supplier first, unwrapped into a LazyProvider, or passed through untouched for the
 * built object to read later.
 */
package unnamed;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.preference.PreferenceManager;

import com.google.android.apps.scone.modem.ConfigReceiver;
import com.google.android.apps.scone.satellite.settings.gateway.SettingsGatewayActivity;
import com.google.android.apps.scone.satellite.settings.gateway.SettingsGatewayPrefActivity;

import java.util.Objects;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Builds one of ten objects, chosen by caseIndex, from six suppliers. Every call to get() resolves
 * the suppliers again and returns a new object.
 */
public final class dpc implements Provider2 {
    /**
     * Read in every branch, but in different ways: case 0 takes its instance field, cases 3 to 6
     * cast it to ContextSupplier, case 8 unwraps it, and case 7 and the default pass it on
     * unresolved.
     */
    private final jni dependencyA;
    private final jni dependencyB;
    private final jni dependencyC;
    private final jni dependencyD;
    private final jni dependencyE;
    /**
     * Case 1 unwraps it, case 9 casts it to gqq before calling get(), and case 7 passes it on
     * unresolved.
     */
    private final jni dependencyF;
    /**
     * Every constructor stores it unchanged, whatever the marker, so supplier routing and branch
     * choice are independent of each other.
     */
    private final int caseIndex;

    /**
     * Stores dep0 to dep5 in order as dependencyA to dependencyF.
     */
    public dpc(jni dep0, jni dep1, jni dep2,
            jni dep3, jni dep4, jni dep5, int caseIndex) {
        // Identity routing: with this overload argument n lands in the nth field, so a branch's
        // field letters map straight onto the argument order.
        this.caseIndex = caseIndex;
        this.dependencyA = dep0;
        this.dependencyB = dep1;
        this.dependencyC = dep2;
        this.dependencyD = dep3;
        this.dependencyE = dep4;
        this.dependencyF = dep5;
    }

    /**
     * The marker array is never read. Its type only selects this overload, and each overload
     * stores the six suppliers in a different order; here dep0 becomes dependencyB and dep1
     * becomes dependencyA. A caller must pick the overload whose order puts each supplier where
     * the chosen case below expects it.
     */
    public dpc(jni dep0, jni dep1, jni dep2,
            jni dep3, jni dep4, jni dep5, int caseIndex,
            byte[] marker) {
        // Traced for case 2: dep0 reaches dependencyB and is read as the
        // ListeningScheduledExecutorService, dep1 reaches dependencyA as the
        // ContextExecutorHolder, dep2 reaches dependencyD as the SatelliteClient, dep3 reaches
        // dependencyC as the Boolean relay flag, and dep4 and dep5 supply the CategoryConfigHolder
        // and the context.
        this.caseIndex = caseIndex;
        this.dependencyB = dep0;
        this.dependencyA = dep1;
        this.dependencyD = dep2;
        this.dependencyC = dep3;
        this.dependencyF = dep4;
        this.dependencyE = dep5;
    }

    /**
     * Another ordering: dep0 becomes dependencyE and dep2 becomes dependencyA.
     */
    public dpc(jni dep0, jni dep1, jni dep2,
            jni dep3, jni dep4, jni dep5, int caseIndex,
            char[] marker) {
        // Continuing this overload: dep1 stays in dependencyB, and dep3, dep4 and dep5 land in
        // dependencyF, dependencyD and dependencyC.
        this.caseIndex = caseIndex;
        this.dependencyE = dep0;
        this.dependencyB = dep1;
        this.dependencyA = dep2;
        this.dependencyF = dep3;
        this.dependencyD = dep4;
        this.dependencyC = dep5;
    }

    /**
     * float[] overload: dep0 stays in dependencyA, dep1 goes to dependencyC, dep2 to dependencyD
     * and dep3 to dependencyB, while dep4 and dep5 fill dependencyF and dependencyE.
     */
    public dpc(jni dep0, jni dep1, jni dep2,
            jni dep3, jni dep4, jni dep5, int caseIndex,
            float[] marker) {
        this.caseIndex = caseIndex;
        this.dependencyA = dep0;
        this.dependencyC = dep1;
        this.dependencyD = dep2;
        this.dependencyB = dep3;
        this.dependencyF = dep4;
        this.dependencyE = dep5;
    }

    /**
     * int[] overload: dep2 goes to dependencyF and dep5 to dependencyC, and every other argument
     * keeps its own position.
     */
    public dpc(jni dep0, jni dep1, jni dep2,
            jni dep3, jni dep4, jni dep5, int caseIndex,
            int[] marker) {
        this.caseIndex = caseIndex;
        this.dependencyA = dep0;
        this.dependencyB = dep1;
        this.dependencyF = dep2;
        this.dependencyD = dep3;
        this.dependencyE = dep4;
        this.dependencyC = dep5;
    }

    /**
     * short[] overload: only dep4 and dep5 trade places, filling dependencyF and dependencyE, and
     * the first four arguments keep their positions.
     */
    public dpc(jni dep0, jni dep1, jni dep2,
            jni dep3, jni dep4, jni dep5, int caseIndex,
            short[] marker) {
        this.caseIndex = caseIndex;
        this.dependencyA = dep0;
        this.dependencyB = dep1;
        this.dependencyC = dep2;
        this.dependencyD = dep3;
        this.dependencyF = dep4;
        this.dependencyE = dep5;
    }

    /**
     * boolean[] overload: only dep0 keeps its slot; dep1 goes to dependencyE, dep2 to D, dep3 to
     * F, dep4 to C and dep5 to B.
     */
    public dpc(jni dep0, jni dep1, jni dep2,
            jni dep3, jni dep4, jni dep5, int caseIndex,
            boolean[] marker) {
        this.caseIndex = caseIndex;
        this.dependencyA = dep0;
        this.dependencyE = dep1;
        this.dependencyD = dep2;
        this.dependencyF = dep3;
        this.dependencyC = dep4;
        this.dependencyB = dep5;
    }

    /**
     * byte[][] overload: dep0 goes to dependencyC, dep2 to dependencyD and dep3 to dependencyA,
     * while dep1, dep4 and dep5 keep B, E and F.
     */
    public dpc(jni dep0, jni dep1, jni dep2,
            jni dep3, jni dep4, jni dep5, int caseIndex,
            byte[][] marker) {
        this.caseIndex = caseIndex;
        this.dependencyC = dep0;
        this.dependencyB = dep1;
        this.dependencyD = dep2;
        this.dependencyA = dep3;
        this.dependencyE = dep4;
        this.dependencyF = dep5;
    }

    /**
     * char[][] overload: no argument keeps its position; dep0 to F, dep1 to E, dep2 to B, dep3 to
     * A, dep4 to D and dep5 to C.
     */
    public dpc(jni dep0, jni dep1, jni dep2,
            jni dep3, jni dep4, jni dep5, int caseIndex,
            char[][] marker) {
        this.caseIndex = caseIndex;
        this.dependencyF = dep0;
        this.dependencyE = dep1;
        this.dependencyB = dep2;
        this.dependencyA = dep3;
        this.dependencyD = dep4;
        this.dependencyC = dep5;
    }

    /**
     * int[][] overload: dep0 stays in A, then dep1 to F, dep2 to C, dep3 to E, dep4 to B and dep5
     * to D.
     */
    public dpc(jni dep0, jni dep1, jni dep2,
            jni dep3, jni dep4, jni dep5, int caseIndex,
            int[][] marker) {
        this.caseIndex = caseIndex;
        this.dependencyA = dep0;
        this.dependencyF = dep1;
        this.dependencyC = dep2;
        this.dependencyE = dep3;
        this.dependencyB = dep4;
        this.dependencyD = dep5;
    }

    /**
     * short[][] overload: dep2 stays in C, then dep0 to E, dep1 to A, dep3 to B, dep4 to D and
     * dep5 to F.
     */
    public dpc(jni dep0, jni dep1, jni dep2,
            jni dep3, jni dep4, jni dep5, int caseIndex,
            short[][] marker) {
        this.caseIndex = caseIndex;
        this.dependencyE = dep0;
        this.dependencyA = dep1;
        this.dependencyC = dep2;
        this.dependencyB = dep3;
        this.dependencyD = dep4;
        this.dependencyF = dep5;
    }

    /**
     * Within a branch the suppliers are resolved in statement order, not field order, so if one
     * supplier throws, the suppliers after it are never resolved and nothing is built.
     */
    @Override
    public final Object get() {
        // Each case casts fields to the types it expects. A supplier of another type in a slot
        // fails here with ClassCastException, not when the provider is constructed.
        switch (caseIndex) {
            case 0: {
                // dependencyA is the instance binding of the service (InstanceBinding), and its instance
                // field is used directly, without calling get().
                Service service = (Service) ((InstanceBinding) dependencyA).a;
                // The class object itself is passed, so ParisUpdateHandler receives ConfigReceiver
                // as a type rather than an instance.
                Class<ConfigReceiver> configReceiverClass = com.google.android.apps.scone.modem.ConfigReceiver.class;
                ModemConfigUpdater configUtil = (ModemConfigUpdater) dependencyB.get();
                WrappedState scheduler = (WrappedState) dependencyC.get();
                ParisRecordRepository repository = (ParisRecordRepository) dependencyD.get();
                BackgroundExecutor executor = (BackgroundExecutor) dependencyE.get();
                ModemDeferral modemUtil = (ModemDeferral) dependencyF.get();
                return new ParisUpdateHandler(service, configReceiverClass, configUtil, scheduler,
                        repository, executor, modemUtil);
            }
            case 1: {
                jni executorProvider = dependencyA;
                Context context = ((ContextSupplier) dependencyB).get();
                BackgroundExecutor executor = (BackgroundExecutor) executorProvider.get();
                FutureMap futureMap = (FutureMap) dependencyD.get();
                DownloadTask configStore = (DownloadTask) dependencyC.get();
                // dependencyE is only held here and is resolved after dependencyF has been
                // unwrapped, so any side effects of its get() follow the unwrap.
                jni buildIdOverridesProvider = dependencyE;
                // dependencyF is unwrapped, not resolved, and the resulting provider goes to
                // BoundValueSupplier without being read here.
                LazyProvider provider = ProviderUtil.unwrap(dependencyF);
                BuildIdOverrides buildIdOverrides = (BuildIdOverrides) buildIdOverridesProvider.get();
                DownloaderBuilder builder = new DownloaderBuilder();
                builder.context = context;
                builder.client = executor;
                builder.corpusId = FeatureName.GDD_SCONE_UE_CAPA_DOWNLOADER;
                BoundValueSupplier componentFactory = new BoundValueSupplier(provider, 1);
                // The unwrapped provider is wrapped twice, first in BoundValueSupplier with 1 and
                // then in CacheSignalSuppliers with 12, and only the outer wrapper reaches the
                // builder.
                builder.configValueSupplier = new CacheSignalSuppliers(componentFactory, 12);
                builder.clientStats = futureMap;
                builder.downloadTask = configStore;
                // The flag is read once on each call to get(), and only the String value current
                // at that moment is handed to FlagsHolder2.
                String flagValue = UeCapaDownloaderFlags.INSTANCE.getValues().get();
                builder.flags = new FlagsHolder2(flagValue);
                builder.logger = buildIdOverrides;
                // ModemConfigUtil and BackoffPolicy(1) are created here rather than supplied, so
                // each populator receives instances of its own.
                builder.modemUtils = new ModemConfigUtil();
                builder.switchSupplier = new BackoffPolicy(1);
                // These checks run after every builder field is assigned. A supplier that returned
                // null therefore fails with NullPointerException before the populator is built.
                Objects.requireNonNull(builder.context);
                // Four of the checked fields hold objects made with new just above, so a failure
                // here can only come from context, client, corpusId, clientStats, downloadTask or
                // logger.
                Objects.requireNonNull(builder.client);
                Objects.requireNonNull(builder.corpusId);
                Objects.requireNonNull(builder.clientStats);
                Objects.requireNonNull(builder.configValueSupplier);
                Objects.requireNonNull(builder.switchSupplier);
                Objects.requireNonNull(builder.modemUtils);
                Objects.requireNonNull(builder.downloadTask);
                Objects.requireNonNull(builder.flags);
                Objects.requireNonNull(builder.logger);
                return new GddFileGroupPopulator(builder);
            }
            case 2: {
                // Case 2 takes its context from dependencyE, not from dependencyA as cases 3 to 6
                // do.
                Context context = ((ContextSupplier) dependencyE).get();
                ListeningScheduledExecutorService scheduler = (ListeningScheduledExecutorService) dependencyB.get();
                ContextExecutorHolder stateSource = (ContextExecutorHolder) dependencyA.get();
                CategoryConfigHolder metricsStore = (CategoryConfigHolder) dependencyF.get();
                SatelliteClient logSaver = (SatelliteClient) dependencyD.get();
                // Unboxing throws NullPointerException if the supplier yields null.
                boolean relayUsed = (Boolean) dependencyC.get();
                // No provider here gives the quota manager; it runs on the system clock.
                return new RelayMetricsTrigger(context, scheduler, stateSource, metricsStore, logSaver,
                        new RelayMetricsTriggerQuotaManager(SystemNanoClockHolder.a), relayUsed);
            }
            case 3: {
                jni contextSupplier = dependencyA;
                Context context = ((ContextSupplier) contextSupplier).get();
                // The plain executor from B and the scheduled executor from C come from separate
                // suppliers, and the same scheduledExecutor instance goes both to the notifier and
                // to PostSuwNotificationPolicy.
                Executor bgExecutor = (Executor) dependencyB.get();
                ScheduledExecutorService scheduledExecutor = (ScheduledExecutorService) dependencyC.get();
                EnablementStateSource enablementStateSource = (EnablementStateSource) dependencyD.get();
                // dependencyF supplies the notification manager and dependencyE the reminder
                // manager, so F is resolved before E.
                SatelliteSosNotificationManager notificationManager = (SatelliteSosNotificationManager) dependencyF.get();
                SatelliteSosAvailabilityReminderManager reminderManager = (SatelliteSosAvailabilityReminderManager) dependencyE.get();
                // The context also gives the post-setup-wizard policy and the two settings
                // components the notifier enables.
                return new SatelliteSosAvailabilityNotifier(bgExecutor, scheduledExecutor,
                        PreferenceManager.getDefaultSharedPreferences(context), enablementStateSource,
                        notificationManager, reminderManager,
                        new PostSuwNotificationPolicy(context, scheduledExecutor, TimeSource.DEFAULT), context,
                        new ComponentName(context, SettingsGatewayActivity.class),
                        new ComponentName(context, SettingsGatewayPrefActivity.class));
            }
            case 4: {
                jni contextSupplier = dependencyA;
                Context context = ((ContextSupplier) contextSupplier).get();
                BackgroundExecutor bgExecutor = (BackgroundExecutor) dependencyB.get();
                // After A and B, this branch resolves F, D, E and C in that order, so the UI
                // logger from C comes last.
                ScheduledExecutorService2 scheduler = (ScheduledExecutorService2) dependencyF.get();
                MagneticFieldSensorAccuracyMonitor sensorMonitor =
                        (MagneticFieldSensorAccuracyMonitor) dependencyD.get();
                // dependencyE is cast to FenceClientProvider, the fence client binding, and its own get() is used.
                FenceClient fenceClient = (FenceClient) ((FenceClientProvider) dependencyE).get();
                PointingUiLogger uiLogger = (PointingUiLogger) dependencyC.get();
                return new FusedOrientationRotationMatrixMonitor(context, bgExecutor,
                        scheduler, sensorMonitor, fenceClient, uiLogger);
            }
            case 5: {
                jni contextSupplier = dependencyA;
                Context context = ((ContextSupplier) contextSupplier).get();
                // The local named bgExecutor holds a DataDownloadManager read from dependencyE.
                DataDownloadManager bgExecutor = (DataDownloadManager) dependencyE.get();
                ConfigStore2 configStore = (ConfigStore2) dependencyD.get();
                ServiceBridge bridge = (ServiceBridge) dependencyF.get();
                FileGroupRefresher foil = (FileGroupRefresher) dependencyC.get();
                // dependencyB must be a SconeUtilProvider, whose typed get() returns a SconeUtil
                // with no cast on the result.
                SconeUtil sconeUtil = ((SconeUtilProvider) dependencyB).get();
                return new ModelFileUpdater(context, bgExecutor, configStore, bridge, foil, sconeUtil);
            }
            case 6: {
                ((ContextSupplier) dependencyA).get();
                ConfigStore2 fileStorage = (ConfigStore2) dependencyC.get();
                DownloadClient downloadClient = (DownloadClient) dependencyD.get();
                DownloadStore downloadStore = (DownloadStore) dependencyB.get();
                Executor executor = (Executor) dependencyF.get();
                BuildIdOverrides buildIdOverrides = (BuildIdOverrides) dependencyE.get();
                return new DataLoader(downloadClient, downloadStore, executor);
            }
            case 7: {
                // The RetryChain from dependencyC becomes the first argument of the new
                // RetryChain, followed by the Scheduler2 from B and the Random from D.
                RetryChain previous = (RetryChain) dependencyC.get();
                Scheduler2 scheduler = (Scheduler2) dependencyB.get();
                Random random = (Random) dependencyD.get();
                // dependencyA, dependencyE and dependencyF are passed as suppliers, not resolved,
                // so RetryChain decides when to read them.
                return new RetryChain(previous, scheduler, random, dependencyA, dependencyE, dependencyF);
            }
            case 8: {
                GerritBackupStorage backupStorage = (GerritBackupStorage) dependencyF.get();
                Scheduler2 scheduler = (Scheduler2) dependencyE.get();
                Executor executor = (Executor) dependencyB.get();
                // dependencyA is unwrapped into a LazyProvider instead of being resolved, so its
                // value is not obtained while this handler is built.
                LazyProvider lazyClient = ProviderUtil.unwrap(dependencyA);
                ProviderUtil.unwrap(dependencyD);
                Random random = (Random) dependencyC.get();
                return new BackupHandler(backupStorage, scheduler, executor, lazyClient);
            }
            case 9: {
                // dependencyE must be a gmf and dependencyF a gqq, or the cast throws
                // ClassCastException before their get() runs; their results are then cast to
                // RequestManager and ResultListener.
                RequestManager requestManager = (RequestManager) ((gmf) dependencyE).get();
                Executor executor = (Executor) dependencyA.get();
                LazyProvider lazyValue = ProviderUtil.unwrap(dependencyC);
                ProviderUtil.unwrap(dependencyB);
                ResultListener resultListener = (ResultListener) ((gqq) dependencyF).get();
                // dependencyD is passed unresolved, unlike the other fields used here.
                return new GellerRequestHandler(requestManager, lazyValue, dependencyD, resultListener);
            }
            // Java resolves this call to a RetryChain constructor that takes six jni values, a
            // different overload from case 7's, which takes a RetryChain, a Scheduler2 and a
            // Random first.
            default: {
                // Any caseIndex outside 0 to 9, including negatives, lands here. It builds a
                // RetryChain from the six suppliers themselves, none resolved, passed in the order
                // A, F, C, E, B, D.
                return new RetryChain(dependencyA, dependencyF, dependencyC, dependencyE, dependencyB, dependencyD);
            }
        }
    }
}
