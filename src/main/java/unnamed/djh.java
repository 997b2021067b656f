package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;

import com.google.android.apps.scone.modem.paris.data.ParisRecordDatabase;
import com.google.common.collect.ImmutableSet;

import io.grpc.binder.AndroidComponentAddress;
import io.grpc.binder.BinderChannelCredentials;

import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Pattern;

/**
 * One factory for many bindings. kind picks what b() builds, and the two providers mean different
 * things for each kind. The class keeps no built instance, so each call to b() builds a new
 * object.
 */
public final class djh implements jnd
{
    private final int kind;
    private final jni contextSource;
    private final jni provider;

    /**
     * Takes contextSource first. Kinds 7 and 19 read the roles the other way round: provider is
     * cast to AppContextBinding for the Context, and contextSource supplies the executor.
     */
    public djh(jni contextSource, jni provider, int kind)
    {
        this.kind = kind;
        this.contextSource = contextSource;
        this.provider = provider;
    }

    @Override
    public final Object b()
    {
        // Kinds 0, 1, 2 and 4 share one shape. Each builds a file Uri from a folder and file name
        // under the context, pairs it with a message default instance, and hands that to the MessageStoreFactory
        // store from provider. Renaming a folder or file points at a different file, so data saved
        // under the old name is no longer read.
        switch (this.kind) {
            case 0: {
                jni provider = this.provider;
                Context context = ((AppContextBinding) this.contextSource).a();
                MessageStoreFactory store = (MessageStoreFactory) provider.b();
                Pattern pattern = StorageUriPatterns.a;
                StorageUriBuilder locator = new StorageUriBuilder(context);
                locator.d("connectivitymonitor");
                locator.e("WfcNotificationLimitsData.pb");
                Uri uri = locator.a();
                StoreSpecBuilder config = StoreSpec.a();
                config.e(uri);
                // The default instance fixes the message type this file is read and written as:
                // the notification state the WFC notification limiter and metrics callbacks read.
                config.d(WfcNotificationState.DEFAULT_INSTANCE);
                return store.a(config.a());
            }
            case 1: {
                jni provider = this.provider;
                Context context = ((AppContextBinding) this.contextSource).a();
                MessageStoreFactory store = (MessageStoreFactory) provider.b();
                Pattern pattern = StorageUriPatterns.a;
                StorageUriBuilder locator = new StorageUriBuilder(context);
                locator.d("connectivitymonitor");
                locator.e("VoWifiPowerOptimiserAccumulateInfo.pb");
                Uri uri = locator.a();
                StoreSpecBuilder config = StoreSpec.a();
                config.e(uri);
                config.d(PersistentAccumulateData.DEFAULT_INSTANCE);
                return store.a(config.a());
            }
            case 2: {
                jni provider = this.provider;
                Context context = ((AppContextBinding) this.contextSource).a();
                MessageStoreFactory store = (MessageStoreFactory) provider.b();
                Pattern pattern = StorageUriPatterns.a;
                StorageUriBuilder locator = new StorageUriBuilder(context);
                locator.d("fwota");
                locator.e("OtaUpdatingState.pb");
                Uri uri = locator.a();
                StoreSpecBuilder config = StoreSpec.a();
                config.e(uri);
                // WifiConfigSnapshot, the message the OTA state's readers and writers take
                // (WifiConfigFinder, WifiConfigUpdateFunction): FirmwareConfigBundle is the same two
                // maps under another version's name, written only by ConfigProtoMapper, which nothing makes.
                config.d(WifiConfigSnapshot.DEFAULT_INSTANCE);
                return store.a(config.a());
            }
            case 3:
                ijf executor = (ijf) this.contextSource.b();
                jln factory = DoubleCheckBinding.a(this.provider);
                int d = ghc.d;
                jvm builder = new jvm((byte[])null, (byte[])null);
                builder.c = executor;
                // Throws NullPointerException on a null factory here rather than later inside the
                // adapter.
                factory.getClass();
                builder.a = new BoundValueSupplier(factory, 1);
                // Both builder fields must be set before ghc is built. These checks fail here
                // instead of inside ghc.
                builder.c.getClass();
                builder.a.getClass();
                return new ghc(builder);
            case 4: {
                jni provider = this.provider;
                Context context = ((AppContextBinding) this.contextSource).a();
                MessageStoreFactory store = (MessageStoreFactory) provider.b();
                Pattern pattern = StorageUriPatterns.a;
                StorageUriBuilder locator = new StorageUriBuilder(context);
                locator.d("mdd");
                locator.e("DownloadedFileGroups.pb");
                Uri uri = locator.a();
                StoreSpecBuilder config = StoreSpec.a();
                config.e(uri);
                config.d(DownloadedFileGroups.DEFAULT_INSTANCE);
                return store.a(config.a());
            }
            case 5:
                ijf executor6 = (ijf) this.contextSource.b();
                ConfigStore2 storage = (ConfigStore2) this.provider.b();
                StoreFactoryOptions instance = StoreFactoryOptions.a;
                HashMap registry = new HashMap();
                // The registry starts empty, is filled from StoreVariant.a, and the same map is handed to
                // MessageStoreFactory.
                StoreVariantRegistrar.e(StoreVariant.a, registry);
                return new MessageStoreFactory(executor6, storage, instance, registry);
            case 6:
                ParisRecordDatabase db = (ParisRecordDatabase) this.provider.b();
                ijf executor5 = (ijf) this.contextSource.b();
                return new ParisRecordRepository(db, executor5);
            case 7:
                Context arg7 = ((AppContextBinding) this.provider).a();
                jni contextSource = this.contextSource;
                ijg scheduler = (ijg) contextSource.b();
                DefaultValueSupplier supplier = new DefaultValueSupplier(14);
                // The relay metrics trigger's alarm context: it reads only the context and executor.
                return new ContextExecutorHolder(arg7, scheduler);
            // Kinds 8, 9 and 11 are the AP collector plugins that write the collector's PerfStats
            // (their older twins wrote the older version's report, which the collector no longer builds).
            case 8:
                return new BatteryMetricsPlugin(((AppContextBinding) this.contextSource).a(), (ijf) this.provider.b());
            case 9:
                return new PowerManagerPlugin(((AppContextBinding) this.contextSource).a(), (ijf) this.provider.b());
            case 10:
                return new AirplaneModeObserver(((AppContextBinding) this.contextSource).a(), (ijf) this.provider.b());
            case 11:
                Context context11 = ((AppContextBinding) this.contextSource).a();
                // A tethering event dispatcher as kind 12 makes one, over this kind's executor.
                return new TetheringUpstreamMonitor(context11, new TetheringEventDispatcher(
                        context11.getSystemService(android.net.TetheringManager.class), (ijg) this.provider.b()));
            case 12:
                Context context12 = ((AppContextBinding) this.contextSource).a();
                // The tethering event dispatcher over the context's TetheringManager and the
                // graph's tethering queue (cqm 33).
                TetheringEventDispatcher dependency = new TetheringEventDispatcher(context12.getSystemService(android.net.TetheringManager.class),
                        (com.google.common.util.concurrent.ListeningScheduledExecutorService) this.provider.b());
                return new TrafficStatsApCollector(context12, dependency);
            case 13:
                Object handler = this.provider.b();
                Object holder = this.contextSource.b();
                return new ServiceStateProcessor((ServiceStateDurationMetricsHandler) handler, (DeviceMonitor) holder);
            case 14:
                return new SatelliteManagerClient(((AppContextBinding) this.contextSource).a(), (ijf) this.provider.b());
            case 15:
                return new AirplaneModeStateListener(((AppContextBinding) this.contextSource).a(), (LoggingHelperProvider) this.provider);
            case 16:
                ScheduledExecutorService service = (ScheduledExecutorService) this.contextSource.b();
                return new UpdateRecoveryManager(this.provider, service);
            case 17:
                return new SelectedNbIotSubscriptionChangeReceiver((SatelliteManagerClient) this.contextSource.b(), (LoggingHelperProvider) this.provider);
            case 18:
                return new SetupWizardCompleteListener(((AppContextBinding) this.contextSource).a(), (LoggingHelperProvider) this.provider);
            case 19:
                Context context19 = ((AppContextBinding) this.provider).a();
                ijf executor19 = (ijf) this.contextSource.b();
                AndroidComponentAddress endpoint = RemoteComponentAddresses.c( "com.google.android.apps.stargate",
                  "com.google.android.apps.stargate.endpointservice.GrpcEndpointService");
                BinderGrpcChannelBuilder channelBuilder = BinderGrpcChannelBuilder.g(endpoint, context19, BinderChannelCredentials.forDefault());
                // The endpoint, this set and the checker all use the same package name, so change
                // them together.
                ImmutableSet stringSet = ImmutableSet.of("com.google.android.apps.stargate");
                PackageSignatureChecker checker = new PackageSignatureChecker( context19, 13);
                PackageManager packageManager = context19.getPackageManager();
                channelBuilder.i(new AllowedPackagesSecurityPolicy(checker, packageManager, stringSet, executor19));
                return channelBuilder.a();
            default:
                jni provider20 = this.provider;
                Context context20 = ((AppContextBinding) this.contextSource).a();
                Executor executor20 = (Executor)provider20.b();
                // Requires API level 30 or higher. The same tagged context feeds both the
                // LocationManager and the helper, so their calls are attributed to
                // "satellite_esos".
                Context context21 = context20.createAttributionContext("satellite_esos");
                return new LocationProviderWrapper(executor20, context21.getSystemService(LocationManager.class), new FusedLocationClient(context21));
        }
    }

    // Takes the two providers in the opposite order; the array only tells this overload apart.
    public djh(jni provider, jni another, int i, float[] higher)
    {
        this.kind = i;
        this.provider=provider;
        this.contextSource=another;
    }
}
