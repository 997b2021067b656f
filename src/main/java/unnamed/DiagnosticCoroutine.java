/*
 * Packs five coroutine bodies into one SuspendLambda, chosen by index: 0 runs a
 * LifecycleStateWaiter on the main immediate dispatcher, 1 queues an update to a data store's
 * actor and awaits its acknowledgement, 2 places a phone call and awaits a companion async task, 3
 * polls a call test session until a final status, and 4 runs a modem reboot step and a wait step,
 * recording each. invoke and create make a fresh copy holding the receiving CoroutineScope in
 * result. invokeSuspend then runs as a state machine keyed on label, saving live locals in result
 * before each call that can suspend.
 */
package unnamed;

import androidx.datastore.core.DataStoreImpl;
import android.net.Uri;
import android.os.Bundle;
import android.telecom.PhoneAccountHandle;
import android.telephony.TelephonyManager;

import java.time.Duration;

import java.util.concurrent.atomic.AtomicInteger;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.ChannelResult;
import kotlinx.coroutines.channels.ClosedSendChannelException;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import androidx.lifecycle.Lifecycle;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Suspend lambda shared by several call sites; {@code index} selects the body that runs.
 */
public final class DiagnosticCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
{

    /**
     * Third captured value: the block for index 0 and 1, the number to dial for 2, the ObjectRef
     * that receives each successful session state for 3, and the StateFlow for 4.
     */
    final Object payload;

    /**
     * Selects the body in invoke, invokeSuspend and create; create copies it into every new
     * instance, and any value outside 0 to 3 runs the index-4 body.
     */
    private final int index;

    /**
     * Set by create to the receiving CoroutineScope before invokeSuspend first runs; bodies 3 and
     * 4 later reuse it to keep the scope or the pending Deferred across a suspension, and bodies 1
     * and 4 null it before their final await.
     */
    private Object result;

    /**
     * Holds the Lifecycle.State for 0, the data store for 1, the CallController for 2, the
     * DiagnosticCallTestServiceImpl for 3 and the MobileDataRecoveryService for 4.
     */
    final Object owner;

    /**
     * Holds the Lifecycle for 0, the config for 1, the subscription id for 2, the CallTestSession
     * for 3 and the RecoveryProgressTracker for 4.
     */
    final Object extra;

    /**
     * Resume point: 0 on first entry, then 1 or 2 for the suspension the body last returned
     * COROUTINE_SUSPENDED from.
     */
    int label;

    /**
     * Index 0 shape: the lifecycle goes to extra and the state to owner, the reverse of the
     * parameter order; create and the body both rely on this mapping.
     */
    public DiagnosticCoroutine(Lifecycle lifecycle,
                               Lifecycle.State state,
                               Function2 function2,
                               Continuation continuation, int i) {
        super(2, continuation);
        this.index = i;
        extra = lifecycle;
        owner = state;
        payload = function2;
    }

    /**
     * Index 1: settings in owner, update function in payload, config in extra.
     */
    // CallConfig, the update's fifth value, has no definition here; the constructor only stores it,
    // so it takes it as Object.
    public DiagnosticCoroutine(DataStoreImpl dataStoreSettings,
                               Function2 function2,
                               Object config,
                               Continuation continuation, int i) {
        super(2, continuation);
        this.index = i;
        owner = dataStoreSettings;
        payload = function2;
        extra = config;
    }

    /**
     * Index 4 shape, which create rebuilds with index 4: the recovery service in owner, the
     * tracker in extra, the flow in payload.
     */
    public DiagnosticCoroutine(MobileDataRecoveryService helper,
                               RecoveryProgressTracker tracker,
                               StateFlow source,
                               Continuation continuation, int i) {
        super(2, continuation);
        this.index = i;
        owner = helper;
        extra = tracker;
        payload = source;
    }

    /**
     * Index 2 shape: the subscription id in extra, the number to dial in payload, the controller
     * in owner.
     */
    public DiagnosticCoroutine(Integer subId, String number, CallController controller, Continuation continuation, int i) {
        super(2, continuation);
        this.index = i;
        extra = subId;
        payload = number;
        owner = controller;
    }

