/*
 * Runs one of twenty fixed tasks or a default task, chosen by the case index given at
 * construction, and returns its ListenableFuture from a(). Each branch casts the shared input to
 * the type that branch expects. Depending on the case, the input is a listener, a service client,
 * a region config provider, file-group holders, a downloader request or a collection. Several
 * branches chain Guava transforms on executors taken from the input, so later steps run only after
 * earlier futures complete. Because the cast happens inside a(), a case index paired with the
 * wrong input type fails with ClassCastException only when a() runs, not at construction.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import android.content.Context;
import android.os.Build;
import android.os.RemoteException;
import android.telephony.TelephonyManager;

import com.google.android.apps.scone.satellite.configservice.SatelliteConfigService;

import java.util.Optional;

import java.io.IOException;
import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.ListenableFuture;

/** Runs one of several asynchronous tasks, selected by the case index. */
public final class AsyncTaskSwitch implements kuj {

    /**
     * Fixed for the life of the instance, so every call to a() on one AsyncTaskSwitch runs the
     * same branch.
     */
    private final int caseIndex;
    /**
     * The expected type depends on caseIndex. For example, case 1 expects a HealthServiceClient,
     * cases 6 and 14 a ListenableFuture, and cases 16 to 19 a Collection.
     */
    public final Object input;

    public AsyncTaskSwitch(Object input, int caseIndex) {
        this.caseIndex = caseIndex;
        this.input = input;
    }

