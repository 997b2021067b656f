/*
 * Builds one of twenty-one kinds of object on each get() call, with the branch fixed by the
 * variant given at construction. Most branches combine a Context with an executor or other
 * provided value. Branches 14, 15, 16 and 18 create protobuf-backed DataStore instances. Both
 * constructors only store the providers and variant, so a provider of the wrong type fails with
 * ClassCastException at get(), not at construction. No branch caches its result.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.ListeningExecutorService;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import androidx.datastore.core.DataStoreFactory;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;

import android.content.Context;
import android.net.TetheringManager;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class SwitchingProvider implements InstanceProvider {
    /**
     * Values 0 to 19 select a dedicated branch; any other value, negative ones included, falls to
     * default and yields an AirplaneModeStateListener.
     */
    private final int variant;
    /**
     * Roles depend on the branch. Branches 14, 15, 16 and 18 take the Context from
     * secondaryProvider and the CoroutineScope from primaryProvider, while every other branch that
     * needs a Context takes it from primaryProvider.
     */
    private final DependencyProvider primaryProvider;
    private final DependencyProvider secondaryProvider;

    public SwitchingProvider(DependencyProvider primaryProvider, DependencyProvider secondaryProvider, int variant) {
        this.variant = variant;
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                {
                    Context context = ((ContextProvider) this.primaryProvider).provideContext();
                    ListeningScheduledExecutorService queue = (ListeningScheduledExecutorService) this.secondaryProvider.get();
                    return new PerfStatsMintActivityBundleListener(context, queue);
                }
            case 1:
                {
                    Context context = ((ContextProvider) this.primaryProvider).provideContext();
                    ScheduledExecutorService service = (ScheduledExecutorService) this.secondaryProvider.get();
                    return new NetworkManagerImpl(context, service);
                }
            case 2:
                {
                    Context context = ((ContextProvider) this.primaryProvider).provideContext();
                    ListeningExecutorService executor = (ListeningExecutorService) this.secondaryProvider.get();
                    return new PowerManagerPlugin(context, executor);
                }
            case 3:
                {
                    Context context = ((ContextProvider) this.primaryProvider).provideContext();
                    ListeningExecutorService executor = (ListeningExecutorService) this.secondaryProvider.get();
                    return new RelayMetricsApCollectorDataPlugin(context, executor);
                }
            case 4:
                {
                    Context context = ((ContextProvider) this.primaryProvider).provideContext();
                    ListeningExecutorService executor = (ListeningExecutorService) this.secondaryProvider.get();
                    return new SatelliteManagerClient(context, executor);
                }
            case 5:
                {
                    // The secondary value is not passed on; only its grilManager field is read,
                    // and this happens before the Context is resolved.
                    GrilManager grilManager = ((BundleHolder) this.secondaryProvider.get()).grilManager;
                    Context context = ((ContextProvider) this.primaryProvider).provideContext();
                    return new RelayMetricsOdpmPlugin(grilManager, context);
                }
            case 6:
                {
                    Context context = ((ContextProvider) this.primaryProvider).provideContext();
                    ListeningExecutorService executor = (ListeningExecutorService) this.secondaryProvider.get();
                    return new AirplaneModeObserver(context, executor);
                }
            case 7:
                {
                    Context context = ((ContextProvider) this.primaryProvider).provideContext();
                    ListeningExecutorService executor = (ListeningExecutorService) this.secondaryProvider.get();
                    return new BatteryMetricsPlugin(context, executor);
                }
            case 8:
                {
                    Context context = ((ContextProvider) this.primaryProvider).provideContext();
                    // The dispatcher cast here is the type that branch 12 builds from a
                    // TetheringManager and a scheduled executor.
                    TetheringEventDispatcher dispatcher = (TetheringEventDispatcher) this.secondaryProvider.get();
                    return new TetheringUpstreamMonitor(context, dispatcher);
                }
            case 9:
                {
                    Object handler = this.secondaryProvider.get();
                    Object monitor = this.primaryProvider.get();
                    // Both values come from plain get() calls and are cast only at the constructor
                    // call, with the handler taken from secondaryProvider.
                    return new ServiceStateAggregator((ServiceStateDurationMetricsHandler) handler, (DeviceMonitor) monitor);
                }
            case 10:
                {
                    Object handler = this.secondaryProvider.get();
                    ListeningExecutorService executor = (ListeningExecutorService) this.primaryProvider.get();
                    return new ApSignalToplinePlugin((ServiceStateDurationMetricsHandler) handler, executor);
                }
            case 11:
                {
                    ListeningExecutorService executor = (ListeningExecutorService) this.secondaryProvider.get();
                    // The primary provider itself is cast to the set factory MultiboundSetFactory, and its typed
                    // get() is used.
                    Set set = ((MultiboundSetFactory) this.primaryProvider).get();
                    return new RelayMetricsApCollector(executor, set);
                }
            case 12:
                {
                    TetheringManager manager = (TetheringManager) this.secondaryProvider.get();
                    ListeningScheduledExecutorService queue = (ListeningScheduledExecutorService) this.primaryProvider.get();
                    return new TetheringEventDispatcher(manager, queue);
                }
            case 13:
                {
                    Context context = ((ContextProvider) this.primaryProvider).provideContext();
                    // As in branch 11, the provider object itself is cast, here to
                    // ConnectionControllerFactory, and its typed get() supplies the controller.
                    ConnectionController config = ((ConnectionControllerFactory) this.secondaryProvider).get();
                    return new PrivateNetworkNotifier(context, config);
                }
            case 14:
                {
                    Context context = ((ContextProvider) this.secondaryProvider).provideContext();
                    CoroutineScope scope = (CoroutineScope) this.primaryProvider.get();
                    MessageBuilder builder = OpportunisticSubscriptions.DEFAULT_INSTANCE.newBuilder();
                    OpportunisticSubscriptions record = ProtoDefaults.buildRecord(builder);
                    // DataStoreFactory.create gets a ProtoSerializer around the built record, a
                    // ReplaceFileCorruptionHandler, an empty migrations list, the provided scope
                    // and a SystemServiceProvider as the file producer. When a read hits corrupt
                    // data, the handler's function supplies the replacement value that is written
                    // back.
                    return DataStoreFactory.INSTANCE.create(new ProtoSerializer(record), new ReplaceFileCorruptionHandler(new DispatchingFunction(8)), CollectionsKt.emptyList(), scope, new SystemServiceProvider(context, 4));
                }
            case 15:
                {
                    Context context = ((ContextProvider) this.secondaryProvider).provideContext();
                    CoroutineScope scope = (CoroutineScope) this.primaryProvider.get();
                    // The serializer's message here comes from toMessage on a builder wrapped by
                    // ProtoDefaults, not from a ProtoDefaults build helper as in branches 14 and
                    // 16.
                    WrapperProto snapshot = ProtoDefaults.wrapSnapshotBuilder(WrapperProto.DEFAULT_INSTANCE.newBuilder()).toMessage();
                    return DataStoreFactory.INSTANCE.create(new ProtoSerializer(snapshot), new ReplaceFileCorruptionHandler(new DispatchingFunction(9)), CollectionsKt.emptyList(), scope, new SystemServiceProvider(context, 5));
                }
            case 16:
                {
                    Context context = ((ContextProvider) this.secondaryProvider).provideContext();
                    CoroutineScope scope = (CoroutineScope) this.primaryProvider.get();
                    MessageBuilder builder = FlagsProto.DEFAULT_INSTANCE.newBuilder();
                    FlagsProto counters = ProtoDefaults.buildCounters(builder);
                    return DataStoreFactory.INSTANCE.create(new ProtoSerializer(counters), new ReplaceFileCorruptionHandler(new DispatchingFunction(11)), CollectionsKt.emptyList(), scope, new SystemServiceProvider(context, 9));
                }
            case 17:
                {
                    CoroutineScope scope = (CoroutineScope) this.primaryProvider.get();
                    PrivateNetworkManager manager = (PrivateNetworkManager) this.secondaryProvider.get();
                    return new ManagerLauncher(scope, manager);
                }
            case 18:
                {
                    Context context = ((ContextProvider) this.secondaryProvider).provideContext();
                    CoroutineScope scope = (CoroutineScope) this.primaryProvider.get();
                    // With a null corruption handler DataStoreFactory uses its default, so corrupt
                    // data surfaces as an exception from reads instead of being replaced.
                    MessageBuilder builder = NetworkPolicyProto.DEFAULT_INSTANCE.newBuilder();
                    NetworkPolicyProto flags = ProtoDefaults.buildFlags(builder);
                    // Unlike cases 14 to 16, null is passed where those cases pass a
                    // corruption handler.
                    return DataStoreFactory.INSTANCE.create(new ProtoSerializer(flags), null, CollectionsKt.emptyList(), scope, new SystemServiceProvider(context, 10));
                }
            case 19:
                {
                    Context context = ((ContextProvider) this.primaryProvider).provideContext();
                    ListeningExecutorService executor = (ListeningExecutorService) this.secondaryProvider.get();
                    return new RingerModeMonitor(context, executor);
                }
            default:
                {
                    Context context = ((ContextProvider) this.primaryProvider).provideContext();
                    // Only the Context is resolved here; secondaryProvider is passed unresolved,
                    // leaving any get() on it to AirplaneModeStateListener.
                    return new AirplaneModeStateListener(context, this.secondaryProvider);
                }
        }
    }

    // Same as the other constructor, but takes the two providers in swapped order.
    public SwitchingProvider(DependencyProvider secondaryProvider, DependencyProvider primaryProvider, int variant, boolean[] marker) {
        // marker is neither read nor stored. Its first three parameter types match the other
        // constructor, so the extra parameter is what lets both overloads exist.
        this.variant = variant;
        this.secondaryProvider = secondaryProvider;
        this.primaryProvider = primaryProvider;
    }
}
