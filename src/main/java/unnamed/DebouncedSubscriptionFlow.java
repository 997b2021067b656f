/*
 * Function3 block that takes a flow collector and an enabled flag and chooses which flow to
 * forward to that collector. When the flag is false, it forwards a WrappedFlow over the
 * configuration alone. When the flag is true, it pairs each profile item with its index and feeds
 * the pairs to a callback flow on the settings store monitor. It then folds the monitor events
 * from an empty set, wraps them twice and runs a step on each value. After a ten-second timeout
 * operator and DistinctUntilChangedOperator, it combines the result with the configuration.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.collections.EmptySet;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.time.DurationUnit;

public final class DebouncedSubscriptionFlow extends nkn implements Function3<Object, Object, Object, Object> {
    int label;
    /**
     * The Boolean flag for this run, stored as Object; a sets it before b runs.
     */
    Object enabled;
    private Object scope;
    final ManagedConfigurationGrpc config;
    final PrivateNetworkManager manager;

    public DebouncedSubscriptionFlow(Continuation continuation, ManagedConfigurationGrpc managedConfigurationGrpc, PrivateNetworkManager privateNetworkManager) {
        super(3, continuation);
        this.config = managedConfigurationGrpc;
        this.manager = privateNetworkManager;
    }

    @Override
    public final Object a(Object obj, Object obj2, Object obj3) {
        Continuation continuation = (Continuation) obj3;
        // A new instance per call keeps each call's collector and flag in its own fields.
        DebouncedSubscriptionFlow debouncedSubscriptionFlow = new DebouncedSubscriptionFlow(continuation, this.config, this.manager);
        debouncedSubscriptionFlow.scope = (FlowCollector) obj;
        debouncedSubscriptionFlow.enabled = obj2;
        return debouncedSubscriptionFlow.b(Unit.INSTANCE);
    }

    @Override
    public final Object b(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        msp.w(obj);
        if (currentLabel == 0) {
            Object collector = this.scope;
            Flow flow;
            // A false flag skips the monitor pipeline entirely.
            if (!(Boolean) this.enabled) {
                ManagedConfigurationGrpc managedConfigurationGrpc = this.config;
                flow = new WrappedFlow(managedConfigurationGrpc, 12);
            } else {
                PrivateNetworkManager privateNetworkManager = this.manager;
                ManagedConfigurationGrpc managedConfigurationGrpc = this.config;
                // When enabled, the configuration must be a ManagedGeofenceResult, or this cast
                // throws ClassCastException.
                Iterable entries = ((ManagedGeofenceResult) managedConfigurationGrpc).profile.items;
                entries.getClass();
                // Items are paired with their position in iteration order; a profile of three
                // items gives indices 0, 1 and 2.
                ArrayList<IndexedGeofenceRegion> indexedEntries = new ArrayList<>(msr.ak(entries));
                int index = 0;
                for (Object item : entries) {
                    int nextIndex = index + 1;
                    // The index only turns negative after int overflow past Integer.MAX_VALUE
                    // items, and msr.N is called in that case.
                    if (index < 0) {
                        msr.N();
                    }
                    ConfigProto entry = (ConfigProto) item;
                    indexedEntries.add(new IndexedGeofenceRegion(index, entry));
                    index = nextIndex;
                }
                GeofenceMonitor entryMonitor = privateNetworkManager.getSettingsStore();
                // entryMonitor must be a GeofenceMonitorImpl here.
                GeofenceMonitorImpl monitor = (GeofenceMonitorImpl) entryMonitor;
                MonitorFlowLambda flowBlock = new MonitorFlowLambda(monitor, indexedEntries, null, 1);
                Flow blockFlow = FlowKt.callbackFlow(flowBlock);
                EmptySet context = EmptySet.INSTANCE;
                MonitorTransformLambda transform = new MonitorTransformLambda(monitor, indexedEntries, null);
                // runningFold emits the empty set first, then the transform's accumulated result
                // after each monitor event.
                Flow transformed = FlowKt.runningFold(blockFlow, context, transform);
                WrappedFlow mapped = new WrappedFlow(transformed, 13);
                WrappedFlow wrapped = new WrappedFlow(mapped, 4);
                MultiTypeSuspendLambda step = new MultiTypeSuspendLambda((Continuation) null, 5, (boolean[]) null);
                // onEach runs the step on every value before passing it along unchanged.
                Flow stepped = FlowKt.onEach(wrapped, step);
                int durationConstant = noe.a;
                // Debounce timeout of ten seconds.
                long timeout = CoroutineUtils.d(nmo.z(10, DurationUnit.SECONDS));
                if (timeout < 0L) {
                    throw new IllegalArgumentException("Debounce timeout should not be negative");
                }
                // A nonzero timeout wraps the stepped flow with nhh.o and the timeout before the
                // distinct operator; zero feeds the stepped flow in directly.
                Flow debounced = DistinctUntilChangedOperator.a(timeout != 0L ? nhh.o(stepped, new ConnectivityEventCallable(timeout, 2)) : stepped);
                flow = new CombinedFlow(debounced, managedConfigurationGrpc, 5);
            }
            this.label = 1;
            // Forwards the chosen flow to the collector; if this suspends, the resume sees label 1
            // and just returns Unit.
            if (nhh.r((FlowCollector) collector, flow, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
