/*
 * Runs one diagnostic call test as a resumable coroutine body. It reports a preparing state,
 * refuses to start when a call is already in progress, sets up a test session, places an outgoing
 * or incoming call according to the requested direction, monitors that call and reports the result
 * through the listener. Three ObjectRef holders for the session, the call and a monitoring Job are
 * created at the start and filled as steps succeed, and every completion path hands them to
 * CallTestSessionContinuation together with NonCancellable. Between suspensions the locals are
 * saved into the instance fields, and resumeState names the point to resume at. Cancellations and
 * ordinary exceptions become failure reports and end normally, while other throwables are rethrown
 * after cleanup.
 */
package unnamed;

import android.telecom.Call;

import java.time.Instant;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.NonCancellable;
import kotlin.NoWhenBranchMatchedException;

// Suspend lambda that runs one diagnostic call test session and always releases its resources afterwards.
final class CallTestRunner extends nkn implements Function2<Object, Object, Object> {
    /**
     * Saved holder whose role depends on the state. In states 1, 3, 5 and 6 it is the session
     * ObjectRef; from state 8 onward it is the call ObjectRef. Most completion paths set it to
     * null before their cleanup can suspend.
     */
    Object spillA;
    /**
     * Saved holder whose role depends on the state: the call ObjectRef in states 1, 3, 5 and 6,
     * and the monitoring Job ObjectRef in states 8, 9 and 10, after the roles shift at the
     * call-monitoring step.
     */
    Object callHolder;
    /**
     * Saved Job ObjectRef for states 1, 3, 5 and 6. It is set to null when the machine moves to
     * state 8, because from then on callHolder carries the Job holder instead.
     */
    Object monitorHolder;
    /**
     * Extra per-state slot. In state 3 it is the session ObjectRef, in state 5 it is the session
     * id String read from the created session, and in state 6 it is the call ObjectRef that
     * receives the call returned by performOutgoingCall or performIncomingCall.
     */
    Object pendingValue;
    /**
     * Epoch milliseconds taken just after the preparing report and before the in-call check. It is
     * saved at each suspension that can still reach reportCallTestResult and is passed there
     * unchanged. For example, a preparing step at 1,000,000 ms hands 1,000,000 to
     * reportCallTestResult, however many suspensions happened in between.
     */
    long startTimeMillis;
    /**
     * Resume point. 0 is the first run; 1 follows the in-call check, 3 session setup, 5 the
     * contact step, 6 the outgoing or incoming call, 8 monitorCallDuration, 9 monitorCall and 10
     * reportCallTestResult. States 2, 4 and 7 follow a cleanup that returns a parked Unit. States
     * 11, 12 and 13 follow a cleanup that returns Unit.INSTANCE. State 14, handled by the default
     * branch, follows the cleanup that must rethrow.
     */
    int resumeState;
    /**
     * Holds the CoroutineScope assigned by c and is then reused as a spill slot: the Unit to
     * return in states 2, 4 and 7, the session ObjectRef in states 8 to 10, the throwable to
     * rethrow in state 14, and null after the remaining completion paths.
     */
    private Object scope;
    /**
     * Used only as the argument of log messages; it is not passed to any step of the test.
     */
    final String sessionId;
    /**
     * Supplies the call controller, the context and dispatchers for the contact step, and each
     * suspending step of the test. The static helpers reportProgress and reportFailureResult are
     * reached through its class.
     */
    final DiagnosticCallTestServiceImpl service;
    /**
     * Receives progress and failure reports and is passed to the call, monitoring and result
     * steps.
     */
    final CallTestCallbackProxy listener;
    /**
     * The test request. request.e goes through CallDirection.forNumber to choose the call path,
     * request.g supplies the label for failure reports, request.d is passed to
     * performOutgoingCall, and the whole request goes to session setup and result reporting.
     */
    final CallEndpoint2 request;

    /**
     * Stores the four captured values. The CoroutineScope is not taken here but assigned by c, so
     * an instance must come from c before b runs state 0, which casts that field.
     */
    public CallTestRunner(String sessionId, DiagnosticCallTestServiceImpl service, CallTestCallbackProxy listener, CallEndpoint2 request, Continuation completion) {
        super(2, completion);
        this.sessionId = sessionId;
        this.service = service;
        this.listener = listener;
        this.request = request;
    }

