/*
 * One provider class serves many bindings: kind, fixed at construction, picks which object a()
 * builds from the two providers it holds. Each branch resolves its dependencies by calling a() on
 * the providers, or b() on an mbw to get a Context, and then constructs its result. Several
 * branches build a file-backed store by composing a storage URI and a spec. Kinds 0 and 1 build
 * AppActivityTracker and the AppActivityProvider that wraps a tracker.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiManager;

import com.google.android.apps.scone.modem.paris.data.ParisRecordDatabase;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

public final class ServiceFactory2 implements mcg {
    /**
     * Values 0 through 19 select a branch in a(); any other value builds ParisRecordRepository.
     */
    private final int kind;
    private final mcl firstProvider;
    private final mcl secondProvider;

    /**
     * What each provider must supply depends on kind; for kind 0, for example, the first must be
     * the multibound detector set binding and the second must yield an Executor.
     */
    public ServiceFactory2(mcl firstProvider, mcl secondProvider, int n) {
        this.kind = n;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * Sets the same fields as the first constructor, but takes the two providers in the opposite
     * order.
     */
    public ServiceFactory2(mcl secondProvider, mcl firstProvider, int n, float[] object) {
        this.kind = n;
        this.secondProvider = secondProvider;
        this.firstProvider = firstProvider;
    }

    @Override
    public final Object a() {
        // Each call runs the branch again and constructs a new top-level object here; whether
        // dependencies are shared is up to the providers.
        switch (this.kind) {
            case 0: {
                mcl secondProvider = this.secondProvider;
                // Casts the first provider to MultiboundSetBinding; any other provider type fails
                // here with ClassCastException.
                Set detectors = ((MultiboundSetBinding) this.firstProvider).a();
                Executor executor = (Executor) secondProvider.a();
                return new AppActivityTracker(detectors, executor);
            }
            case 1: {
                AppActivityTracker tracker = (AppActivityTracker) this.firstProvider.a();
                Executor executor = (Executor) this.secondProvider.a();
                return new AppActivityProvider(tracker, executor);
            }
            case 2: {
                AudioSignalSource source = (AudioSignalSource) this.firstProvider.a();
                // The Context comes from mbw.b() instead of a(), so this provider must be an mbw.
                Context context = ((mbw) this.secondProvider).b();
                return new ListenerDetector(source, context);
            }
            case 3: {
                PackageManager manager = (PackageManager) this.secondProvider.a();
                hzn dependency = (hzn) this.firstProvider.a();
                return new PackageCategoryResolver(manager);
            }
            case 4: {
                ActivityManager manager = (ActivityManager) this.firstProvider.a();
                Executor executor = (Executor) this.secondProvider.a();
                return new UidImportanceMonitor(manager, executor);
            }
            case 5: {
                Context context = ((mbw) this.secondProvider).b();
                mcl firstProvider = this.firstProvider;
                return new LazyContextService(context, firstProvider);
            }
            case 6: {
                mcl firstProvider = this.firstProvider;
                Context context = ((mbw) this.secondProvider).b();
                Executor executor = (Executor) firstProvider.a();
                return new BackgroundContextService(context, executor);
            }
            case 7: {
                mcl secondProvider = this.secondProvider;
                Context context = ((mbw) this.firstProvider).b();
                MessageStoreFactory storeFactory = (MessageStoreFactory) secondProvider.a();
                // getClass() acts as a null check: it throws NullPointerException if the factory
                // provider returned null, before any URI is built.
                storeFactory.getClass();
                Pattern pattern = StorageUriPatterns.a;
                // The store location is built from the context, a directory name and a file name,
                // and the spec then pairs that URI with the message type's DEFAULT_INSTANCE.
                StorageUriBuilder uriBuilder = new StorageUriBuilder(context);
                uriBuilder.d("connectivitymonitor");
                uriBuilder.e("DiagnosticNotificationLimitsData.pb");
                Uri uri = uriBuilder.a();
                StoreSpecBuilder configBuilder = StoreSpec.a();
                configBuilder.e(uri);
                configBuilder.d(SubscriptionConfig.DEFAULT_INSTANCE);
                // Checking the new store fails fast with NullPointerException instead of handing
                // null to the caller.
                FileGroupStore2 store = storeFactory.a(configBuilder.a());
                store.getClass();
                return store;
            }
            case 8: {
                Context context = ((mbw) this.secondProvider).b();
                KindSelector selector = new KindSelector(0);
                hzn dependency = (hzn) this.firstProvider.a();
                return new SelectorService(context, selector, dependency);
            }
            // Same store recipe as kind 7; only the file name and the default message instance
            // differ.
            case 9: {
                mcl secondProvider = this.secondProvider;
                Context context = ((mbw) this.firstProvider).b();
                MessageStoreFactory storeFactory = (MessageStoreFactory) secondProvider.a();
                Pattern pattern = StorageUriPatterns.a;
                StorageUriBuilder uriBuilder = new StorageUriBuilder(context);
                uriBuilder.d("connectivitymonitor");
                uriBuilder.e("WfcNotificationLimitsData.pb");
                Uri uri = uriBuilder.a();
                StoreSpecBuilder configBuilder = StoreSpec.a();
                configBuilder.e(uri);
                configBuilder.d(WfcNotificationState.DEFAULT_INSTANCE);
                FileGroupStore2 store = storeFactory.a(configBuilder.a());
                store.getClass();
                return store;
            }
            // Same recipe again, with another file and message type in the connectivitymonitor
            // directory.
            case 10: {
                mcl secondProvider = this.secondProvider;
                Context context = ((mbw) this.firstProvider).b();
                MessageStoreFactory storeFactory = (MessageStoreFactory) secondProvider.a();
                Pattern pattern = StorageUriPatterns.a;
                StorageUriBuilder uriBuilder = new StorageUriBuilder(context);
                uriBuilder.d("connectivitymonitor");
                uriBuilder.e("VoWifiPowerOptimiserAccumulateInfo.pb");
                Uri uri = uriBuilder.a();
                StoreSpecBuilder configBuilder = StoreSpec.a();
                configBuilder.e(uri);
                configBuilder.d(PersistentAccumulateData.DEFAULT_INSTANCE);
                FileGroupStore2 store = storeFactory.a(configBuilder.a());
                store.getClass();
                return store;
            }
            // Same recipe, but the file sits under the fwota directory instead of
            // connectivitymonitor.
            case 11: {
                mcl secondProvider = this.secondProvider;
                Context context = ((mbw) this.firstProvider).b();
                MessageStoreFactory storeFactory = (MessageStoreFactory) secondProvider.a();
                Pattern pattern = StorageUriPatterns.a;
                StorageUriBuilder uriBuilder = new StorageUriBuilder(context);
                uriBuilder.d("fwota");
                uriBuilder.e("OtaUpdatingState.pb");
                Uri uri = uriBuilder.a();
                StoreSpecBuilder configBuilder = StoreSpec.a();
                configBuilder.e(uri);
                configBuilder.d(FirmwareConfigBundle.DEFAULT_INSTANCE);
                FileGroupStore2 store = storeFactory.a(configBuilder.a());
                store.getClass();
                return store;
            }
            // Only the executor is resolved now; the second provider is passed on wrapped through
            // mcf.b and LazyDelegate instead of having a() called here.
            case 12: {
                ListeningExecutorService executor = (ListeningExecutorService) this.firstProvider.a();
                mad lazyProvider = mcf.b(this.secondProvider);
                int ignored = ino.d;
                inl builder = new inl();
                builder.a = executor;
                lazyProvider.getClass();
                builder.b = new LazyDelegate(lazyProvider, 0);
                // Both builder fields are checked for null before ino is constructed, so a missing
                // executor or delegate fails here.
                builder.a.getClass();
                builder.b.getClass();
                return new ino(builder);
            }
            // Both dependencies are resolved from the providers and passed straight to the
            // tracker.
            case 13: {
                ConnectivityManager manager = (ConnectivityManager) this.firstProvider.a();
                ListeningScheduledExecutorService scheduler = (ListeningScheduledExecutorService) this.secondProvider.a();
                return new DefaultNetworkSwitchTracker(manager, scheduler);
            }
            case 14: {
                ListeningScheduledExecutorService scheduler = (ListeningScheduledExecutorService) this.secondProvider.a();
                Context context = ((mbw) this.firstProvider).b();
                return new DeviceStatusTracker(scheduler, context);
            }
            case 15: {
                mcl firstProvider = this.firstProvider;
                Context context = ((mbw) this.secondProvider).b();
                Executor executor = (Executor) firstProvider.a();
                return new ContextBoundWorker(context, executor);
            }
            case 16: {
                ListeningScheduledExecutorService scheduler = (ListeningScheduledExecutorService) this.firstProvider.a();
                WifiManager manager = (WifiManager) this.secondProvider.a();
                return new WifiConnectionScorerImpl(scheduler, manager);
            }
            case 17: {
                ListeningScheduledExecutorService scheduler = (ListeningScheduledExecutorService) this.firstProvider.a();
                ScheduledDependency dependency = (ScheduledDependency) this.secondProvider.a();
                return new InternetEvaluationScorer(scheduler);
            }
            // The Context comes from the first provider here, while kinds 14 and 18 take their
            // scheduler from the second.
            case 18: {
                mcl secondProvider = this.secondProvider;
                Context context = ((mbw) this.firstProvider).b();
                ListeningScheduledExecutorService scheduler = (ListeningScheduledExecutorService) secondProvider.a();
                return new SettingObserver(context, scheduler);
            }
            // Same store recipe, under the mdd directory with the downloaded file groups message.
            case 19: {
                mcl secondProvider = this.secondProvider;
                Context context = ((mbw) this.firstProvider).b();
                MessageStoreFactory storeFactory = (MessageStoreFactory) secondProvider.a();
                Pattern pattern = StorageUriPatterns.a;
                StorageUriBuilder uriBuilder = new StorageUriBuilder(context);
                uriBuilder.d("mdd");
                uriBuilder.e("DownloadedFileGroups.pb");
                Uri uri = uriBuilder.a();
                StoreSpecBuilder configBuilder = StoreSpec.a();
                configBuilder.e(uri);
                configBuilder.d(DownloadedFileGroups.DEFAULT_INSTANCE);
                FileGroupStore2 store = storeFactory.a(configBuilder.a());
                store.getClass();
                return store;
            }
            // Catches every kind outside 0 to 19, so a wrong kind value yields this repository
            // instead of an error.
            default: {
                ParisRecordDatabase database = (ParisRecordDatabase) this.secondProvider.a();
                ListeningExecutorService executor = (ListeningExecutorService) this.firstProvider.a();
                return new ParisRecordRepository(database, executor);
            }
        }
    }
}