    @Override
    public final ListenableFuture a() throws Exception {
        switch (this.caseIndex) {
                case 0: {
                        Logger6 logger = SatelliteConfigService.logger;
                        // A RemoteException from the listener is not thrown out of a(). It is
                        // handed to FutureUtils2.n and that result is returned, while a normal
                        // return yields kwa.a.
                        try {
                                ((SatelliteConfigListener) this.input).onSatelliteMetricsSnapshotRequested();
                                return kwa.a;
                        } catch (RemoteException e) {
                                return FutureUtils2.n(e);
                        }
                }
                case 1: {
                        HealthServiceClient healthServiceClient = (HealthServiceClient) this.input;
                        // Once service is set, it is passed to FutureUtils2.o. Before that, every
                        // caller gets the same connectFuture, and this branch never starts a
                        // connection itself.
                        if (healthServiceClient.service != null) {
                                return FutureUtils2.o(healthServiceClient.service);
                        } else {
                                return healthServiceClient.connectFuture;
                        }
                }
                case 2: {
                       // Uses the pending value when present, otherwise requests the configuration.
                       FrameworkRegionConfigProviderImpl providerImpl = (FrameworkRegionConfigProviderImpl) this.input;
                       Optional pendingValue = providerImpl.pendingCallback;
                       // A present pendingCallback value is passed through FutureUtils2.o, and
                       // that wrapped value is what the else branch returns further down.
                       if (pendingValue.isPresent()) {
                               pendingValue = Optional.ofNullable(FutureUtils2.o(pendingValue.get()));
                       }
                       DelegatingSupplier delegatingSupplier = new DelegatingSupplier(providerImpl, 2);
                       Object futureValue;
                       // With no pending value, a SatelliteAsyncTask variant 3 over the supplier's
                       // source is given to CallbackToFutureAdapter.getFuture, which returns a
                       // future that the callback completes.
                       if (!pendingValue.isPresent()) {
                               Object source = delegatingSupplier.source;
                               ((kkm) ((kkm) FrameworkRegionConfigProviderImpl.logger.c()
                                       .h(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                                       .j("com/google/android/apps/scone/satellite/configservice/config/impl/FrameworkRegionConfigProviderImpl",
                                               "getRegionConfigInternal", 91, "FrameworkRegionConfigProviderImpl.java"))
                                       .s("Calling requestSatelliteAccessConfigurationForCurrentLocation");
                               futureValue = CallbackToFutureAdapter.getFuture(new SatelliteAsyncTask(source, 3));
                       } else {
                               futureValue = pendingValue.get();
                       }
                       // Both paths produce an Object that is cast here, so the pending value must
                       // already be a ListenableFuture after wrapping.
                       return (ListenableFuture) futureValue;
                }
                // The task runs synchronously on the thread that calls a(). Any exception it
                // throws leaves a() directly instead of going into a future.
                case 3:
                        ((RestartableDelayedTask) this.input).task.run();
                        return kwa.a;
                case 4: {
                        Object callable = this.input;
                        int iavValue = iav.a;
                        // The callable is not invoked here; it is passed with kvb.INSTANCE to
                        // FutureUtils2.s.
                        return FutureUtils2.s((Callable) callable, kvb.INSTANCE);
                }
                case 5:
                        return FutureUtils2.o(this.input);
                case 6:
                        // The input must already be a ListenableFuture and is returned unchanged.
                        return (ListenableFuture) this.input;
                case 7: {
                        Context context = (Context) ((ContextHolder) ((ServiceComponents) this.input).storageSupplier.get()).context;
                        String packageName = context.getPackageName();
                        Object phenotypeConfigKeyOrConfigKey, phenotypeConfigKeyObjOrStr;
                        // The config key depends on the running package. Inside
                        // com.google.android.gms the bare key is used; for a package named
                        // com.example.app the key becomes
                        // com.google.android.gms.icing.mdd#com.example.app.
                        if (packageName.equals("com.google.android.gms")) {
                                phenotypeConfigKeyOrConfigKey = "com.google.android.gms.icing.mdd";
                        } else {
                                phenotypeConfigKeyOrConfigKey = "com.google.android.gms.icing.mdd#".concat
                                        (String.valueOf(context.getPackageName()));
                        }

                        phenotypeConfigKeyObjOrStr = (String) phenotypeConfigKeyOrConfigKey;
                        ListenableFuture snapshotTask = DownloadHelpers.asListenableFuture(new PhenotypeConfigProvider(context)
                                        .getConfigurationSnapshot((String) phenotypeConfigKeyObjOrStr));
                        return snapshotTask;
                }
                case 8: {
                        Logger4.b("%s Running maintenance", "MDDManager");
                        Object obj = this.input;
                        SharedFileGroups flags = (SharedFileGroups) obj;
                        // Maintenance runs as a chain: prepareMaintenance, then ijj 13 on
                        // flags.executor, ijj 14 on kvb.INSTANCE, then MaintenanceStep on
                        // flags.executor. Each step starts only after the previous future
                        // succeeds, and a failure skips the remaining steps.
                        FluentFuture future = FluentFuture.from(flags.prepareMaintenance());
                        ijj firstStep = new ijj(obj, 13);
                        Executor executor = flags.executor;
                        return future.transformAsync(firstStep, executor)
                                        .transformAsync(new ijj(obj, 14), kvb.INSTANCE)
                                        .transformAsync(new MaintenanceStep(flags), executor);
                }
                case 9: {
                        MobileDataManager holder = (MobileDataManager) this.input;
                        SharedFileGroups mddFlags = holder.sharedFileGroups;
                        // All stored groups are read first, then mapped by GroupMapper variant 10
                        // on the shared executor.
                        return FluentFuture.from(mddFlags.metadataStore.readAllGroups()).transform(new GroupMapper(10), mddFlags.executor);
                }
                case 10:
                        return ((RegionConfigProvider) this.input).getConfig();
                case 11:
                        // Cases 11 to 13 call a() on a nested kuj. They differ only in the
                        // PayloadMapper variant, 2, 3 or 0, passed with kvb.INSTANCE to jyf.e.
                        return jyf.e(((kuj) this.input).a(), new PayloadMapper(2), kvb.INSTANCE);
                case 12:
                        return jyf.e(((kuj) this.input).a(), new PayloadMapper(3), kvb.INSTANCE);
                case 13:
                        return jyf.e(((kuj) this.input).a(), new PayloadMapper(0), kvb.INSTANCE);
                case 14: {
                        // Unlike cases 11 to 13, the input here is itself the future to map, not a
                        // kuj to call.
                        UsageSummaryMapper usageSummaryMapper = new UsageSummaryMapper();
                        return jyf.e(
                                (ListenableFuture) this.input, usageSummaryMapper,
                                kvb.INSTANCE);
                }
                case 15: {
                        DownloaderConfig request = (DownloaderConfig) this.input;
                        RecyclerViewDelegate delegate = (RecyclerViewDelegate) request.a;
                        ContextHolder contextHolder = (ContextHolder) delegate.delegate;
                        Context context = contextHolder.context;
                        // Builds an ifn message describing this device and the download client:
                        // client names, model, API level, SIM operator and a flag value. The
                        // message is then fed into an asynchronous chain.
                        log builder = ifn.a.p();
                        if (!builder.b.G()) {
                                builder.ensureMutable();
                        }
                        lol message = builder.b;
                        ifn info = (ifn) message;
                        // Every field write below follows the same pattern. First comes the G()
                        // check with ensureMutable, then the write is paired with OR-ing its own
                        // distinct bit into b.
                        info.b |= 0x20;
                        info.f = "GddSconeUeCapaDownloader";
                        if (!builder.b.G()) {
                                builder.ensureMutable();
                        }
                        ifn info1 = (ifn) builder.b;
                        info1.g = "scone-ue-capa-downloader";
                        info1.b |= 64;
                        String model = Build.MODEL;
                        if (!builder.b.G()) {
                                builder.ensureMutable();
                        }
                        ifn info2 = (ifn) builder.b;
                        // getClass() throws NullPointerException when the value is null, before
                        // the field is written; simOperator and flagValue get the same guard.
                        model.getClass();
                        info2.b |= 8;
                        info2.d = model;
                        // Pre-release builds of the "upsidedowncake" codename report API level 34.
                        String codename;
                        int value;
                        // The hashCode comparison only narrows the codename before equals confirms
                        // it. Release builds, and any other codename, use SDK_INT.
                        if (!StringUtils.S(Build.VERSION.CODENAME, "REL")
                                        && (codename = StringUtils.Q(Build.VERSION.CODENAME)).hashCode() == 1527845452
                                        && codename.equals("upsidedowncake")) {
                                value = 34;
                        } else {
                                value = Build.VERSION.SDK_INT;
                        }
                        if (!builder.b.G()) {
                                builder.ensureMutable();
                        }
                        ifn info3 = (ifn) builder.b;
                        info3.b = 16 | info3.b;
                        info3.e = value;

                        // If getSimOperator returns null, the getClass() guard below throws
                        // NullPointerException and no future is returned.
                        String simOperator =
                                context.getSystemService(TelephonyManager.class).getSimOperator();
                        if (!builder.b.G()) {
                                builder.ensureMutable();
                        }
                        ifn info4 = (ifn) builder.b;
                        simOperator.getClass();
                        info4.b |= 1048576;
                        info4.j = simOperator;
                        String flagValue = DownloaderFlags.instance.get().value();
                        if (!builder.b.G()) {
                                builder.ensureMutable();
                        }
                        ifn info5 = (ifn) builder.b;
                        flagValue.getClass();
                        info5.b |= 524288;
                        info5.i = flagValue;

                        // The finished message from j() goes through FutureUtils2.o and then jyf.e
                        // with PayloadMapper variant 5, giving the future that the later steps
                        // build on.
                        ListenableFuture infoFuture = jyf.e(FutureUtils2.o((ifn) builder.j()), new PayloadMapper(5), kvb.INSTANCE);
                        FluentFuture fluentFuture = FluentFuture.from(infoFuture);
                        TaskDispatcher2 firstTransform = new TaskDispatcher2(18);
                        Executor executor = request.executor;
                        FluentFuture transformed = fluentFuture.transformAsync(firstTransform, executor);
                        // The second step's ErrorWrapper holds infoFuture, so that step can refer
                        // back to the original message future. Both steps run on request.executor.
                        return transformed.transformAsync(new ErrorWrapper(infoFuture, 10), executor);
                }
                case 16: {
                        Collection collection = (Collection) this.input;

                        int groupCount = ino.d;
                        // Cases 16 to 19 share GroupException.requireNonEmpty and differ only in the error message
                        // attached.
                        GroupException.requireNonEmpty(collection, "Failed to import current-active variants to MDD");
                        // kwa.a is returned only when requireNonEmpty returns normally.
                        return kwa.a;
                }
                case 17: {
                        Collection collection1 = (Collection) this.input;

                        int groupCount2 = ino.d;
                        GroupException.requireNonEmpty(collection1, "Failed to add next pending variants to MDD");
                        return kwa.a;
                }
                case 18: {
                        Collection collection2 = (Collection) this.input;
                        int groupCount3 = ino.d;
                        GroupException.requireNonEmpty(collection2, "Error processing downloaded elements from Geller");
                        return kwa.a;
                }
                case 19: {
                        Collection collection7 = (Collection) this.input;
                        GroupException.requireNonEmpty(collection7, "Private sync failure");
                        return kwa.a;
                }
                // Any caseIndex outside 0 to 19, including negative values, reaches this corpus
                // sync branch.
                default: {
                        SyncFlags.enableSync().booleanValue();
                        Object holder = this.input;
                        GddFileGroupPopulator executorHolder = (GddFileGroupPopulator) holder;
                        FeatureName corpusId = executorHolder.b;
                        Logger4.c("%s: Starting GDD Sync for corpus: %s", "GddFileGroupPopulator", corpusId.name());
                        com.google.common.base.Optional absent = jyy.a;
                        DownloadTask downloadTask = executorHolder.g;
                        ImmutableMap actions = (ImmutableMap) downloadTask.b;
                        // If downloadTask.b has no entry for the corpus, no sync runs and absent
                        // goes to FutureUtils2.o. Otherwise that corpus's
                        // DownloaderConfig.sync(absent) result is mapped by PayloadMapper variant
                        // 6 on downloadTask.executor.
                        ListenableFuture syncFuture =
                                        !actions.containsKey(corpusId) ? FutureUtils2.o(absent) :
                                        jyf.e(
                                                        ((DownloaderConfig) actions.get(corpusId)).sync(absent),
                                                        new PayloadMapper(6),
                                                        (Executor) downloadTask.executor);
                        // The sync future is passed to jyf.f with ErrorWrapper variant 12, which
                        // holds the populator, on executorHolder.a.
                        return jyf.f(syncFuture, new ErrorWrapper(holder, 12), executorHolder.a);
                }
        }
    }
}