    /**
     * Entry used when the lambda is invoked with a scope and a completion. c builds a fresh runner
     * holding that scope, and b is then started on it with Unit as the first result, so no resume
     * state or spilled value carries over between invocations of the same lambda.
     */
    @Override
    public final Object a(Object scopeArg, Object completion) {
        Continuation created = c((CoroutineScope) scopeArg, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        return ((CallTestRunner) created).b(unit);
    }

    // Resumable state machine: resumeState selects where execution continues after a suspension.
    @Override
    public final Object b(Object result) {
        // Every throwable escaping the machine passes through rethrow$, which throws it unchanged
        // without needing a throws clause.
        try {
            // Compared with each suspending callee's return value. When a callee returns this
            // marker, b returns it too, and the later resumption re-enters b with the callee's
            // result and the resumeState saved beforehand.
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Holders shared with CallTestSessionContinuation. They are created once in state 0,
            // written as the Job, the call and the session come into being, and reloaded from
            // fields after each suspension. Cleanup sees whatever they hold at exit; for example,
            // a failure during session setup leaves all three elements null.
            Object jobRef;
            Object callRef;
            Object sessionRef;
            // Labelled blocks route the exits. Leaving block1 runs the normal cleanup that ends in
            // state 11, and leaving block2 runs the cleanup that rethrows the saved throwable.
            // Leaving block4 or block5 reaches the cancellation handler, and leaving block6 or
            // block7 reaches the exception handler. Inner blocks mark the next step of the main
            // path, such as block14 for the in-call decision and block11 for storing the returned
            // call.
            block1: {
                Throwable error;
                block2: {
                    block3: {
                        CancellationException cancel;
                        block4: {
                            block5: {
                                Exception failure;
                                block6: {
                                    block7: {
                                        block8: {
                                            long startMillis;
                                            block9: {
                                                block10: {
                                                    Object pending;
                                                    CoroutineScope coroutineScope;
                                                    Object resultValue;
                                                    block11: {
                                                        String sessionIdValue;
                                                        block12: {
                                                            Object savedSessionRef;
                                                            Object outcomeValue;
                                                            block13: {
                                                                Object inCall;
                                                                block14: {
                                                                    Object stored;
                                                                    Unit unitValue;
                                                                    // Resumption dispatch. States with work left reload
                                                                    // the locals from the fields they were saved in and
                                                                    // jump into the matching labelled block. States that
                                                                    // follow a cleanup only return or throw.
                                                                    switch (resumeState) {
                                                                        case 0:
                                                                            msp.w(result);
                                                                            // The scope assigned by c; it is needed later to
                                                                            // start the monitoring Job and is spilled at every
                                                                            // suspension before state 8.
                                                                            coroutineScope = (CoroutineScope) this.scope;
                                                                            // Fresh holders for this run, each starting with a
                                                                            // null element.
                                                                            sessionRef = new ObjectRef();
                                                                            callRef = new ObjectRef();
                                                                            jobRef = new ObjectRef();
                                                                            try {
                                                                                try {
                                                                                    // Raised before any other work. Each of the seven
                                                                                    // completion paths lowers it again before handing
                                                                                    // off to cleanup, so it stays set across every
                                                                                    // suspension up to that point.
                                                                                    FlagHolder.setFlag(true);
                                                                                    ((kkm) DiagnosticCallTestServiceImpl.logger.f()
                                                                                            .j("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/DiagnosticCallTestServiceImpl$runCallTest$2",
                                                                                            "invokeSuspend", 190,
                                                                                            "DiagnosticCallTestServiceImpl.kt"))
                                                                                            .v("Running call test for session %s",
                                                                                            this.sessionId);
                                                                                    DiagnosticCallTestServiceImpl service = this.service;
                                                                                    // The preparing state is reported even when the test
                                                                                    // is then refused because a call is already in
                                                                                    // progress.
                                                                                    DiagnosticCallTestServiceImpl.reportProgress(this.listener,
                                                                                            CallTestProgressState.CALL_TEST_PROGRESS_STATE_PREPARING);
                                                                                    // Captured before the in-call check, so the value
                                                                                    // later given to reportCallTestResult also covers
                                                                                    // setup, the contact step and the call itself.
                                                                                    startMillis = Instant.now().toEpochMilli();
                                                                                    Initializable callController = service.callController;
                                                                                    // Locals are copied into fields before the call,
                                                                                    // because a suspension would lose them. resumeState
                                                                                    // is set to 1 first so that a resume lands in case
                                                                                    // 1.
                                                                                    this.scope = coroutineScope;
                                                                                    this.spillA = sessionRef;
                                                                                    callHolder = callRef;
                                                                                    this.monitorHolder = jobRef;
                                                                                    this.startTimeMillis = startMillis;
                                                                                    resumeState = 1;
                                                                                    // A result other than the suspension marker is used
                                                                                    // at once by jumping to the in-call decision after
                                                                                    // block14.
                                                                                    inCall = ((CallController) callController).telecomManager.isInCall();
                                                                                    if (inCall == suspended) {
                                                                                        return suspended;
                                                                                    }
                                                                                    break block14;
                                                                                } catch (CancellationException ex) {
                                                                                    cancel = ex;
                                                                                    break block4;
                                                                                } catch (Exception ex) {
                                                                                    failure = ex;
                                                                                    break block6;
                                                                                }
                                                                            } catch (Throwable ex) {
                                                                                error = ex;
                                                                                break;
                                                                            }
                                                                        // Resume after the in-call check; the result is the
                                                                        // in-call answer. Its catch clauses use block5 and
                                                                        // block7, which reach the same handlers as block4
                                                                        // and block6.
                                                                        case 1:
                                                                            startMillis = this.startTimeMillis;
                                                                            jobRef = this.monitorHolder;
                                                                            callRef = callHolder;
                                                                            sessionRef = this.spillA;
                                                                            coroutineScope = (CoroutineScope) this.scope;
                                                                            try {
                                                                                msp.w(result);
                                                                                inCall = result;
                                                                                break block14;
                                                                            } catch (CancellationException ex) {
                                                                                cancel = ex;
                                                                                break block5;
                                                                            } catch (Exception ex) {
                                                                                failure = ex;
                                                                                break block7;
                                                                            } catch (Throwable ex) {
                                                                                error = ex;
                                                                                break;
                                                                            }
                                                                        // Resume after the cleanup of a refused test. The
                                                                        // Unit parked in scope before that cleanup is the
                                                                        // final result.
                                                                        case 2:
                                                                            stored = this.scope;
                                                                            unitValue = (Unit) stored;
                                                                            msp.w(result);
                                                                            return unitValue;
                                                                        // Resume after session setup. pendingValue and
                                                                        // spillA were both set to the same session holder
                                                                        // before suspending, so savedSessionRef and
                                                                        // sessionRef refer to one object, and the result is
                                                                        // the setup outcome.
                                                                        case 3:
                                                                            {
                                                                                startMillis = this.startTimeMillis;
                                                                                ObjectRef pendingRef = (ObjectRef) this.pendingValue;
                                                                                jobRef = this.monitorHolder;
                                                                                callRef = callHolder;
                                                                                sessionRef = this.spillA;
                                                                                coroutineScope = (CoroutineScope) this.scope;
                                                                                try {
                                                                                    msp.w(result);
                                                                                    savedSessionRef = sessionRef;
                                                                                    sessionRef = pendingRef;
                                                                                    outcomeValue = result;
                                                                                    break block13;
                                                                                } catch (CancellationException ex) {
                                                                                    cancel = ex;
                                                                                    break block4;
                                                                                } catch (Exception ex) {
                                                                                    failure = ex;
                                                                                    break block6;
                                                                                } catch (Throwable ex) {
                                                                                    error = ex;
                                                                                    break;
                                                                                }
                                                                            }
                                                                        // Resume after the cleanup of a failed setup (state
                                                                        // 4) or of a call step that returned no call (state
                                                                        // 7). Both return the Unit parked in scope.
                                                                        case 4:
                                                                        case 7:
                                                                            stored = this.scope;
                                                                            unitValue = (Unit) stored;
                                                                            msp.w(result);
                                                                            return unitValue;
                                                                        // Resume after the contact step. pendingValue holds
                                                                        // the session id, and the step's own result is not
                                                                        // used.
                                                                        case 5:
                                                                            startMillis = this.startTimeMillis;
                                                                            sessionIdValue = (String) this.pendingValue;
                                                                            jobRef = this.monitorHolder;
                                                                            callRef = callHolder;
                                                                            sessionRef = this.spillA;
                                                                            coroutineScope = (CoroutineScope) this.scope;
                                                                            try {
                                                                                msp.w(result);
                                                                                break block12;
                                                                            } catch (CancellationException ex) {
                                                                                cancel = ex;
                                                                                break block4;
                                                                            } catch (Exception ex) {
                                                                                failure = ex;
                                                                                break block6;
                                                                            } catch (Throwable ex) {
                                                                                error = ex;
                                                                                break;
                                                                            }
                                                                        // Resume after the call step. pendingValue is the
                                                                        // call holder, and the result is the call to store
                                                                        // in it.
                                                                        case 6:
                                                                            startMillis = this.startTimeMillis;
                                                                            pending = (ObjectRef) this.pendingValue;
                                                                            jobRef = this.monitorHolder;
                                                                            callRef = callHolder;
                                                                            sessionRef = this.spillA;
                                                                            coroutineScope = (CoroutineScope) this.scope;
                                                                            try {
                                                                                msp.w(result);
                                                                                resultValue = result;
                                                                                break block11;
                                                                            } catch (CancellationException ex) {
                                                                                cancel = ex;
                                                                                break block4;
                                                                            } catch (Exception ex) {
                                                                                failure = ex;
                                                                                break block6;
                                                                            } catch (Throwable ex) {
                                                                                error = ex;
                                                                                break;
                                                                            }
                                                                        // Resume after monitorCallDuration. From state 8 on,
                                                                        // the fields were saved in shifted roles, so the
                                                                        // call holder comes from spillA, the Job holder from
                                                                        // callHolder and the session holder from scope.
                                                                        case 8:
                                                                            startMillis = this.startTimeMillis;
                                                                            jobRef = callHolder;
                                                                            callRef = this.spillA;
                                                                            sessionRef = (ObjectRef) this.scope;
                                                                            try {
                                                                                msp.w(result);
                                                                                break block10;
                                                                            } catch (CancellationException ex) {
                                                                                cancel = ex;
                                                                                break block5;
                                                                            } catch (Exception ex) {
                                                                                failure = ex;
                                                                                break block7;
                                                                            } catch (Throwable ex) {
                                                                                error = ex;
                                                                                break;
                                                                            }
                                                                        // Resume after monitorCall, reading the fields in
                                                                        // the same shifted roles as state 8.
                                                                        case 9:
                                                                            startMillis = this.startTimeMillis;
                                                                            jobRef = callHolder;
                                                                            callRef = this.spillA;
                                                                            sessionRef = (ObjectRef) this.scope;
                                                                            try {
                                                                                msp.w(result);
                                                                                break block9;
                                                                            } catch (CancellationException ex) {
                                                                                cancel = ex;
                                                                                break block5;
                                                                            } catch (Exception ex) {
                                                                                failure = ex;
                                                                                break block7;
                                                                            } catch (Throwable ex) {
                                                                                error = ex;
                                                                                break;
                                                                            }
                                                                        // Resume after reportCallTestResult. Only the three
                                                                        // holders are needed, for the normal cleanup.
                                                                        case 10:
                                                                            jobRef = callHolder;
                                                                            callRef = this.spillA;
                                                                            sessionRef = (ObjectRef) this.scope;
                                                                            try {
                                                                                try {
                                                                                    msp.w(result);
                                                                                    break block1;
                                                                                } catch (CancellationException ex) {
                                                                                    cancel = ex;
                                                                                    break block4;
                                                                                } catch (Exception ex) {
                                                                                    failure = ex;
                                                                                    break block6;
                                                                                }
                                                                            } catch (Throwable ex) {
                                                                                error = ex;
                                                                                break;
                                                                            }
                                                                        // Resume after the normal cleanup (11), the
                                                                        // cancellation cleanup (12) or the exception cleanup
                                                                        // (13); each ends the lambda with Unit.
                                                                        case 11:
                                                                        case 12:
                                                                        case 13:
                                                                            msp.w(result);
                                                                            return Unit.INSTANCE;
                                                                        // Reached in state 14, after the cleanup for an
                                                                        // unexpected throwable. The throwable was parked in
                                                                        // scope before suspending and is thrown now that
                                                                        // cleanup has finished.
                                                                        default:
                                                                            error = (Throwable) this.scope;
                                                                            msp.w(result);
                                                                            throw error;
                                                                    }
                                                                    // Reached only through the plain break statements in
                                                                    // the switch's Throwable catches.
                                                                    break block2;
                                                                }
                                                                DiagnosticCallTestServiceImpl service;
                                                                Unit unit;
                                                                try {
                                                                    // Only when no call is in progress does the test go
                                                                    // on to set up a session; otherwise it is refused
                                                                    // with a user-interruption failure.
                                                                    if (!(Boolean) inCall) {
                                                                        DiagnosticCallTestServiceImpl service1 = this.service;
                                                                        CallEndpoint2 request = this.request;
                                                                        this.scope = coroutineScope;
                                                                        this.spillA = sessionRef;
                                                                        callHolder = callRef;
                                                                        this.monitorHolder = jobRef;
                                                                        // The session holder is saved in both spillA and
                                                                        // pendingValue, because case 3 restores it from
                                                                        // both.
                                                                        this.pendingValue = sessionRef;
                                                                        this.startTimeMillis = startMillis;
                                                                        resumeState = 3;
                                                                        // Suspending setup in state 3. After block13 its
                                                                        // outcome is checked for SuccessResult or
                                                                        // FailureResult.
                                                                        outcomeValue = service1.setupCallTestSession(request, this);
                                                                        if (outcomeValue == suspended) {
                                                                            return suspended;
                                                                        }
                                                                        // On an immediate result, both names refer to the
                                                                        // same session holder, matching what case 3
                                                                        // restores.
                                                                        savedSessionRef = sessionRef;
                                                                        break block13;
                                                                    }
                                                                    ((kkm) DiagnosticCallTestServiceImpl.logger.f()
                                                                            .j("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/DiagnosticCallTestServiceImpl$runCallTest$2",
                                                                            "invokeSuspend", 195,
                                                                            "DiagnosticCallTestServiceImpl.kt"))
                                                                            .v("Call for session %s did not start due to already in call",
                                                                            this.sessionId);
                                                                    // Refusal path. It builds the same failure report as
                                                                    // the other handlers, with the result code for a
                                                                    // user interruption.
                                                                    service = this.service;
                                                                    CallTestCallbackProxy listener = this.listener;
                                                                    CallTestResultCode resultCode = CallTestResultCode.CALL_TEST_DIAGNOSTIC_RESULT_FAILED_INTERRUPTED_BY_USER;
                                                                    CallEndpoint2 request = this.request;
                                                                    // An unknown direction number yields null here. It
                                                                    // is replaced by UNRECOGNIZED so the report never
                                                                    // carries a null direction.
                                                                    CallDirection direction = CallDirection.forNumber(request.e);
                                                                    if (direction == null) {
                                                                        direction = CallDirection.UNRECOGNIZED;
                                                                    }
                                                                    // getClass() acts as a null assertion; after the
                                                                    // fallback above it cannot fail.
                                                                    direction.getClass();
                                                                    // A missing label falls back to the message type's
                                                                    // default instance.
                                                                    LabeledMessage labeledMessage = request.g;
                                                                    if (labeledMessage == null) {
                                                                        labeledMessage = LabeledMessage.DEFAULT_INSTANCE;
                                                                    }
                                                                    labeledMessage.getClass();
                                                                    DiagnosticCallTestServiceImpl.reportFailureResult(listener, resultCode, direction, labeledMessage);
                                                                    unit = Unit.INSTANCE;
                                                                } catch (CancellationException ex) {
                                                                    cancel = ex;
                                                                    break block4;
                                                                } catch (Exception ex) {
                                                                    failure = ex;
                                                                    break block6;
                                                                } catch (Throwable ex) {
                                                                    error = ex;
                                                                    break block2;
                                                                }
                                                                // Completion of the refused test. The flag is
                                                                // lowered and the cleanup receives holders that are
                                                                // still empty, since nothing was created yet.
                                                                FlagHolder.setFlag(false);
                                                                NonCancellable dispatcher = NonCancellable.INSTANCE;
                                                                ObjectRef sessionRefArg = (ObjectRef) sessionRef;
                                                                ObjectRef callRefArg = (ObjectRef) callRef;
                                                                ObjectRef jobRefArg = (ObjectRef) jobRef;
                                                                // The cleanup continuation gets the Job, call and
                                                                // session holders. It is passed to msr.aZ together
                                                                // with NonCancellable, a kotlinx.coroutines context
                                                                // element whose job cannot be cancelled.
                                                                CallTestSessionContinuation continuation = new CallTestSessionContinuation(service, jobRefArg, callRefArg, sessionRefArg, null, 5);
                                                                // The result is parked in scope and the holder
                                                                // fields are cleared, so case 2 can return it if the
                                                                // cleanup suspends.
                                                                this.scope = unit;
                                                                this.spillA = null;
                                                                callHolder = null;
                                                                this.monitorHolder = null;
                                                                resumeState = 2;
                                                                // If the cleanup finishes without suspending, the
                                                                // Unit is returned directly and state 2 is never
                                                                // resumed.
                                                                if (msr.aZ(dispatcher, continuation, this) != suspended) {
                                                                    return unit;
                                                                }
                                                                return suspended;
                                                            }
                                                            block16: {
                                                                Unit unit;
                                                                try {
                                                                    // The cast expects setup to return a
                                                                    // CallTestOutcome. Any other value throws
                                                                    // ClassCastException, which the Exception catch
                                                                    // turns into a setup-failed report.
                                                                    CallTestOutcome outcome = (CallTestOutcome) outcomeValue;
                                                                    if (outcome instanceof SuccessResult) {
                                                                        CallTestSession session = ((SuccessResult) outcome).session;
                                                                        ((ObjectRef) sessionRef).element = session;
                                                                        // The session id is read back through
                                                                        // savedSessionRef, which is the same holder just
                                                                        // written.
                                                                        sessionIdValue = ((CallTestSession) ((ObjectRef) savedSessionRef).element).getSessionId();
                                                                        kkm logRecord = (kkm) DiagnosticCallTestServiceImpl.logger.f()
                                                                                .j("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/DiagnosticCallTestServiceImpl$runCallTest$2",
                                                                                "invokeSuspend", 219,
                                                                                "DiagnosticCallTestServiceImpl.kt");
                                                                        logRecord.s("Session created.");
                                                                        // Contact step. A CallContactManager is built from
                                                                        // the service's context and dispatchers. A
                                                                        // BackgroundWorkLambda holding the contact name from
                                                                        // the recovery flags and this session's id is then
                                                                        // passed to msr.aZ together with the manager's
                                                                        // scope.
                                                                        CallContactManager contacts = new CallContactManager(this.service.context, this.service.dispatchers);
                                                                        // getClass() asserts that the flag value is not null
                                                                        // before it is used.
                                                                        String flagSessionId = RecoveryFlagsProvider.INSTANCE.getRecoveryFlags().getCallTestContactName();
                                                                        flagSessionId.getClass();
                                                                        this.scope = coroutineScope;
                                                                        this.spillA = savedSessionRef;
                                                                        callHolder = callRef;
                                                                        this.monitorHolder = jobRef;
                                                                        // The session id is saved in pendingValue so case 5
                                                                        // can restore it. resumeState 5 is set before the
                                                                        // call that may suspend.
                                                                        this.pendingValue = sessionIdValue;
                                                                        this.startTimeMillis = startMillis;
                                                                        resumeState = 5;
                                                                        if (msr.aZ(contacts.scope, new BackgroundWorkLambda(contacts, flagSessionId, sessionIdValue, null, 0),
                                                                                this) == suspended) {
                                                                            return suspended;
                                                                        }
                                                                        // The contact step's result is not used; control
                                                                        // continues into the call step after block16.
                                                                        break block16;
                                                                    }
                                                                    // Any outcome other than the two known kinds throws
                                                                    // NoWhenBranchMatchedException. It is a
                                                                    // RuntimeException, so the Exception catch below
                                                                    // reports it with the generic setup-failed code.
                                                                    if (!(outcome instanceof FailureResult)) {
                                                                        throw new NoWhenBranchMatchedException();
                                                                    }
                                                                    CallTestCallbackProxy listener = this.listener;
                                                                    // A setup failure is reported with the code carried
                                                                    // by the outcome, not with a fixed one.
                                                                    CallTestResultCode resultCode = ((FailureResult) outcome).diagnosticResult;
                                                                    CallEndpoint2 request = this.request;
                                                                    CallDirection direction = CallDirection.forNumber(request.e);
                                                                    if (direction == null) {
                                                                        direction = CallDirection.UNRECOGNIZED;
                                                                    }
                                                                    direction.getClass();
                                                                    LabeledMessage labeledMessage = request.g;
                                                                    if (labeledMessage == null) {
                                                                        labeledMessage = LabeledMessage.DEFAULT_INSTANCE;
                                                                    }
                                                                    labeledMessage.getClass();
                                                                    DiagnosticCallTestServiceImpl.reportFailureResult(listener, resultCode, direction, labeledMessage);
                                                                    unit = Unit.INSTANCE;
                                                                } catch (CancellationException ex) {
                                                                    cancel = ex;
                                                                    // The handlers below read sessionRef, so it is
                                                                    // pointed back at the session holder before leaving.
                                                                    sessionRef = savedSessionRef;
                                                                    break block4;
                                                                } catch (Exception ex) {
                                                                    failure = ex;
                                                                    sessionRef = savedSessionRef;
                                                                    break block6;
                                                                } catch (Throwable ex) {
                                                                    error = ex;
                                                                    sessionRef = savedSessionRef;
                                                                    break block2;
                                                                }
                                                                // Completion of a failed setup. No session was
                                                                // stored, so the cleanup receives empty holders.
                                                                FlagHolder.setFlag(false);
                                                                DiagnosticCallTestServiceImpl service = this.service;
                                                                NonCancellable dispatcher = NonCancellable.INSTANCE;
                                                                ObjectRef sessionRefArg = (ObjectRef) savedSessionRef;
                                                                ObjectRef callRefArg = (ObjectRef) callRef;
                                                                ObjectRef jobRefArg = (ObjectRef) jobRef;
                                                                CallTestSessionContinuation continuation = new CallTestSessionContinuation(service, jobRefArg, callRefArg, sessionRefArg, null, 5);
                                                                this.scope = unit;
                                                                this.spillA = sessionRef;
                                                                callHolder = null;
                                                                this.monitorHolder = null;
                                                                this.pendingValue = null;
                                                                resumeState = 4;
                                                                // The Unit is returned at once unless the cleanup
                                                                // suspends, in which case case 4 returns it later.
                                                                if (msr.aZ(dispatcher, continuation, this) != suspended) {
                                                                    return unit;
                                                                }
                                                                return suspended;
                                                            }
                                                            // Both names refer to the session holder; the call
                                                            // step below continues with sessionRef.
                                                            sessionRef = savedSessionRef;
                                                        }
                                                        Object savedSessionRefLocal;
                                                        block17: {
                                                            CallEndpoint2 request;
                                                            CallTestCallbackProxy listener;
                                                            DiagnosticCallTestServiceImpl service;
                                                            CallTestSession session;
                                                            try {
                                                                // Call step. Every value the step needs is read, and
                                                                // the locals are saved, before resumeState is set to
                                                                // 6.
                                                                service = this.service;
                                                                request = this.request;
                                                                // The session placed in the holder by the successful
                                                                // setup.
                                                                session = (CallTestSession) ((ObjectRef) sessionRef).element;
                                                                listener = this.listener;
                                                                savedSessionRefLocal = listener;
                                                                this.scope = coroutineScope;
                                                                this.spillA = sessionRef;
                                                                callHolder = callRef;
                                                                this.monitorHolder = jobRef;
                                                                // pendingValue carries the call holder so that case
                                                                // 6 can store the returned call in it.
                                                                this.pendingValue = callRef;
                                                                this.startTimeMillis = startMillis;
                                                            } catch (CancellationException ex) {
                                                                cancel = ex;
                                                                pending = callRef;
                                                                savedSessionRefLocal = sessionRef;
                                                                sessionRef = savedSessionRefLocal;
                                                                callRef = pending;
                                                                break block4;
                                                            } catch (Exception ex) {
                                                                failure = ex;
                                                                pending = callRef;
                                                                savedSessionRefLocal = sessionRef;
                                                                sessionRef = savedSessionRefLocal;
                                                                callRef = pending;
                                                                break block6;
                                                            } catch (Throwable ex) {
                                                                // Non-Exception throwables leave through block17,
                                                                // which restores the holders and goes on to the
                                                                // rethrowing cleanup.
                                                                error = ex;
                                                                savedSessionRefLocal = sessionRef;
                                                                pending = callRef;
                                                                break block17;
                                                            }
                                                            CallDirection direction;
                                                            CallDirection outgoing;
                                                            try {
                                                                // State 6 is set before the direction is resolved,
                                                                // so a suspension inside either call method resumes
                                                                // in case 6.
                                                                resumeState = 6;
                                                                // Same direction resolution as in the reports: an
                                                                // unknown number becomes UNRECOGNIZED.
                                                                direction = CallDirection.forNumber(request.e);
                                                                if (direction == null) {
                                                                    direction = CallDirection.UNRECOGNIZED;
                                                                }
                                                                pending = sessionIdValue;
                                                                outgoing = CallDirection.CALL_DIRECTION_OUTGOING;
                                                            } catch (CancellationException ex) {
                                                                cancel = ex;
                                                                savedSessionRefLocal = sessionRef;
                                                                pending = callRef;
                                                                sessionRef = savedSessionRefLocal;
                                                                callRef = pending;
                                                                break block4;
                                                            } catch (Exception ex) {
                                                                failure = ex;
                                                                savedSessionRefLocal = sessionRef;
                                                                pending = callRef;
                                                                sessionRef = savedSessionRefLocal;
                                                                callRef = pending;
                                                                break block6;
                                                            } catch (Throwable ex) {
                                                                error = ex;
                                                                savedSessionRefLocal = sessionRef;
                                                                pending = callRef;
                                                                break block17;
                                                            }
                                                            block18: {
                                                                // Only CALL_DIRECTION_OUTGOING takes the outgoing
                                                                // path. Every other value, including UNRECOGNIZED,
                                                                // performs the incoming call.
                                                                if (direction == outgoing) {
                                                                    int intValue;
                                                                    OutgoingSessionConfig outgoingConfig;
                                                                    try {
                                                                        // request.d becomes the int argument of the outgoing
                                                                        // call, and the session supplies the outgoing
                                                                        // configuration.
                                                                        intValue = request.d;
                                                                        outgoingConfig = session.getOutgoingSessionConfig();
                                                                        // These copies let the catch clauses below, and the
                                                                        // code after the call step, restore sessionRef and
                                                                        // callRef.
                                                                        savedSessionRefLocal = sessionRef;
                                                                        pending = callRef;
                                                                    } catch (CancellationException ex) {
                                                                        // The nested catch blocks only reassign locals and
                                                                        // then route to the cancellation or exception
                                                                        // handler.
                                                                        cancel = ex;
                                                                        try {
                                                                            savedSessionRefLocal = sessionRef;
                                                                            pending = callRef;
                                                                            sessionRef = savedSessionRefLocal;
                                                                            callRef = pending;
                                                                            break block4;
                                                                        } catch (CancellationException ex2) {
                                                                            cancel = ex2;
                                                                            sessionRef = savedSessionRefLocal;
                                                                            callRef = pending;
                                                                            break block4;
                                                                        } catch (Exception ex2) {
                                                                            failure = ex2;
                                                                            sessionRef = savedSessionRefLocal;
                                                                            callRef = pending;
                                                                            break block6;
                                                                        } catch (Throwable ex2) {
                                                                            error = ex2;
                                                                            break block18;
                                                                        }
                                                                    } catch (Exception ex) {
                                                                        failure = ex;
                                                                        try {
                                                                            savedSessionRefLocal = sessionRef;
                                                                            pending = callRef;
                                                                            sessionRef = savedSessionRefLocal;
                                                                            callRef = pending;
                                                                            break block6;
                                                                        } catch (CancellationException ex2) {
                                                                            cancel = ex2;
                                                                            sessionRef = savedSessionRefLocal;
                                                                            callRef = pending;
                                                                            break block4;
                                                                        } catch (Exception ex2) {
                                                                            failure = ex2;
                                                                            sessionRef = savedSessionRefLocal;
                                                                            callRef = pending;
                                                                            break block6;
                                                                        } catch (Throwable ex2) {
                                                                            error = ex2;
                                                                            break block18;
                                                                        }
                                                                    } catch (Throwable ex) {
                                                                        error = ex;
                                                                        savedSessionRefLocal = sessionRef;
                                                                        pending = callRef;
                                                                        break block17;
                                                                    }
                                                                    try {
                                                                        // Outgoing call with the session id, request.d and
                                                                        // the outgoing configuration. It returns either the
                                                                        // call to place in the call holder or the suspension
                                                                        // marker.
                                                                        resultValue = service.performOutgoingCall(request, sessionIdValue, intValue, outgoingConfig, listener, this);
                                                                    } catch (CancellationException ex) {
                                                                        cancel = ex;
                                                                        sessionRef = savedSessionRefLocal;
                                                                        callRef = pending;
                                                                        break block4;
                                                                    } catch (Exception ex) {
                                                                        failure = ex;
                                                                        sessionRef = savedSessionRefLocal;
                                                                        callRef = pending;
                                                                        break block6;
                                                                    } catch (Throwable ex) {
                                                                        error = ex;
                                                                        break block18;
                                                                    }
                                                                } else {
                                                                    try {
                                                                        savedSessionRefLocal = sessionRef;
                                                                        pending = callRef;
                                                                        // Incoming call. It also receives the session itself
                                                                        // and the session's incoming configuration.
                                                                        resultValue = service.performIncomingCall(request, session, sessionIdValue, session.getIncomingSessionConfig(), listener, this);
                                                                    } catch (CancellationException ex) {
                                                                        cancel = ex;
                                                                        sessionRef = savedSessionRefLocal;
                                                                        callRef = pending;
                                                                        break block4;
                                                                    } catch (Exception ex) {
                                                                        failure = ex;
                                                                        sessionRef = savedSessionRefLocal;
                                                                        callRef = pending;
                                                                        break block6;
                                                                    } catch (Throwable ex) {
                                                                        error = ex;
                                                                        break block18;
                                                                    }
                                                                }
                                                                try {
                                                                    // If the call method suspended, case 6 supplies its
                                                                    // result later; otherwise the result is stored after
                                                                    // block11.
                                                                    if (resultValue == suspended) {
                                                                        return suspended;
                                                                    }
                                                                    sessionRef = savedSessionRefLocal;
                                                                    callRef = pending;
                                                                    break block11;
                                                                } catch (CancellationException ex) {
                                                                    cancel = ex;
                                                                    sessionRef = savedSessionRefLocal;
                                                                    callRef = pending;
                                                                    break block4;
                                                                } catch (Exception ex) {
                                                                    failure = ex;
                                                                    sessionRef = savedSessionRefLocal;
                                                                    callRef = pending;
                                                                    break block6;
                                                                } catch (Throwable ex) {
                                                                    // Falls out of block18 and block17 to the restoring
                                                                    // code, and from there to the rethrowing cleanup.
                                                                    error = ex;
                                                                }
                                                            }
                                                        }
                                                        // Reached only after a non-Exception throwable in
                                                        // the call step.
                                                        sessionRef = savedSessionRefLocal;
                                                        callRef = pending;
                                                        break block2;
                                                    }
                                                    Unit unitResult;
                                                    try {
                                                        ((ObjectRef) pending).element = resultValue;
                                                        // A null call leaves nothing to monitor. The test
                                                        // then finishes through the state 7 cleanup, with no
                                                        // terminating report and no reportCallTestResult.
                                                        if (((ObjectRef) callRef).element != null) {
                                                            DiagnosticCallTestServiceImpl service = this.service;
                                                            // The Job that msr.bb returns for
                                                            // CallTestMonitorBlock, given this run's scope, is
                                                            // put in the Job holder before monitoring. The
                                                            // cleanup receives it on every later exit.
                                                            Job job = msr.bb(coroutineScope, null, 0, new CallTestMonitorBlock(service, null, 14), 3);
                                                            ((ObjectRef) jobRef).element = job;
                                                            CallTestSession session = (CallTestSession) ((ObjectRef) sessionRef).element;
                                                            Call call = (Call) ((ObjectRef) callRef).element;
                                                            CallTestCallbackProxy listener = this.listener;
                                                            // From here on the fields are saved in shifted
                                                            // roles: scope takes the session holder, spillA the
                                                            // call holder and callHolder the Job holder, and
                                                            // monitorHolder and pendingValue are cleared. Cases
                                                            // 8 to 10 read them back the same way.
                                                            this.scope = sessionRef;
                                                            this.spillA = callRef;
                                                            callHolder = jobRef;
                                                            this.monitorHolder = null;
                                                            this.pendingValue = null;
                                                            this.startTimeMillis = startMillis;
                                                            resumeState = 8;
                                                            // monitorCallDuration gets the session, the call and
                                                            // the listener. State 8 resumes into the terminating
                                                            // step after block10.
                                                            if (service.monitorCallDuration(session, call, listener, this) == suspended) {
                                                                return suspended;
                                                            }
                                                            break block10;
                                                        }
                                                        // Result for the path on which no call was returned.
                                                        unitResult = Unit.INSTANCE;
                                                    } catch (CancellationException ex) {
                                                        cancel = ex;
                                                        break block5;
                                                    } catch (Exception ex) {
                                                        failure = ex;
                                                        break block7;
                                                    } catch (Throwable ex) {
                                                        error = ex;
                                                        break block8;
                                                    }
                                                    // Completion when no call came back. The session
                                                    // holder is filled, the call holder's element is
                                                    // null and no Job was created.
                                                    FlagHolder.setFlag(false);
                                                    DiagnosticCallTestServiceImpl service = this.service;
                                                    NonCancellable dispatcher = NonCancellable.INSTANCE;
                                                    ObjectRef sessionRefArg = (ObjectRef) sessionRef;
                                                    ObjectRef callRefArg = (ObjectRef) callRef;
                                                    ObjectRef jobRefArg = (ObjectRef) jobRef;
                                                    CallTestSessionContinuation continuation = new CallTestSessionContinuation(service, jobRefArg, callRefArg, sessionRefArg, null, 5);
                                                    this.scope = unitResult;
                                                    this.spillA = null;
                                                    callHolder = null;
                                                    this.monitorHolder = null;
                                                    this.pendingValue = null;
                                                    // If the cleanup suspends, case 7 returns the parked
                                                    // Unit.
                                                    resumeState = 7;
                                                    if (msr.aZ(dispatcher, continuation, this) != suspended) {
                                                        return unitResult;
                                                    }
                                                    return suspended;
                                                }
                                                try {
                                                    DiagnosticCallTestServiceImpl service = this.service;
                                                    // The terminating progress is reported before
                                                    // monitorCall, and only on the path where a call
                                                    // existed.
                                                    DiagnosticCallTestServiceImpl.reportProgress(this.listener, CallTestProgressState.CALL_TEST_PROGRESS_STATE_TERMINATING);
                                                    Call call = (Call) ((ObjectRef) callRef).element;
                                                    this.scope = sessionRef;
                                                    this.spillA = callRef;
                                                    callHolder = jobRef;
                                                    this.startTimeMillis = startMillis;
                                                    resumeState = 9;
                                                    // monitorCall receives the call in state 9. On an
                                                    // immediate result, control continues with the
                                                    // result report.
                                                    if (service.monitorCall(call, this) == suspended) {
                                                        return suspended;
                                                    }
                                                } catch (CancellationException ex) {
                                                    cancel = ex;
                                                    break block5;
                                                } catch (Exception ex) {
                                                    failure = ex;
                                                    break block7;
                                                } catch (Throwable ex) {
                                                    error = ex;
                                                    break block8;
                                                }
                                            }
                                            try {
                                                ((ObjectRef) callRef).element = null;
                                                DiagnosticCallTestServiceImpl service = this.service;
                                                CallTestSession session = (CallTestSession) ((ObjectRef) sessionRef).element;
                                                CallEndpoint2 request = this.request;
                                                CallTestCallbackProxy listener = this.listener;
                                                this.scope = sessionRef;
                                                this.spillA = callRef;
                                                callHolder = jobRef;
                                                resumeState = 10;
                                                // The result report gets the session, the request,
                                                // the listener and the start time captured before
                                                // the in-call check.
                                                if (service.reportCallTestResult(session, request, listener, startMillis, this) == suspended) {
                                                    return suspended;
                                                }
                                                // Normal finish: control goes to the cleanup after
                                                // block1.
                                                break block1;
                                            } catch (CancellationException ex) {
                                                cancel = ex;
                                                break block5;
                                            } catch (Exception ex) {
                                                failure = ex;
                                                break block7;
                                            } catch (Throwable ex) {
                                                // A throwable here falls through to the rethrowing
                                                // cleanup.
                                                error = ex;
                                            }
                                        }
                                        break block2;
                                    }
                                }
                                // Exception handler. It is reached for any Exception from setup,
                                // the contact step, the call step, monitoring or reporting, not
                                // only from call setup.
                                DiagnosticCallTestServiceImpl service;
                                try {
                                    ((kkm) ((kkm) DiagnosticCallTestServiceImpl.logger.g()).i(failure)
                                            .j("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/DiagnosticCallTestServiceImpl$runCallTest$2",
                                            "invokeSuspend", 250, "DiagnosticCallTestServiceImpl.kt"))
                                            .s("Call test failed");
                                    service = this.service;
                                    CallTestCallbackProxy listener = this.listener;
                                    // Every such exception maps to the same result code, whatever
                                    // step it came from. For example, an exception thrown by
                                    // monitorCall is reported as FAILED_CALL_SETUP_FAILED_OTHERS.
                                    CallTestResultCode resultCode = CallTestResultCode.CALL_TEST_DIAGNOSTIC_RESULT_FAILED_CALL_SETUP_FAILED_OTHERS;
                                    CallEndpoint2 request = this.request;
                                    CallDirection direction = CallDirection.forNumber(request.e);
                                    if (direction == null) {
                                        direction = CallDirection.UNRECOGNIZED;
                                    }
                                    direction.getClass();
                                    LabeledMessage labeledMessage = request.g;
                                    if (labeledMessage == null) {
                                        labeledMessage = LabeledMessage.DEFAULT_INSTANCE;
                                    }
                                    labeledMessage.getClass();
                                    DiagnosticCallTestServiceImpl.reportFailureResult(listener, resultCode, direction, labeledMessage);
                                } catch (Throwable ex) {
                                    error = ex;
                                    break block3;
                                }
                                // The exception is not rethrown; after the cleanup the lambda ends
                                // with Unit.
                                FlagHolder.setFlag(false);
                                NonCancellable dispatcher = NonCancellable.INSTANCE;
                                ObjectRef sessionRefArg = (ObjectRef) sessionRef;
                                ObjectRef callRefArg = (ObjectRef) callRef;
                                ObjectRef jobRefArg = (ObjectRef) jobRef;
                                CallTestSessionContinuation continuation = new CallTestSessionContinuation(service, jobRefArg, callRefArg, sessionRefArg, null, 5);
                                // All spill fields are cleared, because state 13 returns
                                // Unit.INSTANCE without reading any of them.
                                this.scope = null;
                                this.spillA = null;
                                callHolder = null;
                                this.monitorHolder = null;
                                this.pendingValue = null;
                                resumeState = 13;
                                if (msr.aZ(dispatcher, continuation, this) == suspended) {
                                    return suspended;
                                }
                                return Unit.INSTANCE;
                            }
                        }
                        // Cancellation handler. It logs the cancellation message and reports the
                        // test as interrupted by the user, with the same code as the refused
                        // in-call start.
                        try {
                            ((kkm) DiagnosticCallTestServiceImpl.logger.f()
                                    .j("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/DiagnosticCallTestServiceImpl$runCallTest$2",
                                    "invokeSuspend", 243, "DiagnosticCallTestServiceImpl.kt"))
                                    .v("Call test cancelled: %s", cancel.getMessage());
                            CallTestCallbackProxy listener = this.listener;
                            CallTestResultCode resultCode = CallTestResultCode.CALL_TEST_DIAGNOSTIC_RESULT_FAILED_INTERRUPTED_BY_USER;
                            CallEndpoint2 request = this.request;
                            CallDirection direction = CallDirection.forNumber(request.e);
                            if (direction == null) {
                                direction = CallDirection.UNRECOGNIZED;
                            }
                            direction.getClass();
                            LabeledMessage labeledMessage = request.g;
                            if (labeledMessage == null) {
                                labeledMessage = LabeledMessage.DEFAULT_INSTANCE;
                            }
                            labeledMessage.getClass();
                            DiagnosticCallTestServiceImpl.reportFailureResult(listener, resultCode, direction, labeledMessage);
                        } catch (Throwable ex) {
                            error = ex;
                            break block3;
                        }
                        // The CancellationException is not rethrown; after the cleanup the lambda
                        // completes with Unit.
                        FlagHolder.setFlag(false);
                        DiagnosticCallTestServiceImpl service = this.service;
                        NonCancellable dispatcher = NonCancellable.INSTANCE;
                        ObjectRef sessionRefArg = (ObjectRef) sessionRef;
                        ObjectRef callRefArg = (ObjectRef) callRef;
                        ObjectRef jobRefArg = (ObjectRef) jobRef;
                        CallTestSessionContinuation continuation = new CallTestSessionContinuation(service, jobRefArg, callRefArg, sessionRefArg, null, 5);
                        this.scope = null;
                        this.spillA = null;
                        callHolder = null;
                        this.monitorHolder = null;
                        this.pendingValue = null;
                        // If the cleanup suspends, case 12 returns Unit.
                        resumeState = 12;
                        if (msr.aZ(dispatcher, continuation, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                }
                // Cleanup for throwables that are not Exceptions, and for failures inside the two
                // handlers above. The holders are passed to the cleanup first, and the throwable
                // is rethrown afterwards.
                FlagHolder.setFlag(false);
                DiagnosticCallTestServiceImpl service = this.service;
                NonCancellable dispatcher = NonCancellable.INSTANCE;
                ObjectRef sessionRefArg = (ObjectRef) sessionRef;
                ObjectRef callRefArg = (ObjectRef) callRef;
                ObjectRef jobRefArg = (ObjectRef) jobRef;
                CallTestSessionContinuation continuation = new CallTestSessionContinuation(service, jobRefArg, callRefArg, sessionRefArg, null, 5);
                // The throwable is parked in scope so that the default branch can throw it if the
                // cleanup suspends; otherwise it is thrown right away below.
                this.scope = error;
                this.spillA = null;
                callHolder = null;
                this.monitorHolder = null;
                this.pendingValue = null;
                resumeState = 14;
                if (msr.aZ(dispatcher, continuation, this) != suspended) {
                    throw error;
                }
                return suspended;
            }
            // Normal completion after the result report. The flag is lowered, and the cleanup gets
            // the session and Job holders with the call holder already emptied.
            FlagHolder.setFlag(false);
            DiagnosticCallTestServiceImpl service = this.service;
            NonCancellable dispatcher = NonCancellable.INSTANCE;
            ObjectRef sessionRefArg = (ObjectRef) sessionRef;
            ObjectRef callRefArg = (ObjectRef) callRef;
            ObjectRef jobRefArg = (ObjectRef) jobRef;
            CallTestSessionContinuation continuation = new CallTestSessionContinuation(service, jobRefArg, callRefArg, sessionRefArg, null, 5);
            this.scope = null;
            this.spillA = null;
            callHolder = null;
            // If the cleanup suspends, case 11 returns Unit.
            resumeState = 11;
            if (msr.aZ(dispatcher, continuation, this) == suspended) {
                return suspended;
            }
            return Unit.INSTANCE;
        } catch (Throwable exception) {
            throw rethrow$(exception);
        }
    }

    /**
     * Creates the fresh runner for an invocation. The captured values are copied, and the scope
     * argument is stored in scope, where state 0 reads it. No resume state or spilled value is
     * copied from this instance.
     */
    @Override
    public final Continuation c(Object scopeArg, Continuation completion) {
        CallTestRunner runner = new CallTestRunner(sessionId, service, listener, request, completion);
        runner.scope = scopeArg;
        return runner;
    }

    /**
     * Throws the given throwable as the type parameter, so checked exceptions can leave b without
     * a throws clause. It never returns; the RuntimeException return type only lets callers write
     * throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
