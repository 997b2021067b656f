/*
 * Turns each incoming value into an inner flow chosen by kind and target and passes that flow,
 * with the current collector, to nhh.r. The Function3 entry a copies kind and target onto a fresh
 * instance, stores the collector and value there and runs its b. b is a state machine keyed on
 * label: the first entry builds the flow, sets label and returns COROUTINE_SUSPENDED if nhh.r
 * does, and a resumed entry returns Unit, except that kind 1 has one more step. For kinds 2 to 4
 * and 6 to 8, a NoGeofenceResult or InactiveGeofenceResult goes out unchanged as a one-item flow.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.flow.FlowKt;

/** Suspend lambda shared by several private network flows; {@code kind} selects the body that runs. */
public final class PrivateNetworkSuspendLambda extends nkn implements Function3<Object, Object, Object, Object> {
    /**
     * Collector of the current invocation, set by a on the fresh copy; kind 1 reads it again after
     * a resume and clears it before its last handoff.
     */
    private Object collector;
    /**
     * Value of the current invocation; b casts it by kind: SubscriptionProfiles for 0, Unit for 1,
     * ManagedConfigurationGrpc for 2 to 9, BinderProxyBase otherwise, and a wrong type fails with
     * ClassCastException.
     */
    Object value;
    /**
     * Resume point of b: 0 on first entry, 1 from the first suspension point on, and 2, only in
     * kind 1, from its second one.
     */
    int label;
    /**
     * Fixed per instance and copied by a into each fresh copy; any value outside 0 to 9 is copied
     * as 10 and runs the default body.
     */
    private final int kind;
    /**
     * Receiver of the body: PrivateNetworkSubscriptionMonitor for kind 0,
     * McmPrivateNetworkProfileRepository for kind 1, PrivateNetworkManager for kinds 2 to 9; the
     * default body does not read it.
     */
    final Object target;

    /**
     * No constructor checks that kind and target agree; kind 2 with a repository, for example,
     * fails with ClassCastException when a casts target to PrivateNetworkManager.
     */
    public PrivateNetworkSuspendLambda(Continuation continuation, McmPrivateNetworkProfileRepository mcmPrivateNetworkProfileRepository, int i) {
        super(3, continuation);
        this.kind = i;
        this.target = mcmPrivateNetworkProfileRepository;
    }

    public PrivateNetworkSuspendLambda(Continuation continuation, PrivateNetworkSubscriptionMonitor privateNetworkSubscriptionMonitor, int i) {
        super(3, continuation);
        this.kind = i;
        this.target = privateNetworkSubscriptionMonitor;
    }

