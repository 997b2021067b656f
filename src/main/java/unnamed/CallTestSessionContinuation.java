/*
 * Holds eight coroutine bodies in one Function2 suspend lambda, with the body chosen by caseIndex
 * and the captured values spread over four untyped fields whose meaning depends on the constructor
 * that filled them. A call to invoke(scope, continuation) goes through create, which copies the
 * captures and index into a new instance with label 0, and then starts that copy's invokeSuspend
 * with Unit. The bodies read a snapshot's value through ProcessStateContinuation, run a LoopRunner
 * loop and then detach an observer, wait on WorkManager constraints, clean up after a call test,
 * wait for a telecom Call to reach certain states, and start a shared flow according to a
 * SharingStarted policy. The cleanup is split over two bodies: case 5 builds a case-4 instance
 * from its own ObjectRefs and runs it on the service's dispatchers. Within a body, label records
 * which suspending call is pending, so a resumed invokeSuspend jumps to the step after it.
 */
package unnamed;

import androidx.datastore.core.DataStoreImpl;
import com.google.common.util.concurrent.ListenableFuture;

import android.telecom.Call;

import androidx.work.ListenableWorker;
import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class CallTestSessionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point inside the running body; 0 means first entry, and it is set just before each
     * suspending call so that the resumed invokeSuspend continues after that call instead of
     * starting over.
     */
    int label;
    /**
     * Selects the body that invokeSuspend, invoke and create run; it is final and is copied into
     * each instance that create builds.
     */
    private final int caseIndex;
    /**
     * The four captured values; their types depend on caseIndex, for example firstArg is the
     * WorkConstraintsTracker in case 2 but the DiagnosticCallTestServiceImpl in cases 4 and 5, so
     * each body casts them as it reads them.
     */
    final Object firstArg;
    final Object secondArg;
    final Object thirdArg;
    final Object fourthArg;

    /**
     * Runs the body chosen by caseIndex; obj is Unit on first entry or the outcome of the last
     * suspension, and ResultKt.throwOnFailure rethrows it when that suspension failed.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Integer callState = null;
            switch (this.caseIndex) {
                case 0: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // On resume at label 1, obj is the value produced by the scoped call below,
                    // which becomes this body's result unchanged.
                    if (this.label != 0) {
                        ResultKt.throwOnFailure(obj);
                        return obj;
                    }
                    ResultKt.throwOnFailure(obj);
                    // Wraps body 0 of ProcessStateContinuation, which calls the Function22 with
                    // the snapshot's value, and runs it through CoroutineScopes.coroutineScope.
                    ProcessStateContinuation readValue = new ProcessStateContinuation((Function2) this.thirdArg, (DataSnapshot) this.firstArg, null, 0);
                    this.label = 1;
                    // The lambda ignores its scope argument and hands only the continuation to
                    // readValue.invoke, which starts a fresh ProcessStateContinuation; the value
                    // it returns, at once or on resume, is this body's result.
                    Object result = CoroutineScopes.coroutineScope((Function2) (scope, continuation) -> readValue.invoke(continuation), this);
                    if (result == suspended) {
                        return suspended;
                    }
                    return result;
                }
                case 1: {
                    CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Labelled block acting as try/finally: leaving it with break completed means
                    // the loop ended normally, while falling out of either catch removes the
                    // observer and rethrows the caught throwable.
                    completed: {
                        Throwable th;
                        if (this.label != 0) {
                            try {
                                ResultKt.throwOnFailure(obj);
                                break completed;
                            } catch (Throwable th2) {
                                th = th2;
                            }
                        } else {
                            ResultKt.throwOnFailure(obj);
                            // thirdArg is an ObjectRef shared with whoever built this lambda; when
                            // it holds a JobHolder, that holder's job is set to a child job of the
                            // runner's parentContext before the loop starts, and a null holder is
                            // skipped.
                            JobHolder holder = (JobHolder) ((ObjectRef) this.thirdArg).element;
                            if (holder != null) {
                                holder.job = Jobs.childOf(((LoopRunner) this.firstArg).parentContext);
                            }
                            try {
                                LoopRunner runner = (LoopRunner) this.firstArg;
                                this.label = 1;
                                RunnerStep step = new RunnerStep(runner, null);
                                // The clock is looked up from this coroutine's own context and
                                // passed to RunnerLoop together with the runner and a new
                                // RunnerStep.
                                Object clock = Clocks.clockFor(getContext());
                                // RunnerLoop runs in runner.runContext; label is already 1, so a
                                // resume lands in the first branch above and goes on to the
                                // observer removal.
                                Object result = CoroutineLauncher.withContext(runner.runContext, new RunnerLoop(runner, step, clock, null), this);
                                if (result != suspended2) {
                                    result = Unit.INSTANCE;
                                }
                                // Any outcome other than suspension is treated as Unit, so the
                                // loop's own return value is dropped.
                                if ((result != suspended2 ? Unit.INSTANCE : result) == suspended2) {
                                    return suspended2;
                                }
                                break completed;
                            } catch (Throwable th22) {
                                th = th22;
                            }
                        }
                        ((ObserverHost) this.fourthArg).getObservers().remove((HostObserver) this.secondArg);
                        throw th;
                    }
                    ((ObserverHost) this.fourthArg).getObservers().remove((HostObserver) this.secondArg);
                    // Normal path, after the same removal as the failure path.
                    return Unit.INSTANCE;
                }
                // Waits until the constraints tracker yields a stop reason for the WorkSpec, then
                // stores it and cancels the future.
                case 2: {
                    CoroutineSingletons suspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultKt.throwOnFailure(obj);
                    } else {
                        ResultKt.throwOnFailure(obj);
                        WorkConstraintsTracker callTracker = (WorkConstraintsTracker) this.firstArg;
                        WorkSpec callRecord = (WorkSpec) this.secondArg;
                        this.label = 1;
                        // awaitStopReason may return at once or suspend; in both cases its value
                        // ends up in obj, so the first-entry path and the resume at label 1 share
                        // the code below.
                        obj = ConstraintChecks.awaitStopReason(callTracker, callRecord, this);
                        if (obj == suspended3) {
                            return suspended3;
                        }
                    }
                    ((AtomicInteger) this.thirdArg).set(((Number) obj).intValue());
                    ((ListenableFuture) this.fourthArg).cancel(true);
                    return Unit.INSTANCE;
                }
                case 3: {
                    CoroutineSingletons suspended4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultKt.throwOnFailure(obj);
                        return obj;
                    }
                    ResultKt.throwOnFailure(obj);
                    this.label = 1;
                    // Hands the whole run to ConstraintChecks.runWithConstraints with the tracking
                    // worker, the delegate worker, the tracker and the spec; its value, returned
                    // at once or on resume at label 1, is the body's result.
                    Object result = ConstraintChecks.runWithConstraints((ConstraintTrackingWorker) this.thirdArg, (ListenableWorker) this.firstArg, (WorkConstraintsTracker) this.secondArg, (WorkSpec) this.fourthArg, this);
                    if (result == suspended4) {
                        return suspended4;
                    }
                    return result;
                }
                case 4: {
                    CoroutineSingletons suspended5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Resume points: 0 cancels and joins the job, 1 follows the join, 2 follows
                    // endCall, 3 follows removeSession, 4 follows the contacts cleanup; each
                    // labelled block below is a spot that the flow jumps past with break.
                    int step = this.label;
                    sessionHandled: {
                        Exception failure;
                        removalFailed: {
                            SessionResult removal;
                            removalKnown: {
                                removalResumed: {
                                    callEnded: {
                                        if (step != 0) {
                                            if (step != 1) {
                                                if (step != 2) {
                                                    if (step != 3) {
                                                        // Label 4 means the contacts cleanup has finished
                                                        // and nothing remains to do.
                                                        ResultKt.throwOnFailure(obj);
                                                        return Unit.INSTANCE;
                                                    }
                                                    // Label 3: removeSession has returned; a failure
                                                    // carried in its outcome is caught and logged like a
                                                    // thrown exception instead of ending the cleanup.
                                                    try {
                                                        ResultKt.throwOnFailure(obj);
                                                        break removalResumed;
                                                    } catch (Exception e) {
                                                        failure = e;
                                                        break removalFailed;
                                                    }
                                                }
                                                ResultKt.throwOnFailure(obj);
                                                break callEnded;
                                            }
                                            ResultKt.throwOnFailure(obj);
                                        } else {
                                            ResultKt.throwOnFailure(obj);
                                            // Stop the running job and wait for it before ending the call.
                                            ObjectRef jobRef = (ObjectRef) this.secondArg;
                                            Job job = (Job) jobRef.element;
                                            if (job != null) {
                                                CoroutineRunner.cancel(job);
                                            }
                                            Job pendingJob = (Job) jobRef.element;
                                            if (pendingJob != null) {
                                                this.label = 1;
                                                if (pendingJob.join(this) == suspended5) {
                                                    return suspended5;
                                                }
                                            }
                                        }
                                        DiagnosticCallTestServiceImpl service = (DiagnosticCallTestServiceImpl) this.firstArg;
                                        // fourthArg holds the Call, passed to endCall even when it
                                        // holds null; if endCall suspends, the body resumes at
                                        // label 2.
                                        Call activeCall = (Call) ((ObjectRef) this.fourthArg).element;
                                        this.label = 2;
                                        if (service.endCall(activeCall, this) == suspended5) {
                                            return suspended5;
                                        }
                                    }
                                    try {
                                        // thirdArg holds the session; with none, removal becomes
                                        // null, which fails the instanceof check below, so nothing
                                        // is logged.
                                        CallTestSession session = (CallTestSession) ((ObjectRef) this.thirdArg).element;
                                        if (session == null) {
                                            removal = null;
                                            break removalKnown;
                                        }
                                        this.label = 3;
                                        obj = session.removeSession(this);
                                        if (obj == suspended5) {
                                            return suspended5;
                                        }
                                    } catch (Exception e) {
                                        // An exception from reading the session or from
                                        // removeSession skips the result check and goes to the
                                        // shared warning; only Exception is caught here, so other
                                        // throwables reach the outer catch and end the body.
                                        failure = e;
                                        break removalFailed;
                                    }
                                }
                                try {
                                    // The cast sits in its own try, so an outcome of another type
                                    // is logged as a removal failure instead of skipping the
                                    // contacts cleanup.
                                    removal = (SessionResult) obj;
                                } catch (Exception e) {
                                    failure = e;
                                    break removalFailed;
                                }
                            }
                            try {
                                // A SessionFailureResult result is logged with its cause, and any other
                                // result counts as success. An exception thrown during removal
                                // gets the same warning text.
                                if (removal instanceof SessionFailureResult) {
                                    ((LogApi) ((LogApi) DiagnosticCallTestServiceImpl.logger.atWarning()).withCause(((SessionFailureResult) removal).cause)
                                            .withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/DiagnosticCallTestServiceImpl$runCallTest$2$2$1",
                                            "invokeSuspend", 269, "DiagnosticCallTestServiceImpl.kt"))
                                            .log("Failed to remove call test session");
                                }
                                break sessionHandled;
                            } catch (Exception e) {
                                failure = e;
                            }
                        }
                        ((LogApi) ((LogApi) DiagnosticCallTestServiceImpl.logger.atWarning()).withCause(failure)
                                .withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/DiagnosticCallTestServiceImpl$runCallTest$2$2$1",
                                "invokeSuspend", 272, "DiagnosticCallTestServiceImpl.kt"))
                                .log("Failed to remove call test session");
                    }
                    // Every path that has not returned by now reaches this step, so contacts are
                    // cleaned whether session removal succeeded, failed or had no session: a new
                    // CallContactManager is built from the service's context and dispatchers, and
                    // CreatedContactsCleanup runs on its scope.
                    DiagnosticCallTestServiceImpl service = (DiagnosticCallTestServiceImpl) this.firstArg;
                    this.label = 4;
                    CallContactManager repository;
                    CreatedContactsCleanup repositoryAction = new CreatedContactsCleanup(repository = new CallContactManager(service.context, service.dispatchers));
                    Object result = CoroutineLauncher.withContext(repository.scope, repositoryAction, this);
                    // As in case 1, any outcome other than suspension is replaced by Unit.
                    if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        result = Unit.INSTANCE;
                    }
                    if (result == suspended5) {
                        return suspended5;
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    CoroutineSingletons suspended6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultKt.throwOnFailure(obj);
                    } else {
                        ResultKt.throwOnFailure(obj);
                        DiagnosticCallTestServiceImpl service;
                        // The case-4 constructor takes the job ref, service, call ref and session
                        // ref in that order; passing secondArg, fourthArg and thirdArg this way
                        // puts the same ObjectRefs in the same fields of the cleanup instance.
                        CallTestSessionContinuation cleanup = new CallTestSessionContinuation((ObjectRef) this.secondArg, service = (DiagnosticCallTestServiceImpl) this.firstArg, (ObjectRef) this.fourthArg, (ObjectRef) this.thirdArg, null, 4);
                        this.label = 1;
                        // The whole cleanup sequence runs on the service's background context.
                        if (CoroutineLauncher.withContext(service.dispatchers, cleanup, this) == suspended6) {
                            return suspended6;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Suspends until the telecom Call is judged to have reached a wanted state; the
                // first set is thirdArg and the second is fourthArg, and both go to the callback
                // and to the initial check in that order.
                case 6: {
                    CoroutineSingletons suspended7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultKt.throwOnFailure(obj);
                        return obj;
                    }
                    ResultKt.throwOnFailure(obj);
                    Object callObject = this.firstArg;
                    Set states = (Set) this.thirdArg;
                    Set otherStates = (Set) this.fourthArg;
                    this.label = 1;
                    // The continuation wraps the intercepted form of this coroutine with resume
                    // mode 1; initCancellability ties it to this coroutine's job, so cancelling
                    // the job also cancels the wait.
                    CancellableContinuationImpl continuation = new CancellableContinuationImpl(CoroutineHelpers.intercepted(this), 1);
                    continuation.initCancellability();
                    CallStateWaitCallback callback = new CallStateWaitCallback(states, otherStates, continuation);
                    Call call = (Call) callObject;
                    // The callback is registered before the current state is read, so a change
                    // that happens between the two still reaches the callback.
                    call.registerCallback(callback);
                    // UnregisterCallbackHandler receives the call and the callback and runs if the
                    // wait is cancelled.
                    continuation.invokeOnCancellation(new UnregisterCallbackHandler(callObject, callback, 0));
                    // Report the state the call is already in, since the callback only sees later changes.
                    Call.Details details = call.getDetails();
                    if (details != null) {
                        int state = details.getState();
                        // When getDetails returns null, callState stays null, the initial check is
                        // skipped, and only the callback can resume the wait.
                        callState = new Integer(state);
                    }
                    if (callState != null) {
                        DiagnosticCallTestServiceImpl.evaluateCallStateAndResume(call, callState, states, otherStates, continuation, callback);
                    }
                    // getResult returns at once if evaluateCallStateAndResume already resumed the
                    // continuation; otherwise the body suspends until the callback resumes it.
                    Object result = continuation.getResult();
                    if (result == suspended7) {
                        return suspended7;
                    }
                    return result;
                }
                default: {
                    CoroutineSingletons suspended8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Resume points: 1 after an eager collect, 2 after waiting for subscribers, 3
                    // after a lazy collect, 4 after the command pipeline; each label other than 0
                    // and 2 just returns Unit, and label 2 goes on to the collect at label 3.
                    int step = this.label;
                    if (step != 0) {
                        if (step == 1 || step != 2) {
                            ResultKt.throwOnFailure(obj);
                            return Unit.INSTANCE;
                        }
                        ResultKt.throwOnFailure(obj);
                    } else {
                        ResultKt.throwOnFailure(obj);
                        Object policy = this.thirdArg;
                        // Policies are compared by identity with the Companion's Eagerly and
                        // Lazily instances; any other policy goes to the command pipeline.
                        if (policy == SharingStarted.Companion.getEagerly()) {
                            this.label = 1;
                            // Eagerly: the upstream flow in secondArg is collected straight into
                            // the collector in fourthArg, with no wait for subscribers.
                            if (((Flow) this.secondArg).collect((FlowCollector) this.fourthArg, this) == suspended8) {
                                return suspended8;
                            }
                            return Unit.INSTANCE;
                        }
                        SharingStarted lazyPolicy = SharingStarted.Companion.getLazily();
                        Object shared = this.fourthArg;
                        if (policy != lazyPolicy) {
                            // Any other policy turns the shared flow's subscription count into a
                            // flow of commands; distinctUntilChanged drops a command equal to the
                            // one before it, so the same command is not acted on twice in a row.
                            Flow commands = FlowKt.distinctUntilChanged(((SharingStarted) policy).command(((MutableSharedFlow) shared).getSubscriptionCount()));
                            SharingCommandAction commandAction = new SharingCommandAction((Flow) this.secondArg, (MutableSharedFlow) shared, this.firstArg, null, 4);
                            this.label = 4;
                            // mapLatest runs SharingCommandAction for each command and cancels the
                            // action for the previous command when a newer one arrives; a buffer
                            // of capacity 0 makes each stage hand over directly to the next.
                            Object result = CoroutineHelpers.collect(CoroutineHelpers.buffer(FlowKt.mapLatest(commands, commandAction), 0), this);
                            if ((result != suspended8 ? Unit.INSTANCE : result) == suspended8) {
                                return suspended8;
                            }
                            return Unit.INSTANCE;
                        }
                        // Lazy start: wait for the first subscriber before collecting.
                        StateFlow subscriberCount = ((MutableSharedFlow) shared).getSubscriptionCount();
                        CountPredicate predicate = new CountPredicate(null, 0);
                        this.label = 2;
                        // firstMatching suspends at label 2 until the subscription count satisfies
                        // CountPredicate; on first entry or on resume, control then continues to
                        // the collect below.
                        if (ArrayEquality.firstMatching(subscriberCount, predicate, this) == suspended8) {
                            return suspended8;
                        }
                    }
                    this.label = 3;
                    // Reached only on the lazy path, after the wait for subscribers has finished.
                    if (((Flow) this.secondArg).collect((FlowCollector) this.fourthArg, this) == suspended8) {
                        return suspended8;
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves invokeSuspend unchanged; sneakyThrow
            // throws itself, so the outer throw is never reached at run time.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Used for the default body, which create rebuilds with index 7: the policy goes to thirdArg,
     * the upstream flow to secondArg, the shared flow to fourthArg, and obj to firstArg, from
     * where it is passed to SharingCommandAction; arity 2 matches Function2.
     */
    public CallTestSessionContinuation(SharingStarted startPolicy, Flow ntt, MutableSharedFlow sharedState, Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.thirdArg = startPolicy;
        this.secondArg = ntt;
        this.fourthArg = sharedState;
        this.firstArg = obj;
    }

    /**
     * Used for case 2: tracker, spec, the AtomicInteger that receives the stop reason, and the
     * future to cancel, stored in that order.
     */
    public CallTestSessionContinuation(WorkConstraintsTracker callTracker, WorkSpec callRecord, AtomicInteger atomicInteger, ListenableFuture resultFuture, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.firstArg = callTracker;
        this.secondArg = callRecord;
        this.thirdArg = atomicInteger;
        this.fourthArg = resultFuture;
    }

    /**
     * Used for case 3; fields are assigned out of parameter order, and create passes them back in
     * the same crossed order so each value keeps its slot.
     */
    public CallTestSessionContinuation(ConstraintTrackingWorker constraintTrackingWorker, ListenableWorker delegateWorker, WorkConstraintsTracker callTracker, WorkSpec callRecord, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.thirdArg = constraintTrackingWorker;
        this.firstArg = delegateWorker;
        this.secondArg = callTracker;
        this.fourthArg = callRecord;
    }

    /**
     * Used for body 0; the snapshot goes in firstArg and the settings in secondArg.
     */
    // UpdateContext has no definition here; the constructor only stores it, so it takes Object.
    public CallTestSessionContinuation(DataStoreImpl dataStoreSettings, Object updateContext, Function2 function2, DataSnapshot snapshot, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.secondArg = dataStoreSettings;
        this.fourthArg = updateContext;
        this.thirdArg = function2;
        this.firstArg = snapshot;
    }

    /**
     * Used for case 5; it has the same parameter types as the case-4 constructor but another
     * order, so the service comes first and the second ObjectRef lands in fourthArg.
     */
    public CallTestSessionContinuation(DiagnosticCallTestServiceImpl diagnosticCallTestServiceImpl, ObjectRef objectRef, ObjectRef objectRef2, ObjectRef objectRef3, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.firstArg = diagnosticCallTestServiceImpl;
        this.secondArg = objectRef;
        this.fourthArg = objectRef2;
        this.thirdArg = objectRef3;
    }

    /**
     * Used for body 1.
     */
    // ObserverHost and SessionObserver have no definition here; the constructor only stores them,
    // so it takes them as Object.
    public CallTestSessionContinuation(ObjectRef objectRef, LoopRunner taskRunner, Object observerHost, Object sessionObserver, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.thirdArg = objectRef;
        this.firstArg = taskRunner;
        this.fourthArg = observerHost;
        this.secondArg = sessionObserver;
    }

    /**
     * Used for case 6: the call goes to firstArg, and the two state sets go to thirdArg and
     * fourthArg in the order given.
     */
    public CallTestSessionContinuation(Call call, DiagnosticCallTestServiceImpl diagnosticCallTestServiceImpl, Set set, Set set2, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.firstArg = call;
        this.secondArg = diagnosticCallTestServiceImpl;
        this.thirdArg = set;
        this.fourthArg = set2;
    }

    /**
     * Used for case 4: job ref to secondArg, service to firstArg, call ref to fourthArg, session
     * ref to thirdArg, matching the reads in that body.
     */
    public CallTestSessionContinuation(ObjectRef objectRef, DiagnosticCallTestServiceImpl diagnosticCallTestServiceImpl, ObjectRef objectRef2, ObjectRef objectRef3, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.secondArg = objectRef;
        this.firstArg = diagnosticCallTestServiceImpl;
        this.fourthArg = objectRef2;
        this.thirdArg = objectRef3;
    }

    /**
     * Every index takes the same steps: the scope is cast, create builds a copy bound to the
     * continuation, and the copy starts with Unit; a non-null obj that is not a CoroutineScope
     * fails the cast.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                return ((CallTestSessionContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((CallTestSessionContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((CallTestSessionContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((CallTestSessionContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((CallTestSessionContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((CallTestSessionContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((CallTestSessionContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CallTestSessionContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Builds a new instance with the same captures and caseIndex and a label of 0, so each invoke
     * starts its body from the first step; create never reads obj, and each case passes the fields
     * back through a constructor that puts every value in its original slot.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Continuation callTestSessionContinuation;
        switch (this.caseIndex) {
            case 0:
                return new CallTestSessionContinuation((DataStoreImpl) this.secondArg, this.fourthArg, (Function2) this.thirdArg, (DataSnapshot) this.firstArg, continuation, 0);
            case 1:
                callTestSessionContinuation = new CallTestSessionContinuation((ObjectRef) this.thirdArg, (LoopRunner) this.firstArg, this.fourthArg, this.secondArg, continuation, 1);
                break;
            case 2:
                return new CallTestSessionContinuation((WorkConstraintsTracker) this.firstArg, (WorkSpec) this.secondArg, (AtomicInteger) this.thirdArg, (ListenableFuture) this.fourthArg, continuation, 2);
            case 3:
                return new CallTestSessionContinuation((ConstraintTrackingWorker) this.thirdArg, (ListenableWorker) this.firstArg, (WorkConstraintsTracker) this.secondArg, (WorkSpec) this.fourthArg, continuation, 3);
            case 4:
                return new CallTestSessionContinuation((ObjectRef) this.secondArg, (DiagnosticCallTestServiceImpl) this.firstArg, (ObjectRef) this.fourthArg, (ObjectRef) this.thirdArg, continuation, 4);
            case 5:
                return new CallTestSessionContinuation((DiagnosticCallTestServiceImpl) this.firstArg, (ObjectRef) this.secondArg, (ObjectRef) this.fourthArg, (ObjectRef) this.thirdArg, continuation, 5);
            case 6:
                return new CallTestSessionContinuation((Call) this.firstArg, (DiagnosticCallTestServiceImpl) this.secondArg, (Set) this.thirdArg, (Set) this.fourthArg, continuation, 6);
            default:
                return new CallTestSessionContinuation((SharingStarted) this.thirdArg, (Flow) this.secondArg, (MutableSharedFlow) this.fourthArg, this.firstArg, continuation, 7);
        }
        return callTestSessionContinuation;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast checks nothing and the original throwable is thrown
        // as it is.
        throw (T) thrown;
    }
}
