/*
 * Runs one of seven suspend blocks chosen by caseIndex. Several blocks bridge platform callbacks
 * (an app activity listener, network request constraints, default network changes, telephony
 * callbacks) into a producer scope and hold them until the channel closes. The others pick and
 * request a call audio endpoint, collect a debounced per-subscription flow, or launch startup
 * listeners and wait for them. The coroutine machinery calls invoke, which uses create to copy
 * caseIndex and the two stored arguments into a fresh instance that keeps the receiver in scope,
 * then starts invokeSuspend on it. Each block has one suspension point, tracked by label: 0 before
 * it and 1 after, so a resumed call skips straight to the tail of its block.
 */
package unnamed;

import kotlin.Pair;
import kotlinx.coroutines.flow.FlowKt;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.telecom.CallEndpoint;
import android.telecom.InCallService;
import android.telephony.TelephonyManager;
import androidx.work.impl.constraints.ConstraintsState;

import java.time.Duration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import com.google.common.collect.ImmutableList;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * Arity 2 matches the receiver-plus-continuation pair that invoke and create take.
 */
public final class ConnectivityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume state: 0 on the first run, and set to 1 just before the block's only suspension, so
     * the next invokeSuspend call takes the post-suspension path.
     */
    int label;
    /**
     * Holds the receiver passed to create, which is a producer scope, flow collector, coroutine
     * scope or Pair depending on caseIndex. The endpoint-switch block overwrites it with the
     * chosen CallEndpoint so that value survives the suspension.
     */
    private Object scope;
    // Selects which of the merged suspend blocks this instance runs.
    private final int caseIndex;
    /**
     * These are block inputs whose types depend on caseIndex, and every branch of invokeSuspend
     * casts them back. A constructor that stored them in the other order would therefore fail with
     * a ClassCastException there.
     */
    final Object firstArg;
    final Object secondArg;

    /**
     * Used for block 2: the connectivity manager goes in firstArg and the helper in secondArg,
     * matching that block's casts.
     */
    public ConnectivityCoroutine(ConnectivityManager connectivityManager, SatelliteHelper helper, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        firstArg = connectivityManager;
        secondArg = helper;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int index = this.caseIndex;
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            if (index != 5) {
                                // Any index above 5 lands here with a CoroutineScope receiver;
                                // create uses 6 for this startup-listener block.
                                Continuation continuation = create((CoroutineScope) first, (Continuation) second);
                                Unit unit = Unit.INSTANCE;
                                return ((ConnectivityCoroutine) continuation).invokeSuspend(unit);
                            }
                            Continuation continuation = create((FlowCollector) first, (Continuation) second);
                            Unit unit = Unit.INSTANCE;
                            return ((ConnectivityCoroutine) continuation).invokeSuspend(unit);
                        }
                        Continuation continuation = create((ProducerScope) first, (Continuation) second);
                        Unit unit = Unit.INSTANCE;
                        return ((ConnectivityCoroutine) continuation).invokeSuspend(unit);
                    }
                    Continuation continuation = create((Pair) first, (Continuation) second);
                    Unit unit = Unit.INSTANCE;
                    return ((ConnectivityCoroutine) continuation).invokeSuspend(unit);
                }
                Continuation continuation = create((ProducerScope) first, (Continuation) second);
                Unit unit = Unit.INSTANCE;
                return ((ConnectivityCoroutine) continuation).invokeSuspend(unit);
            }
            Continuation continuation = create((ProducerScope) first, (Continuation) second);
            Unit unit = Unit.INSTANCE;
            return ((ConnectivityCoroutine) continuation).invokeSuspend(unit);
        }
        Continuation continuation = create((ProducerScope) first, (Continuation) second);
        Unit unit = Unit.INSTANCE;
        return ((ConnectivityCoroutine) continuation).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int index = this.caseIndex;
        if (index != 0) {
            int k = 0;
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            if (index != 5) {
                                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                int label = this.label;
                                // Called for both labels. With label 1 the wait has already ended,
                                // so control drops straight to the log line.
                                Coroutines.throwOnFailure(result);
                                if (label == 0) {
                                    CoroutineScope scope = (CoroutineScope) this.scope;
                                    // The listeners are read from the provider on each run, and
                                    // the job list is sized from them up front.
                                    Iterable iterable = (Iterable) ((StartupTaskRunner) this.secondArg).listenerProvider.get();
                                    iterable.getClass();
                                    Object firstArg = this.firstArg;
                                    Collection collection = new ArrayList<>(CoroutineBuilders.collectionSize(iterable));
                                    for (StartupListener listener : (Iterable<StartupListener>) iterable) {
                                        // Each listener gets its own child of scope running
                                        // PrivateNetworkCoroutine with the context; the returned
                                        // jobs are collected for the wait below.
                                        collection.add(CoroutineBuilders.launch(scope, 0, new PrivateNetworkCoroutine(listener, (Context) firstArg, null, 8), 3));
                                    }
                                    this.label = 1;
                                    // Wait until every started listener has finished.
                                    Object awaited;
                                    // With no listeners there is nothing to wait for, so an empty
                                    // result is used and the block completes without suspending.
                                    if (collection.isEmpty()) {
                                        awaited = EmptyList.INSTANCE;
                                    } else {
                                        ChildrenHolder holder = new ChildrenHolder((Job[]) collection.toArray(new Job[0]));
                                        // This single continuation is handed to every per-job
                                        // ChildJob; getResult below either returns a value at once
                                        // or parks this coroutine on it.
                                        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(CoroutineHelpers.intercepted(this), 1);
                                        cancellable.initCancellability();
                                        Job[] jobs = (Job[]) holder.jobs;
                                        int length = jobs.length;
                                        ChildJob[] children = new ChildJob[length];
                                        for (int slot = 0; slot < length; slot++) {
                                            Job job = jobs[slot];
                                            // start() does nothing for a job that is already
                                            // active, so this only matters for jobs that have not
                                            // started yet.
                                            job.start();
                                            ChildJob child = new ChildJob(holder, cancellable);
                                            // The registration handle is kept on the child so the
                                            // shared disposer can reach it later.
                                            child.handle = CoroutineRunner.runAsync(job, child);
                                            children[slot] = child;
                                        }
                                        // Every child node gets the same disposer. It runs at once
                                        // if the wait already completed during setup, and
                                        // otherwise when the wait is cancelled.
                                        AllDisposer disposer = new AllDisposer(children);
                                        for (; k < length; k++) {
                                            children[k].node.attach(disposer);
                                        }
                                        if (cancellable.isCompleted()) {
                                            disposer.dispose();
                                        } else {
                                            cancellable.invokeOnCancellation(disposer);
                                        }
                                        awaited = cancellable.getResult();
                                    }
                                    // Any value other than COROUTINE_SUSPENDED means the wait
                                    // completed during setup, so execution falls through to the
                                    // log in this same call.
                                    if (awaited == suspended) {
                                        return suspended;
                                    }
                                }
                                ((LogBuilder) StartupTaskRunner.logger.info()
                                        .withSource("com/google/android/apps/scone/shared/startup/StartupTaskRunner$runStartupTasks$1",
                                        "invokeSuspend", 54, "StartupTaskRunner.kt")).log("Startup listeners completed");
                                // Reached both on a first pass that did not suspend and on a
                                // resume with label 1.
                                return Unit.INSTANCE;
                            }
                            // Block 5 collects a per-subscription flow into the receiving
                            // FlowCollector and finishes when that collection ends.
                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (this.label != 0) {
                                Coroutines.throwOnFailure(result);
                            } else {
                                Coroutines.throwOnFailure(result);
                                FlowCollector scope = (FlowCollector) this.scope;
                                Object value;
                                Object arg = value = this.secondArg;
                                // The subscription id read from secondArg selects which handler
                                // the subscription repository creates for this flow.
                                int subscriptionId = ((ManagedGeofenceResult) value).subscriptionId;
                                PrivateNetworkTelephonyManager telephonyManager = ((PrivateNetworkManager) this.firstArg).subscriptionRepository.createSubscriptionHandler(subscriptionId);
                                MobileDataTrackerLambda trackerBlock = new MobileDataTrackerLambda(telephonyManager, null, 5);
                                // Consecutive equal values from the callback flow are dropped
                                // before the flow is wrapped.
                                Flow sourceFlow = FlowKt.distinctUntilChanged(FlowKt.callbackFlow(trackerBlock));
                                Flow flow = new WrappedFlow(sourceFlow, 10);
                                DebounceWindow window = ActionFlagsProvider.instance.getFlags().getActionConfig();
                                window.getClass();
                                // The debounce window comes from the action flags, and only a
                                // strictly positive duration inserts buffering and debounce; zero
                                // or negative skips both. For example, a 500 ms window emits a
                                // value only after 500 ms pass with no newer one.
                                Duration duration = StringUtils.fromDuration(window);
                                if (duration.compareTo(Duration.ZERO) > 0) {
                                    Flow bufferedFlow = CoroutineHelpers.buffered(flow);
                                    flow = FlowKt.debounce(bufferedFlow, duration.toMillis());
                                }
                                // Conflation lets a slow collector see only the latest value
                                // instead of a backlog.
                                Flow conflated = FlowKt.conflate(flow);
                                MultiTypeSuspendLambda defaults = new MultiTypeSuspendLambda((Continuation) null, 6, (float[]) null);
                                Flow mapped = FlowKt.onEach(conflated, defaults);
                                // secondArg is combined with the mapped stream, and collectInto
                                // may suspend here until collection ends.
                                CombinedFlow collected = new CombinedFlow(mapped, arg, 6);
                                this.label = 1;
                                if (CoroutineHelpers.collectInto(scope, collected, this) == suspended) {
                                    return suspended;
                                }
                            }
                            return Unit.INSTANCE;
                        }
                        // Block 4 registers a telephony callback bound to the producer scope and
                        // keeps it registered until the channel closes.
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.label != 0) {
                            Coroutines.throwOnFailure(result);
                        } else {
                            Coroutines.throwOnFailure(result);
                            ProducerScope scope = (ProducerScope) this.scope;
                            ServiceStateCallback callback = new ServiceStateCallback(scope, 0);
                            Object firstArg = this.firstArg;
                            Executor executor = ((VoiceRecoveryService) this.secondArg).executor;
                            TelephonyManager manager = (TelephonyManager) firstArg;
                            // The callback runs on the service's executor. It is registered before
                            // awaitClose so events can arrive while the scope waits.
                            manager.registerTelephonyCallback(executor, callback);
                            // Holds the same manager and callback instance so that awaitClose can
                            // run it when the producer closes or is cancelled.
                            TelephonyCallbackRemover remover = new TelephonyCallbackRemover(manager, callback);
                            this.label = 1;
                            if (CoroutineHelpers.awaitClose(scope, remover, this) == suspended) {
                                return suspended;
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    // Block 3: the receiver Pair holds the current endpoint and the available
                    // endpoints, and secondArg is an ordered list of desired endpoint types. The
                    // block returns true when the current endpoint already has the best available
                    // desired type or a switch succeeds, and false otherwise.
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    CallEndpoint endpoint;
                    Object switchResult;
                    if (this.label == 0) {
                        Coroutines.throwOnFailure(result);
                        Pair pair = (Pair) this.scope;
                        CallEndpoint currentEndpoint = (CallEndpoint) pair.getFirst();
                        Iterable endpointTypes = (ImmutableList) pair.getSecond();
                        // A null current endpoint ends the block with false before any lookup.
                        if (currentEndpoint == null) {
                            ((LogBuilder) CallAudioController.logger.warning()
                                    .withSource("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/CallAudioControllerImpl$startKeepingAudioRoute$3",
                                    "invokeSuspend", 58, "CallAudioControllerImpl.kt"))
                                    .log("Current endpoint is null, service likely unbound. Stopping.");
                            return false;
                        }
                        Object secondArg = this.secondArg;
                        // Pick the first desired endpoint type that is currently available.
                        Iterator iterator = ((Iterable) secondArg).iterator();
                        // The outer loop walks desired types in list order, and the inner loop
                        // scans available endpoints for the first one of that type; null entries
                        // never match. Example: desired types [4, 2] with available endpoints of
                        // types 2 and 4 gives the type-4 endpoint, because 4 is tried first.
                        do {
                            if (!iterator.hasNext()) {
                                endpoint = null;
                                break;
                            }
                            Integer desiredType = (Integer) iterator.next();
                            Iterator candidates = endpointTypes.iterator();
                            Object candidate;
                            int endpointType;
                            do {
                                if (!candidates.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = candidates.next();
                                endpointType = ((CallEndpoint) candidate).getEndpointType();
                            } while (desiredType == null || endpointType != desiredType.intValue());
                            endpoint = (CallEndpoint) candidate;
                        } while (endpoint == null);
                        // Null only when no desired type matched any available endpoint.
                        if (endpoint == null) {
                            ((LogBuilder) CallAudioController.logger.warning()
                                    .withSource("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/CallAudioControllerImpl$startKeepingAudioRoute$3",
                                    "invokeSuspend", 70, "CallAudioControllerImpl.kt"))
                                    .logWithValue("Desired endpoint types %s not available. Stopping.", secondArg);
                            return false;
                        }
                        // Types are compared rather than endpoint objects, so an endpoint of the
                        // same type counts as already selected and no request is made.
                        if (currentEndpoint.getEndpointType() == endpoint.getEndpointType()) {
                            return true;
                        }
                        ((LogBuilder) CallAudioController.logger.info()
                                .withSource("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/CallAudioControllerImpl$startKeepingAudioRoute$3",
                                "invokeSuspend", 77, "CallAudioControllerImpl.kt"))
                                .logWithThreeValues("Current endpoint %s is not the highest priority available one among %s, switching to %s",
                                currentEndpoint, secondArg, endpoint);
                        Object firstArg = this.firstArg;
                        // Saved before suspending because locals do not survive it; the label 1
                        // path reads it back for the failure log.
                        this.scope = endpoint;
                        this.label = 1;
                        InCallServiceProxy proxy = ((CallAudioController) firstArg).endpoint;
                        ThermalStatsReporter cbrs = proxy.getInCallService();
                        // Without a bound service no request is made. The result is a ProxyFailure
                        // at once, which the check below turns into false without suspending.
                        if (cbrs == null) {
                            ((LogBuilder) InCallServiceProxy.logger.warning()
                                    .withSource("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/InCallServiceProxy",
                                    "requestCallEndpointChange", 178, "InCallServiceProxy.kt"))
                                    .log("InCallService not bound, cannot request call endpoint change");
                            switchResult = new ProxyFailure(Idle.INSTANCE);
                        } else {
                            // The continuation is added to proxy.listeners under proxy.lock before
                            // the request goes out, so it is already registered when the outcome
                            // callback runs. The same continuation is also given to
                            // OutcomeCallback and to the CancellationHandler.
                            CancellableContinuationImpl cancellable = new CancellableContinuationImpl(CoroutineHelpers.intercepted(this), 1);
                            cancellable.initCancellability();
                            synchronized (proxy.lock) {
                                proxy.listeners.add(cancellable);
                            }
                            ((LogBuilder) InCallServiceProxy.logger.info()
                                    .withSource("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/InCallServiceProxy",
                                    "requestCallEndpointChange", 184, "InCallServiceProxy.kt"))
                                    .logWithValue("Requesting call endpoint change to: %s", endpoint);
                            Executor endpointCallback = DirectExecutor.INSTANCE;
                            OutcomeCallback outcome = new OutcomeCallback(proxy, cancellable, 1);
                            ((InCallService) cbrs.service).requestCallEndpointChange(endpoint, endpointCallback, outcome);
                            cancellable.invokeOnCancellation(new CancellationHandler(proxy, cancellable, 2));
                            switchResult = cancellable.getResult();
                            CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                        }
                        if (switchResult == suspended) {
                            return suspended;
                        }
                    } else {
                        // Resume path: the endpoint saved in scope is restored, and the delivered
                        // result is the switch outcome.
                        endpoint = (CallEndpoint) this.scope;
                        Coroutines.throwOnFailure(result);
                        switchResult = result;
                    }
                    // The result is either the ProxyFailure from the unbound path or the value the
                    // continuation was resumed with.
                    MetricEvent event = (MetricEvent) switchResult;
                    // Any result other than SuccessState counts as a failed switch.
                    if (!(event instanceof SuccessState)) {
                        ((LogBuilder) CallAudioController.logger.warning()
                                .withSource("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/CallAudioControllerImpl$startKeepingAudioRoute$3",
                                "invokeSuspend", 86, "CallAudioControllerImpl.kt"))
                                .logWithTwoValues("Failed to switch audio route to %s: %s", endpoint, event);
                        return false;
                    }
                    return true;
                }
                // Block 2 registers a default network callback that feeds the producer scope, then
                // waits until the channel closes.
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    Coroutines.throwOnFailure(result);
                } else {
                    Coroutines.throwOnFailure(result);
                    ProducerScope scope = (ProducerScope) this.scope;
                    Object lock = new Object();
                    // These holders carry mutable state between objects. lock, refA, refB and
                    // intRefB go to both callbacks, intRefA and refC only to defaultCallback, and
                    // refC also to the waiter. Updates made in one callback are seen by the others
                    // through these shared holders rather than through copies.
                    ObjectRef refA = new ObjectRef();
                    ObjectRef refB = new ObjectRef();
                    IntRef intRefA = new IntRef();
                    // intRefA starts at -1 and intRefB at Integer.MIN_VALUE; these are the values
                    // the callbacks first see.
                    intRefA.element = -1;
                    IntRef intRefB = new IntRef();
                    intRefB.element = Integer.MIN_VALUE;
                    ObjectRef refC = new ObjectRef();
                    Object secondArg = this.secondArg;
                    // stateCallback is not registered here; it is handed to defaultCallback and to
                    // the waiter.
                    SatelliteNetworkStateCallback stateCallback = new SatelliteNetworkStateCallback(lock, intRefB, refA, refB, scope);
                    SatelliteDefaultNetworkCallback defaultCallback = new SatelliteDefaultNetworkCallback(lock, refA, refB, (SatelliteHelper) secondArg, intRefA, refC, stateCallback, intRefB, scope);
                    ConnectivityManager connectivity = (ConnectivityManager) this.firstArg;
                    connectivity.registerDefaultNetworkCallback(defaultCallback);
                    // The waiter receives the manager, both callbacks and refC, and awaitClose
                    // runs it when the channel closes.
                    NetworkWaiter waiter = new NetworkWaiter(connectivity, defaultCallback, refC, stateCallback);
                    this.label = 1;
                    if (CoroutineHelpers.awaitClose(scope, waiter, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            // Block 1 turns a network request into constraint-state updates for the producer scope
            // through a process-wide shared callback registry.
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (this.label != 0) {
                Coroutines.throwOnFailure(result);
            } else {
                Coroutines.throwOnFailure(result);
                ProducerScope scope = (ProducerScope) this.scope;
                NetworkRequestSpec spec = (NetworkRequestSpec) this.firstArg;
                NetworkRequest request = spec.build();
                // The spec's own request is used when present; a default is built only when
                // build() returns null.
                if (request == null) {
                    // Derive a default request from the required network kind.
                    int kind = spec.kind;
                    // Kind 1 yields no request, so the scope is cancelled below and nothing is
                    // registered.
                    if (kind == 1) {
                        request = null;
                    } else {
                        // Every default starts from the same two added and two removed
                        // capabilities. Kind 6 adds one more capability; otherwise typeIndex
                        // values 2 and 3 each add a capability, 4 adds a transport type, and any
                        // other value adds nothing. Example: kind 4 gives typeIndex 3 and adds
                        // capability 18.
                        NetworkRequest.Builder builder = new NetworkRequest.Builder().addCapability(12)
                                .addCapability(16).removeCapability(15).removeCapability(13);
                        if (kind == 6) {
                            request = builder.addCapability(25).build();
                        } else {
                            int typeIndex = kind - 1;
                            if (typeIndex != 2) {
                                if (typeIndex != 3) {
                                    if (typeIndex == 4) {
                                        builder = builder.addTransportType(0);
                                    }
                                } else {
                                    builder = builder.addCapability(18);
                                }
                            } else {
                                builder = builder.addCapability(11);
                            }
                            request = builder.build();
                        }
                    }
                }
                // Cancelling the scope closes the channel without registering anything or
                // suspending.
                if (request == null) {
                    CoroutineHelpers.cancelScope(scope);
                    return Unit.INSTANCE;
                }
                Object secondArg = this.secondArg;
                NetworkConstraintMonitor monitor;
                // The async job is created from the monitor and scope before registration.
                // CallbackInvoker wraps that job with scope and becomes the key under which the
                // request is stored.
                Job deferred = CoroutineBuilders.async(scope, null, 0, new SuspendLambdaImpl(monitor = (NetworkConstraintMonitor) secondArg, scope, null, 8), 3);
                Function1 callable = new CallbackInvoker(deferred, scope, 3);
                NetworkCallbackRegistry sharedCallback = NetworkCallbackRegistry.sharedCallback;
                ConnectivityManager manager = monitor.connectivityManager;
                // The check and the insert happen under one lock. Only a request that finds the
                // map empty registers the shared callback; later ones instead get the last known
                // state straight away when it exists.
                synchronized (NetworkCallbackRegistry.lock) {
                    Map requests = NetworkCallbackRegistry.requestMap;
                    // Sampled before the put, because the map is never empty after it.
                    boolean empty = requests.isEmpty();
                    requests.put(callable, request);
                    if (empty) {
                        WorkManagerLogger.getInstance().debug(ConstraintTags.TAG, "NetworkRequestConstraintController register shared callback");
                        manager.registerDefaultNetworkCallback(NetworkCallbackRegistry.sharedCallback);
                    } else if (NetworkCallbackRegistry.hasInitial && NetworkCallbackRegistry.initialCapabilities != null) {
                        WorkManagerLogger.getInstance().debug(ConstraintTags.TAG, "NetworkRequestConstraintController send initial capabilities");
                        NetworkCapabilities capabilities = NetworkCallbackRegistry.capabilities;
                        // A match reports the constraints met; anything else reports them not met.
                        callable.invoke(NetworkCallbackRegistry.sharedCallback.matches(request, capabilities) ? ConstraintsState.ConstraintsMet.INSTANCE : new ConstraintsState.ConstraintsNotMet(7));
                    }
                }
                // Holds the same callable and the manager; FlowLambda wraps it so awaitClose can
                // run it when the channel closes.
                CloseAction wrapper = new CloseAction(callable, manager, 1);
                FlowLambda flowLambda = new FlowLambda(wrapper, 0);
                this.label = 1;
                if (CoroutineHelpers.awaitClose(scope, flowLambda, this) == suspended) {
                    return suspended;
                }
            }
            return Unit.INSTANCE;
        }
        // Block 0 adds a listener to the tracker, run on the flow owner's executor, so tracker
        // events reach the producer scope; it keeps the listener until the channel closes.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label != 0) {
            Coroutines.throwOnFailure(result);
        } else {
            Coroutines.throwOnFailure(result);
            ProducerScope scope = (ProducerScope) this.scope;
            DispatchListener listener = new DispatchListener(scope);
            Object secondArg = this.secondArg;
            Object executor = ((AppActivityFlowSource) this.firstArg).executor;
            ((AppActivityTracker) secondArg).addListener((Executor) executor, listener);
            // Holds the tracker and the same listener instance for awaitClose to run on close.
            CloseAction wrapper = new CloseAction(secondArg, listener, 3);
            this.label = 1;
            if (CoroutineHelpers.awaitClose(scope, wrapper, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Builds the instance that invoke runs, with the same caseIndex and two arguments, the
        // given continuation, and the receiver saved in scope. Each branch calls the constructor
        // overload whose parameter order puts the values back into the fields they came from.
        int index = this.caseIndex;
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            Object secondArg = this.secondArg;
                            if (index != 5) {
                                Object firstArg = this.firstArg;
                                // Any index above 5 maps to 6, the startup-listener block.
                                Context context = (Context) firstArg;
                                ConnectivityCoroutine coroutine = new ConnectivityCoroutine((StartupTaskRunner) secondArg, context, continuation, 6);
                                coroutine.scope = scope;
                                return coroutine;
                            }
                            Object firstArg = this.firstArg;
                            PrivateNetworkManager manager = (PrivateNetworkManager) firstArg;
                            ConnectivityCoroutine coroutine = new ConnectivityCoroutine((ManagedConfigurationGrpc) secondArg, manager, continuation, 5);
                            coroutine.scope = scope;
                            return coroutine;
                        }
                        Object firstArg = this.firstArg;
                        Object secondArg = this.secondArg;
                        VoiceRecoveryService service = (VoiceRecoveryService) secondArg;
                        ConnectivityCoroutine coroutine = new ConnectivityCoroutine((TelephonyManager) firstArg, service, continuation, 4);
                        coroutine.scope = scope;
                        return coroutine;
                    }
                    Object secondArg = this.secondArg;
                    Object firstArg = this.firstArg;
                    CallAudioController controller = (CallAudioController) firstArg;
                    ConnectivityCoroutine coroutine = new ConnectivityCoroutine((ImmutableList) secondArg, controller, continuation, 3);
                    coroutine.scope = scope;
                    return coroutine;
                }
                Object firstArg = this.firstArg;
                Object secondArg = this.secondArg;
                SatelliteHelper helper = (SatelliteHelper) secondArg;
                ConnectivityCoroutine coroutine = new ConnectivityCoroutine((ConnectivityManager) firstArg, helper, continuation, 2);
                coroutine.scope = scope;
                return coroutine;
            }
            Object firstArg = this.firstArg;
            Object secondArg = this.secondArg;
            NetworkConstraintMonitor monitor = (NetworkConstraintMonitor) secondArg;
            ConnectivityCoroutine coroutine = new ConnectivityCoroutine((NetworkRequestSpec) firstArg, monitor, continuation, 1);
            coroutine.scope = scope;
            return coroutine;
        }
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        AppActivityFlowSource queryResult = (AppActivityFlowSource) firstArg;
        ConnectivityCoroutine coroutine = new ConnectivityCoroutine((AppActivityTracker) secondArg, queryResult, continuation, 0);
        coroutine.scope = scope;
        return coroutine;
    }

    /**
     * Used for block 4: the telephony manager goes in firstArg and the service in secondArg, and
     * the service's executor runs the callback.
     */
    public ConnectivityCoroutine(TelephonyManager telephonyManager, VoiceRecoveryService service, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        firstArg = telephonyManager;
        secondArg = service;
    }

    // NetworkRequestSpec and NetworkConstraintMonitor (WorkManager network-request constraint types
    // of a later version than the served one, stand-ins in stubs); the constructor only stores
    // them, so it takes them as Object.
    public ConnectivityCoroutine(Object spec, Object monitor, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        firstArg = spec;
        secondArg = monitor;
    }

    /**
     * The first parameter goes to secondArg and the second to firstArg, matching the casts in
     * block 0. The flow's owner (AppActivityFlowSource), which holds the listener's executor, is
     * taken as Object.
     */
    public ConnectivityCoroutine(AppActivityTracker appTracker, Object queryResult, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        secondArg = appTracker;
        firstArg = queryResult;
    }

    /**
     * Used for block 5: the manager goes to firstArg for the subscription repository, and the
     * other argument goes to secondArg.
     */
    public ConnectivityCoroutine(ManagedConfigurationGrpc grpc, PrivateNetworkManager manager, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        secondArg = grpc;
        firstArg = manager;
    }

    /**
     * Used for the startup-listener block: the runner in secondArg supplies the listeners, and the
     * context in firstArg is passed to each listener coroutine.
     */
    public ConnectivityCoroutine(StartupTaskRunner runner, Context context, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        secondArg = runner;
        firstArg = context;
    }

    /**
     * Used for block 3: the list lands in secondArg and is iterated as Integer desired endpoint
     * types in priority order, and the controller in firstArg supplies the proxy for the switch
     * request.
     */
    public ConnectivityCoroutine(ImmutableList listeners, CallAudioController controller, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        secondArg = listeners;
        firstArg = controller;
    }
}