    /**
     * Index 3 shape: the session to poll in extra, the ObjectRef for the latest state in payload,
     * the service in owner.
     */
    public DiagnosticCoroutine(CallTestSession callTestSession,
                               ObjectRef resultref,
                               DiagnosticCallTestServiceImpl controller,
                               Continuation continuation, int i) {
        super(2, continuation);
        this.index = i;
        extra = callTestSession;
        payload = resultref;
        owner = controller;
    }

    /**
     * Every index takes the same path: create copies the captured values with o as the receiving
     * scope, and the copy runs from label 0 with Unit as its first outcome, leaving this
     * instance's label untouched.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.index) {
            case 0:
                return ((DiagnosticCoroutine) this.create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((DiagnosticCoroutine) this.create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((DiagnosticCoroutine) this.create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((DiagnosticCoroutine) this.create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
        }
        return ((DiagnosticCoroutine) this.create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        // Any Throwable, including checked ones surfaced by throwOnFailure, leaves through rethrow
        // unwrapped.
        try {
            switch (index) {
                case 0: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Label 1 means withContext suspended and has now finished; its outcome is
                    // only checked for failure, and Unit is returned either way.
                    if (this.label != 0) {
                        ResultKt.throwOnFailure(outcome);
                    } else {
                        ResultKt.throwOnFailure(outcome);
                        CoroutineScope scope = (CoroutineScope) this.result;
                        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                        // The immediate main dispatcher skips a redispatch when already on the
                        // main thread, where the waiter adds and removes its lifecycle observer.
                        MainCoroutineDispatcher mainContext = Dispatchers.getMain().getImmediate();
                        Lifecycle.State state = (Lifecycle.State) this.owner;
                        Lifecycle lifecycle = (Lifecycle) this.extra;
                        LifecycleStateWaiter waiter = new LifecycleStateWaiter(lifecycle, state, scope, (Function2) this.payload, null);
                        // label is set before withContext so that a later resume lands in the
                        // branch above.
                        this.label = 1;
                        if (CoroutineLauncher.withContext(mainContext, waiter, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    return Unit.INSTANCE;
                }

                case 1: {
                    CoroutineScope scope = (CoroutineScope) this.result;
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // On resume the outcome is the acknowledgement's value, returned as this
                    // body's result.
                    if (this.label != 0) {
                        ResultKt.throwOnFailure(outcome);
                        return outcome;
                    }
                    ResultKt.throwOnFailure(outcome);
                    // The message carries this deferred, and awaiting it below keeps the caller
                    // waiting until whoever handles the message completes it.
                    CompletableDeferred ack = CompletableDeferredKt.CompletableDeferred((Job) null);
                    BundledDataStoreImpl settings = (BundledDataStoreImpl) this.owner;
                    // A ReadState snapshot is turned into a PendingState of the same version, e.g.
                    // ReadState version 5 becomes PendingState(5); any other state goes into the
                    // message unchanged.
                    DataState lastState = settings.stateCache.currentState();
                    if (lastState instanceof ReadState) {
                        int version = ((ReadState) lastState).version;
                        lastState = new PendingState(version);
                    }
                    // The caller's context travels with the message, taken from the scope that
                    // create stored in result.
                    CoroutineContext context = scope.getCoroutineContext();
                    CallConfig config = (CallConfig) this.extra;
                    UpdateMessage message = new UpdateMessage((Function2) this.payload, ack, lastState, context, config);
                    MessageActor actor = settings.actor;
                    // trySend does not suspend; it returns a closed, failed or successful
                    // ChannelResult, and the checks below turn the first two into exceptions.
                    Object sendResult = ((MessageChannel) actor.messageQueue).trySend(message);
                    // A closed channel rethrows its closing cause, or ClosedSendChannelException when it
                    // closed without one.
                    if (sendResult instanceof ChannelResult.Closed) {
                        Throwable cause = ChannelResults.exceptionOrNull(sendResult);
                        if (cause == null) {
                            throw new ClosedSendChannelException("Channel was closed normally");
                        }
                        throw cause;
                    }
                    // A send that failed while the channel is still open raises
                    // IllegalStateException.
                    if (!ChannelResults.isSuccess(sendResult)) {
                        throw new IllegalStateException("Check failed.");
                    }
                    // The first queued message starts the consumer.
                    if (((AtomicInteger) ((ActorCounter) actor.remainingMessages).value).getAndIncrement() == 0) {
                        // Only the sender that moves the counter from 0 launches ActorConsumer in
                        // the actor's scope; a sender that finds it at, say, 3 launches nothing.
                        CoroutineLauncher.launch((CoroutineScope) actor.scope, null, 0, new ActorConsumer(actor, null), 3);
                    }
                    // The scope is no longer needed once the message is queued, so result is
                    // cleared before suspending.
                    this.result = null;
                    this.label = 1;
                    // If ack is already complete, await returns its value at once and the body
                    // returns it without suspending.
                    Object awaited = ack.await(this);
                    if (awaited == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return awaited;
                }

                case 2: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Label 1 means the companion task's await has resumed; its outcome is
                    // returned.
                    if (this.label != 0) {
                        ResultKt.throwOnFailure(outcome);
                        return outcome;
                    }
                    ResultKt.throwOnFailure(outcome);
                    CoroutineScope scope = (CoroutineScope) this.result;
                    CallController callController = (CallController) this.owner;
                    String number = (String) this.payload;
                    // The companion task, SuspendLambdaImpl with index 9 over the controller and
                    // number, is created before the call is placed; its value becomes this body's
                    // result.
                    Deferred context = CoroutineLauncher.async(scope, 4, new SuspendLambdaImpl(callController, number, null, 9), 1);
                    Logger logger = CallController.logger;
                    LogApi api = logger.atInfo().withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/CallControllerImpl$makeCall$2$1", "invokeSuspend", 82, "CallControllerImpl.kt");
                    Object subIdValue = this.extra;
                    api.log("Making call with subId %s", subIdValue);

                    // Builds a tel: URI from the raw number, e.g. tel:12345 for "12345".
                    Uri uri = Uri.fromParts("tel", number, null);
                    Bundle data = new Bundle();
                    // Unboxing throws NullPointerException if no subscription id was captured.
                    Integer subId = (Integer) subIdValue;
                    int intValue = subId;
                    // A TelephonyManager bound to that subscription supplies the phone account
                    // handle that picks the account the call goes out on.
                    TelephonyManager manager = callController.telephonyManager.createForSubscriptionId(intValue);

                    PhoneAccountHandle accountHandle;
                    if (manager != null) {
                        accountHandle = manager.getPhoneAccountHandle();
                    } else {
                        accountHandle = null;
                    }

                    // Without a handle the call is still placed, only without choosing an account,
                    // and a warning is logged.
                    if (accountHandle != null) {
                        data.putParcelable("android.telecom.extra.PHONE_ACCOUNT_HANDLE", accountHandle);
                    } else {
                        logger.atWarning().withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/CallControllerImpl$makeCall$2$1", "invokeSuspend", 92, "CallControllerImpl.kt").logNumber("No PhoneAccountHandle found for subId %d", subId);
                    }

                    // If placeCall throws, the companion task is cancelled so it does not outlive
                    // the failed call, and the body returns null instead of awaiting it.
                    try {
                        callController.telecomManager.placeCall(uri, data);
                    } catch (Exception placeFailure) {
                        CallController.logger.atWarning().withCause(placeFailure).withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/CallControllerImpl$makeCall$2$1", "invokeSuspend", 99, "CallControllerImpl.kt").log("Failed to place call");

                        CoroutineRunner.cancel(context);
                        return null;
                    }

                    // After a successful placeCall the body waits for the companion task and
                    // returns its value.
                    this.label = 1;
                    Object awaited = context.await(this);
                    if (awaited == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return awaited;
                }

                case 3: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Labels: 1 waits on getSessionState, 2 waits on the delay between polls;
                    // result carries the scope across both.
                    int label = this.label;
                    CoroutineScope coroutineScope;
                    polled: {
                        if (label != 0) {
                            Object saved = this.result;
                            // Resuming from getSessionState skips the query and hands the returned
                            // SessionResult straight to the loop.
                            if (label == 1) {
                                coroutineScope = (CoroutineScope) saved;
                                ResultKt.throwOnFailure(outcome);
                                break polled;
                            }
                            // Resuming from the delay at label 2 falls through to the activity
                            // check and a fresh query.
                            coroutineScope = (CoroutineScope) saved;
                            ResultKt.throwOnFailure(outcome);
                        } else {
                            ResultKt.throwOnFailure(outcome);
                            coroutineScope = (CoroutineScope) this.result;
                        }
                        // A cancelled or finished scope stops polling with Unit before the next
                        // query.
                        if (!CoroutineScopes.isActive(coroutineScope)) {
                            return Unit.INSTANCE;
                        }
                        Object session = this.extra;
                        this.result = coroutineScope;
                        this.label = 1;
                        // If getSessionState completes without suspending, its result flows
                        // straight into the loop.
                        outcome = ((CallTestSession) session).getSessionState(this);
                        if (outcome == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    do {
                        // A SessionResult must be success or failure; any other type throws
                        // NoWhenBranchMatchedException.
                        SessionResult sessionResult = (SessionResult) outcome;
                        CallTestSessionState state;
                        if (sessionResult instanceof SessionSuccessResult) {
                            state = (CallTestSessionState) ((SessionSuccessResult) sessionResult).value;
                        } else {
                            if (!(sessionResult instanceof SessionFailureResult)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            DiagnosticCallTestServiceImpl.logger.atWarning().withCause(((SessionFailureResult) sessionResult).cause).withInjectedLogSite(
                                            "com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/DiagnosticCallTestServiceImpl$pollForSessionResult$2$1",
                                            "invokeSuspend",
                                            696,
                                            "DiagnosticCallTestServiceImpl.kt")
                                    .log("Failed to get session state");
                            // A failed query leaves the previous state in the ObjectRef and
                            // polling goes on.
                            state = null;
                        }

                        if (state != null) {
                            ((ObjectRef) this.payload).element = state;
                        }

                        if (state != null) {
                            // Polling ends only on a successful state with a matching status;
                            // failures and other statuses, e.g. status 1, wait one interval and
                            // query again.
                            int status = state.status;
                            // Statuses 6 and 2 end the polling.
                            if (status == 6 || status == 2) {
                                DiagnosticCallTestServiceImpl.logger.atInfo().withInjectedLogSite(
                                                "com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/DiagnosticCallTestServiceImpl$pollForSessionResult$2$1",
                                                "invokeSuspend", 706, "DiagnosticCallTestServiceImpl.kt")
                                        .log("Session result polling completed, last state: %s", ((ObjectRef) this.payload).element);
                                // The caller reads the final state from the shared ObjectRef; the
                                // return value is just Unit.
                                return Unit.INSTANCE;
                            }
                        }

                        // Each round waits stateCheckInterval before the next query.
                        Duration interval = DiagnosticCallTestServiceImpl.stateCheckInterval;
                        this.result = coroutineScope;
                        this.label = 2;
                        if (DiagnosticCallTestServiceImpl.delay(interval, this) == coroutineSingletons) {
                            // A suspended delay leaves the loop to return COROUTINE_SUSPENDED, and
                            // resumption re-enters at label 2 above.
                            break;
                        }
                        // The scope is checked again after each delay, so cancellation during the
                        // wait stops polling before another query.
                        if (!CoroutineScopes.isActive(coroutineScope)) {
                            return Unit.INSTANCE;
                        }
                        Object session = this.extra;
                        this.result = coroutineScope;
                        this.label = 1;
                        outcome = ((CallTestSession) session).getSessionState(this);
                    } while (outcome != coroutineSingletons);
                    // Reached only when a delay or query suspends; the saved label decides where
                    // the next resume continues.
                    return coroutineSingletons;
                }

                // Index 4: starts the async task, runs SuspendTask's modem reboot on the helper's
                // context, records MODEM_REBOOT, then awaits the task and records WAIT_FOR_LOSS.
                default: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Labels: 1 waits in withContext for the reboot task, 2 waits on the async
                    // result; result holds the Deferred during label 1.
                    int label = this.label;
                    waited: {
                        Deferred pending;
                        if (label != 0) {
                            if (label != 1) {
                                ResultKt.throwOnFailure(outcome);
                                // Resuming at label 2 skips the reboot and MODEM_REBOOT and goes
                                // straight to the awaited Boolean.
                                break waited;
                            }
                            pending = (Deferred) this.result;
                            ResultKt.throwOnFailure(outcome);
                        } else {
                            ResultKt.throwOnFailure(outcome);
                            CoroutineScope scope = (CoroutineScope) this.result;
                            MobileDataRecoveryService helper = (MobileDataRecoveryService) this.owner;
                            // The async task, given the service and the StateFlow, is created
                            // before the reboot step and awaited only after MODEM_REBOOT is
                            // recorded.
                            pending = CoroutineLauncher.async(scope, 0, new SuspendLambdaImpl(helper, (StateFlow) this.payload, null, 17), 3);
                            this.result = pending;
                            this.label = 1;
                            SuspendTask dispatch = new SuspendTask(helper, null, 4);
                            Object dispatched = CoroutineLauncher.withContext(helper.getCoroutineContext(), dispatch, this);
                            // The expression maps any outcome that is not a suspension to Unit, so
                            // only a real suspension returns early.
                            if ((dispatched != coroutineSingletons ? Unit.INSTANCE : dispatched) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                        ((RecoveryProgressTracker) this.extra).onStepCompleted(RecoveryStep.MODEM_REBOOT);
                        // Once await is the only step left, the Deferred no longer needs to be
                        // kept in result.
                        this.result = null;
                        this.label = 2;
                        outcome = pending.await(this);
                        if (outcome == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    // The awaited value must be a Boolean; a null value throws on unboxing before
                    // WAIT_FOR_LOSS is recorded, and the Boolean itself is the body's result.
                    Boolean flag = (Boolean) outcome;
                    flag.booleanValue();
                    ((RecoveryProgressTracker) this.extra).onStepCompleted(RecoveryStep.WAIT_FOR_LOSS);
                    return flag;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a fresh instance with the same index and captured values, then stores object, the
     * receiving CoroutineScope, in result, where each body's label 0 path reads it.
     */
    @Override
    public final Continuation create(Object object, Continuation continuation) {
        int index = this.index;
        DiagnosticCoroutine result;
        switch (index) {
            case 0:
                result = new DiagnosticCoroutine((Lifecycle) this.extra,
                        (Lifecycle.State) this.owner,
                        (Function2) this.payload,
                        continuation,
                        0);
                result.result = object;
                return result;
            case 1:
                result = new DiagnosticCoroutine((DataStoreImpl) this.owner,
                        (Function2) this.payload,
                        (CallConfig) this.extra,
                        continuation,
                        1);
                result.result = object;
                return result;
            case 2:
                result = new DiagnosticCoroutine((Integer) this.extra, (String) this.payload, (CallController) this.owner, continuation, 2);
                result.result = object;
                return result;
            case 3:
                result = new DiagnosticCoroutine((CallTestSession) this.extra,
                        (ObjectRef) this.payload, (DiagnosticCallTestServiceImpl) this.owner, continuation, 3);
                result.result = object;
                return result;
            default:
                result = new DiagnosticCoroutine((MobileDataRecoveryService) this.owner,
                        (RecoveryProgressTracker) this.extra,
                        (StateFlow) this.payload,
                        continuation,
                        4);
                result.result = object;
                return result;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