    /**
     * Every call builds a new instance and runs b there, so label, collector and value of one
     * invocation never leak into another; this object only holds kind and target as a template.
     */
    @Override
    public final Object a(Object obj, Object obj2, Object obj3) {
        // Each case repeats one pattern; the cases differ only in how target is cast and which
        // constructor overload is used.
        switch (this.kind) {
            case 0: {
                FlowCollector collector = (FlowCollector) obj;
                Continuation continuation = (Continuation) obj3;
                Object target = this.target;
                PrivateNetworkSuspendLambda lambda = new PrivateNetworkSuspendLambda(continuation, (PrivateNetworkSubscriptionMonitor) target, 0);
                lambda.collector = collector;
                lambda.value = obj2;
                return lambda.b(Unit.INSTANCE);
            }
            case 1: {
                FlowCollector collector = (FlowCollector) obj;
                Continuation continuation = (Continuation) obj3;
                Object target = this.target;
                PrivateNetworkSuspendLambda lambda = new PrivateNetworkSuspendLambda(continuation, (McmPrivateNetworkProfileRepository) target, 1);
                lambda.collector = collector;
                lambda.value = obj2;
                return lambda.b(Unit.INSTANCE);
            }
            case 2: {
                FlowCollector collector = (FlowCollector) obj;
                Continuation continuation = (Continuation) obj3;
                Object target = this.target;
                PrivateNetworkSuspendLambda lambda = new PrivateNetworkSuspendLambda(continuation, (PrivateNetworkManager) target, 2);
                lambda.collector = collector;
                lambda.value = obj2;
                return lambda.b(Unit.INSTANCE);
            }
            case 3: {
                FlowCollector collector = (FlowCollector) obj;
                Continuation continuation = (Continuation) obj3;
                Object target = this.target;
                PrivateNetworkSuspendLambda lambda = new PrivateNetworkSuspendLambda(continuation, (PrivateNetworkManager) target, 3, (byte[]) null);
                lambda.collector = collector;
                lambda.value = obj2;
                return lambda.b(Unit.INSTANCE);
            }
            case 4: {
                FlowCollector collector = (FlowCollector) obj;
                Continuation continuation = (Continuation) obj3;
                Object target = this.target;
                PrivateNetworkSuspendLambda lambda = new PrivateNetworkSuspendLambda(continuation, (PrivateNetworkManager) target, 4, (char[]) null);
                lambda.collector = collector;
                lambda.value = obj2;
                return lambda.b(Unit.INSTANCE);
            }
            case 5: {
                FlowCollector collector = (FlowCollector) obj;
                Continuation continuation = (Continuation) obj3;
                Object target = this.target;
                PrivateNetworkSuspendLambda lambda = new PrivateNetworkSuspendLambda(continuation, (PrivateNetworkManager) target, 5, (short[]) null);
                lambda.collector = collector;
                lambda.value = obj2;
                return lambda.b(Unit.INSTANCE);
            }
            case 6: {
                FlowCollector collector = (FlowCollector) obj;
                Continuation continuation = (Continuation) obj3;
                Object target = this.target;
                PrivateNetworkSuspendLambda lambda = new PrivateNetworkSuspendLambda(continuation, (PrivateNetworkManager) target, 6, (int[]) null);
                lambda.collector = collector;
                lambda.value = obj2;
                return lambda.b(Unit.INSTANCE);
            }
            case 7: {
                FlowCollector collector = (FlowCollector) obj;
                Continuation continuation = (Continuation) obj3;
                Object target = this.target;
                PrivateNetworkSuspendLambda lambda = new PrivateNetworkSuspendLambda(continuation, (PrivateNetworkManager) target, 7, (boolean[]) null);
                lambda.collector = collector;
                lambda.value = obj2;
                return lambda.b(Unit.INSTANCE);
            }
            case 8: {
                FlowCollector collector = (FlowCollector) obj;
                Continuation continuation = (Continuation) obj3;
                Object target = this.target;
                PrivateNetworkSuspendLambda lambda = new PrivateNetworkSuspendLambda(continuation, (PrivateNetworkManager) target, 8, (float[]) null);
                lambda.collector = collector;
                lambda.value = obj2;
                return lambda.b(Unit.INSTANCE);
            }
            case 9: {
                FlowCollector collector = (FlowCollector) obj;
                Continuation continuation = (Continuation) obj3;
                Object target = this.target;
                PrivateNetworkSuspendLambda lambda = new PrivateNetworkSuspendLambda(continuation, (PrivateNetworkManager) target, 9, (byte[][]) null);
                lambda.collector = collector;
                lambda.value = obj2;
                return lambda.b(Unit.INSTANCE);
            }
            // Kinds outside 0 to 9 all land here and the copy is built as kind 10, so kind 12, for
            // example, runs the default body of b.
            default: {
                FlowCollector collector = (FlowCollector) obj;
                Continuation continuation = (Continuation) obj3;
                Object target = this.target;
                PrivateNetworkSuspendLambda lambda = new PrivateNetworkSuspendLambda(continuation, target, 10);
                lambda.collector = collector;
                lambda.value = obj2;
                return lambda.b(Unit.INSTANCE);
            }
        }
    }

    /**
     * o is Unit when called from a and the resume value on later entries; only kind 1 uses it
     * beyond passing it to msp.w, as the Boolean result of its first suspension point.
     */
    @Override
    public final Object b(Object o) {
        switch (this.kind) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A nonzero label means the flow was already handed to nhh.r; this entry only
                // finishes.
                if (this.label != 0) {
                    msp.w(o);
                } else {
                    msp.w(o);
                    Object collector = this.collector;
                    SubscriptionProfiles profiles = (SubscriptionProfiles) this.value;
                    Object target = this.target;
                    Flow flow;
                    // An empty profile list yields a single NoGeofenceResult and does not start
                    // the monitor's source flows.
                    if (profiles.entries.isEmpty()) {
                        NoGeofenceResult empty = NoGeofenceResult.INSTANCE;
                        flow = FlowKt.flowOf(empty);
                    } else {
                        PrivateNetworkSubscriptionMonitor monitor = (PrivateNetworkSubscriptionMonitor) target;
                        // callbackFlow is cold, so the block of MobileDataTrackerLambda kind 4
                        // runs only once the resulting flow is collected, not here.
                        MobileDataTrackerLambda source = new MobileDataTrackerLambda(monitor, null, 4);
                        Flow sourceFlow = FlowKt.callbackFlow(source);
                        Flow mapped = FlowKt.map(sourceFlow, new SubscriptionStateMapper(monitor, profiles));
                        SuspendBlock block = new SuspendBlock(monitor, null, 18);
                        // onEach sits before the DistinctUntilChangedOperator.a wrapper, so
                        // SuspendBlock kind 18 sees every mapped item, not only those the wrapper
                        // passes on.
                        flow = DistinctUntilChangedOperator.a(FlowKt.onEach(mapped, block));
                    }
                    // label is set before the call so that, if nhh.r returns COROUTINE_SUSPENDED
                    // and this object is later resumed, b takes the nonzero branch instead of
                    // building the flow again; every other kind follows the same order.
                    this.label = 1;
                    if (nhh.r((FlowCollector) collector, flow, this) == suspended) {
                        return suspended;
                    }
                }
                // Reached both when nhh.r finishes without suspending and on the resumed entry.
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int currentLabel = this.label;
                Object collector;
                if (currentLabel != 0) {
                    // Label 1 means the scope task has produced its result, which now arrives as
                    // o; label 2 means the final handoff is done.
                    if (currentLabel != 1) {
                        msp.w(o);
                        return Unit.INSTANCE;
                    }
                    // The collector is read back from the field because the local from the first
                    // entry does not survive the suspension.
                    collector = this.collector;
                    msp.w(o);
                } else {
                    msp.w(o);
                    collector = this.collector;
                    Unit unit = (Unit) this.value;
                    Object target = this.target;
                    this.label = 1;
                    McmPrivateNetworkProfileRepository repository = (McmPrivateNetworkProfileRepository) target;
                    SuspendTask task = new SuspendTask(repository, null, 13);
                    // The result of msr.aZ, given the repository's scope and SuspendTask kind 13,
                    // becomes o right away or, after COROUTINE_SUSPENDED, as the resume value on
                    // the label 1 entry.
                    o = msr.aZ(repository.scope, task, this);
                    if (o == suspended) {
                        return suspended;
                    }
                }
                Flow flow;
                // o must be a non-null Boolean: null fails unboxing with NullPointerException and
                // another type fails the cast. False yields one SubscriptionProfiles built from
                // DEFAULT_INSTANCE.
                if (!(Boolean) o) {
                    SubscriptionProfiles profiles = (SubscriptionProfiles) SubscriptionProfiles.DEFAULT_INSTANCE.toBuilder().build();
                    flow = FlowKt.flowOf(profiles);
                } else {
                    Object target = this.target;
                    McmPrivateNetworkProfileRepository repository = (McmPrivateNetworkProfileRepository) target;
                    SuspendBlock producer = new SuspendBlock(repository, (Continuation) null, 13, (byte[]) null);
                    Flow producerFlow = FlowKt.flow(producer);
                    SuspendBlock onStart = new SuspendBlock(repository, (Continuation) null, 14, (char[]) null);
                    // retry gets Long.MAX_VALUE as its count, so retries are in practice
                    // unlimited; on each failure SuspendBlock kind 14 is the predicate that
                    // decides whether the producer flow from SuspendBlock kind 13 is collected
                    // again.
                    flow = FlowKt.retry(producerFlow, Long.MAX_VALUE, onStart);
                }
                // Cleared before the last suspension because nothing reads it afterwards; the
                // local still carries it into nhh.r.
                this.collector = null;
                // A resume with label 2 takes the early return at the top of this case.
                this.label = 2;
                if (nhh.r((FlowCollector) collector, flow, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    msp.w(o);
                } else {
                    msp.w(o);
                    Object collector = this.collector;
                    ManagedConfigurationGrpc state = (ManagedConfigurationGrpc) this.value;
                    Object target = this.target;
                    Flow flow;
                    // Only a managed result gets a live source; onStart runs SuspendBlock kind 7
                    // before the callbackFlow from SuspendBlock kind 6 is collected, so anything
                    // it emits comes first.
                    if (state instanceof ManagedGeofenceResult) {
                        AirplaneModeTracker tracker = ((PrivateNetworkManager) target).getTelephonyHelper();
                        SuspendBlock initial = new SuspendBlock(tracker, null, 6);
                        Flow initialFlow = FlowKt.callbackFlow(initial);
                        SuspendBlock updates = new SuspendBlock(tracker, null, 7, null);
                        Flow distinct = nhh.p(FlowKt.onStart(initialFlow, updates));
                        // The third CombinedFlow argument differs per kind: 0 here, 4 in kind 6, 3
                        // in kind 7 and 2 in kind 8; keep each paired with its source when
                        // editing.
                        flow = new CombinedFlow(distinct, state, 0);
                    } else {
                        // Any other state goes out as a single item and the telephony helper is
                        // not asked for anything.
                        flow = FlowKt.flowOf(state);
                    }
                    this.label = 1;
                    if (nhh.r((FlowCollector) collector, flow, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    msp.w(o);
                } else {
                    msp.w(o);
                    Object collector = this.collector;
                    ManagedConfigurationGrpc state = (ManagedConfigurationGrpc) this.value;
                    Object target = this.target;
                    Flow flow;
                    // NoGeofenceResult and InactiveGeofenceResult go out unchanged; any subtype
                    // besides these and ManagedGeofenceResult throws NoWhenBranchMatchedException,
                    // so a new subtype needs a branch here and in kind 4.
                    if (!(state instanceof NoGeofenceResult) && !(state instanceof InactiveGeofenceResult)) {
                        if (!(state instanceof ManagedGeofenceResult)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        List profiles = ((ManagedGeofenceResult) state).profile.items;
                        // A managed result whose profile item list is empty is emitted as is,
                        // without reading location state.
                        if (profiles.isEmpty()) {
                            flow = FlowKt.flowOf(state);
                        } else {
                            PrivateNetworkManager manager = (PrivateNetworkManager) target;
                            LocationServiceMonitor store = manager.getSettingsRepository();
                            DebouncedSubscriptionFlow transform = new DebouncedSubscriptionFlow(null, state, manager);
                            int defaultCapacity = nul.a;
                            Flow updates = store.locationStateFlow;
                            // transformLatest cancels the DebouncedSubscriptionFlow block for the
                            // previous location state whenever a new one arrives, so only the
                            // newest location state keeps producing items.
                            flow = FlowKt.transformLatest(updates, transform);
                        }
                    } else {
                        flow = FlowKt.flowOf(state);
                    }
                    this.label = 1;
                    if (nhh.r((FlowCollector) collector, flow, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    msp.w(o);
                } else {
                    msp.w(o);
                    Object collector = this.collector;
                    ManagedConfigurationGrpc state = (ManagedConfigurationGrpc) this.value;
                    Object target = this.target;
                    Flow flow;
                    if (!(state instanceof NoGeofenceResult) && !(state instanceof InactiveGeofenceResult)) {
                        if (!(state instanceof ManagedGeofenceResult)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // flow is cold, so ConnectivityCoroutine kind 5 runs with this state and
                        // manager each time the result is collected.
                        ConnectivityCoroutine producer = new ConnectivityCoroutine(state, (PrivateNetworkManager) target, null, 5);
                        flow = FlowKt.flow(producer);
                    } else {
                        flow = FlowKt.flowOf(state);
                    }
                    this.label = 1;
                    if (nhh.r((FlowCollector) collector, flow, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    msp.w(o);
                } else {
                    msp.w(o);
                    Object collector = this.collector;
                    ManagedConfigurationGrpc state = (ManagedConfigurationGrpc) this.value;
                    Object target = this.target;
                    // Unlike kinds 2-8, every state is mapped here without a type check. The
                    // provisioning state is combined with the current state by
                    // EnabledStateCoroutine.
                    PrivateNetworkManager manager = (PrivateNetworkManager) target;
                    EnabledStateCoroutine mapper = new EnabledStateCoroutine(manager, state, null);
                    Flow flow = DistinctUntilChangedOperator.a(nul.a(manager.getGeofenceController().delegate, mapper));
                    this.label = 1;
                    if (nhh.r((FlowCollector) collector, flow, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    msp.w(o);
                } else {
                    msp.w(o);
                    Object collector = this.collector;
                    ManagedConfigurationGrpc state = (ManagedConfigurationGrpc) this.value;
                    Object target = this.target;
                    Flow flow;
                    // Unlike kinds 2, 7 and 8, the callback source here is built on the manager
                    // itself rather than on a helper it returns.
                    if (state instanceof ManagedGeofenceResult) {
                        PrivateNetworkManager manager = (PrivateNetworkManager) target;
                        MobileDataTrackerLambda source = new MobileDataTrackerLambda(manager, null, 3, null);
                        Flow sourceFlow = FlowKt.callbackFlow(source);
                        SuspendBlock updates = new SuspendBlock(manager, null, 16);
                        Flow merged = DistinctUntilChangedOperator.a(FlowKt.onStart(sourceFlow, updates));
                        nuq operator = new nuq(null, 1, null);
                        // The nuq step runs on every item that passes
                        // DistinctUntilChangedOperator.a, before nhh.o with EquivalenceLambda(10)
                        // acts on the stream.
                        Flow distinct = nhh.o(FlowKt.onEach(merged, operator), new EquivalenceLambda(10));
                        flow = new CombinedFlow(distinct, state, 4);
                    } else {
                        flow = FlowKt.flowOf(state);
                    }
                    this.label = 1;
                    if (nhh.r((FlowCollector) collector, flow, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    msp.w(o);
                } else {
                    msp.w(o);
                    Object collector = this.collector;
                    ManagedConfigurationGrpc state = (ManagedConfigurationGrpc) this.value;
                    Object target = this.target;
                    Flow flow;
                    if (state instanceof ManagedGeofenceResult) {
                        // The source comes from the MobileDataTracker returned by
                        // getAvailableNetworksProvider; anything SuspendBlock kind 15 emits in
                        // onStart comes before the callback items.
                        MobileDataTracker tracker = ((PrivateNetworkManager) target).getAvailableNetworksProvider();
                        MobileDataTrackerLambda source = new MobileDataTrackerLambda(tracker, null, 0);
                        Flow sourceFlow = FlowKt.callbackFlow(source);
                        SuspendBlock updates = new SuspendBlock(tracker, null, 15);
                        Flow distinct = nhh.p(DistinctUntilChangedOperator.a(FlowKt.onStart(sourceFlow, updates)));
                        flow = new CombinedFlow(distinct, state, 3);
                    } else {
                        flow = FlowKt.flowOf(state);
                    }
                    this.label = 1;
                    if (nhh.r((FlowCollector) collector, flow, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    msp.w(o);
                } else {
                    msp.w(o);
                    Object collector = this.collector;
                    ManagedConfigurationGrpc state = (ManagedConfigurationGrpc) this.value;
                    Object target = this.target;
                    Flow flow;
                    if (state instanceof ManagedGeofenceResult) {
                        // Same shape as kind 2, built on the EmergencyCallbackModeTracker from
                        // getLifecycleCallbacks with SuspendBlock kinds 9 and 10.
                        EmergencyCallbackModeTracker tracker = ((PrivateNetworkManager) target).getLifecycleCallbacks();
                        SuspendBlock initial = new SuspendBlock(tracker, null, 9);
                        Flow initialFlow = FlowKt.callbackFlow(initial);
                        SuspendBlock updates = new SuspendBlock(tracker, null, 10, null);
                        Flow distinct = nhh.p(FlowKt.onStart(initialFlow, updates));
                        flow = new CombinedFlow(distinct, state, 2);
                    } else {
                        flow = FlowKt.flowOf(state);
                    }
                    this.label = 1;
                    if (nhh.r((FlowCollector) collector, flow, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    msp.w(o);
                } else {
                    msp.w(o);
                    Object collector = this.collector;
                    ManagedConfigurationGrpc state = (ManagedConfigurationGrpc) this.value;
                    Object target = this.target;
                    // Every state, managed or not, gets this flow; ProvisioningStateContinuation
                    // receives each int that passes DistinctUntilChangedOperator.a together with
                    // this state.
                    PrivateNetworkManager manager = (PrivateNetworkManager) target;
                    MobileDataTrackerLambda source = new MobileDataTrackerLambda(manager, null, 2);
                    Flow sourceFlow = FlowKt.callbackFlow(source);
                    // DataSubscriptionIdCoroutine kind 0 runs in onStart before the manager's
                    // callback source is collected, so anything it emits comes first.
                    DataSubscriptionIdCoroutine updates = new DataSubscriptionIdCoroutine(null, 0);
                    Flow merged = DistinctUntilChangedOperator.a(FlowKt.onStart(sourceFlow, updates));
                    ProvisioningStateContinuation notifier = new ProvisioningStateContinuation(manager, state, null);
                    // onEach waits for the notification coroutine before passing each item on, so
                    // a slow sendNotification delays later items.
                    Flow flow = FlowKt.onEach(merged, notifier);
                    this.label = 1;
                    if (nhh.r((FlowCollector) collector, flow, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int currentLabel = this.label;
                msp.w(o);
                // msp.w receives o before the label check here; a nonzero label, set before the
                // call below, returns Unit at once.
                if (currentLabel == 0) {
                    Object collector = this.collector;
                    // The value must be a BinderProxyBase; the callbackFlow block SuspendBlock
                    // kind 20 is built on that registration, not on target.
                    BinderProxyBase registration = (BinderProxyBase) this.value;
                    SuspendBlock block = new SuspendBlock(registration, null, 20);
                    Flow flow = FlowKt.callbackFlow(block);
                    this.label = 1;
                    if (nhh.r((FlowCollector) collector, flow, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The array parameter only tells this overload apart; kind and target are stored just as in
     * every other constructor.
     */
    public PrivateNetworkSuspendLambda(Continuation continuation, PrivateNetworkManager privateNetworkManager, int i, byte[] bArr) {
        super(3, continuation);
        this.kind = i;
        this.target = privateNetworkManager;
    }

    public PrivateNetworkSuspendLambda(Continuation continuation, PrivateNetworkManager privateNetworkManager, int i) {
        super(3, continuation);
        this.kind = i;
        this.target = privateNetworkManager;
    }

    public PrivateNetworkSuspendLambda(Continuation continuation, PrivateNetworkManager privateNetworkManager, int i, boolean[] zArr) {
        super(3, continuation);
        this.kind = i;
        this.target = privateNetworkManager;
    }

    public PrivateNetworkSuspendLambda(Continuation continuation, PrivateNetworkManager privateNetworkManager, int i, char[] cArr) {
        super(3, continuation);
        this.kind = i;
        this.target = privateNetworkManager;
    }

    public PrivateNetworkSuspendLambda(Continuation continuation, PrivateNetworkManager privateNetworkManager, int i, short[] sArr) {
        super(3, continuation);
        this.kind = i;
        this.target = privateNetworkManager;
    }

    public PrivateNetworkSuspendLambda(Continuation continuation, PrivateNetworkManager privateNetworkManager, int i, int[] iArr) {
        super(3, continuation);
        this.kind = i;
        this.target = privateNetworkManager;
    }

    public PrivateNetworkSuspendLambda(Continuation continuation, PrivateNetworkManager privateNetworkManager, int i, float[] fArr) {
        super(3, continuation);
        this.kind = i;
        this.target = privateNetworkManager;
    }

    public PrivateNetworkSuspendLambda(Continuation continuation, PrivateNetworkManager privateNetworkManager, int i, byte[][] bArr) {
        super(3, continuation);
        this.kind = i;
        this.target = privateNetworkManager;
    }

    // CallbackSource has no definition here and kind 10 never reads its target; the constructor
    // only stores it, so it takes it as Object.
    public PrivateNetworkSuspendLambda(Continuation continuation, Object callbackSource, int i) {
        super(3, continuation);
        this.kind = i;
        this.target = callbackSource;
    }
}
