/*
 * Packs twenty-one coroutine bodies into one SuspendLambda: cases 0 to 19 plus a default, chosen
 * by caseIndex. Each body works on two captured values, capturedB and capturedC, whose types and
 * roles depend on the case and on which constructor stored them. A caller runs a body through
 * invoke, which uses create to build a fresh instance with the same captures and a new
 * continuation, then starts invokeSuspend with Unit. invokeSuspend is a resumable state machine:
 * label records how far the body got and is set before each suspending call. When that call
 * returns COROUTINE_SUSPENDED, the body returns the marker and is re-entered later with the
 * awaited result.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import android.telecom.Call;
import android.view.View;
import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.platform.WindowRecomposer_androidKt;
import androidx.work.impl.constraints.ConstraintsState;
import androidx.datastore.core.DataStoreImpl;
import androidx.room.RoomDatabase;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Function2 lets the coroutine machinery call an instance as a two-argument suspend lambda
 * (receiver and continuation). Every instance is tied to exactly one body for its whole life,
 * because caseIndex is final and create copies it.
 */
public final class SuspendLambdaImpl extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the state machine. It is 0 on a fresh instance, 1 after the first suspending
     * call, and 2 after the second in cases 14 and the default. It must be set before the
     * suspending call, so that re-entry takes the resumed branch instead of starting the body
     * again.
     */
    int label;
    /**
     * Selects the body in invoke, invokeSuspend and create. Values 0 to 19 have their own branch;
     * any other value falls to the default branch, and create rebuilds that branch with 20.
     */
    private final int caseIndex;
    /**
     * First captured value. Its type differs by case (for example a Recomposer in case 3, a String
     * in cases 9 and 10, a Job in the default), so each branch casts it to what it expects.
     */
    final Object capturedB;
    /**
     * Second captured value. The constructors do not all fill the two fields in the same order, so
     * which field holds which argument is fixed per overload, not per parameter position.
     */
    final Object capturedC;

    /**
     * Layout used by case 3: the Recomposer goes into capturedB and the View into capturedC, even
     * though the View parameter is named capturedB. The arity 2 passed to super matches Function2.
     */
    public SuspendLambdaImpl(Recomposer c, View capturedB, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.capturedB = c;
        this.capturedC = capturedB;
    }

    /**
     * All branches do the same thing. create makes a new instance bound to p2, and its body starts
     * with Unit as the initial result. Because each call gets its own instance, label starts at 0
     * every time and no two runs share resume state. If p1 is not a CoroutineScope, the cast
     * throws ClassCastException before any work is done.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseIndex) {
            case 0:
                return ((SuspendLambdaImpl) create((CoroutineScope) p1, (Continuation) p2)).
                        invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SuspendLambdaImpl) create((CoroutineScope) p1, (Continuation) p2)).
                        invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SuspendLambdaImpl) create((CoroutineScope) p1, (Continuation) p2)).
                        invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((SuspendLambdaImpl) create((CoroutineScope) p1, (Continuation) p2)).
                        invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((SuspendLambdaImpl) create((CoroutineScope) p1, (Continuation) p2)).
                        invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((SuspendLambdaImpl) create((CoroutineScope) p1, (Continuation) p2)).
                        invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((SuspendLambdaImpl) create((CoroutineScope) p1, (Continuation) p2)).
                        invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((SuspendLambdaImpl) create((CoroutineScope) p1, (Continuation) p2)).
                        invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((SuspendLambdaImpl) create((CoroutineScope) p1, (Continuation) p2)).
                        invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((SuspendLambdaImpl) create((CoroutineScope) p1, (Continuation) p2)).
                        invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((SuspendLambdaImpl) create((CoroutineScope) p1, (Continuation) p2)).
                        invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((SuspendLambdaImpl) create((CoroutineScope) p1, (Continuation) p2)).
                        invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((SuspendLambdaImpl) create((CoroutineScope) p1, (Continuation) p2)).
                        invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((SuspendLambdaImpl) create((CoroutineScope) p1, (Continuation) p2)).
                        invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((SuspendLambdaImpl) create((CoroutineScope) p1, (Continuation) p2)).
                        invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((SuspendLambdaImpl) create((CoroutineScope) p1, (Continuation) p2)).
                        invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((SuspendLambdaImpl) create((CoroutineScope) p1, (Continuation) p2)).
                        invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((SuspendLambdaImpl) create((CoroutineScope) p1, (Continuation) p2)).
                        invokeSuspend(Unit.INSTANCE);
            case 18:
                return ((SuspendLambdaImpl) create((CoroutineScope) p1, (Continuation) p2)).
                        invokeSuspend(Unit.INSTANCE);
            case 19:
                return ((SuspendLambdaImpl) create((CoroutineScope) p1, (Continuation) p2)).
                        invokeSuspend(Unit.INSTANCE);
            default:
                return ((SuspendLambdaImpl) create((CoroutineScope) p1, (Continuation) p2)).
                        invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Every branch follows one pattern. On the first run (label 0), throwOnFailure checks the
        // incoming result, label is advanced, and the suspending call is made. If that call
        // returns COROUTINE_SUSPENDED, the marker goes back to the caller. Later the continuation
        // re-enters with label 1, and throwOnFailure rethrows a failed result; otherwise the
        // branch finishes. For example, case 8 first returns the marker from delay, then on
        // re-entry with label 1 logs and sends.
        switch (this.caseIndex) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    Coroutines.throwOnFailure(result);
                } else {
                    Coroutines.throwOnFailure(result);
                    // The Float 0.0 is passed as the second argument of collectState, next to the
                    // holder's isLocationOnSettings and the collector in capturedC. Whatever
                    // collectState returns, short of suspending, is dropped and the body ends with
                    // Unit.
                    Float f = new Float(0.0f);
                    this.label = 1;
                    if (FlowUtils.collectState(((LocationSettingsHolder) this.capturedB).isLocationOnSettings, f,
                            (StateCollector) this.capturedC, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    Coroutines.throwOnFailure(result);
                } else {
                    Coroutines.throwOnFailure(result);
                    // capturedC is the holder whose flow is collected, and capturedB is wrapped in
                    // the adapter that receives each value. The body ends with Unit only once
                    // collect returns, either directly or after resuming.
                    Object obj = this.capturedC;
                    CollectorAdapter callbackAdapter = new CollectorAdapter(this.capturedB, 1);
                    this.label = 1;
                    // The 1 passed to CollectorAdapter above, and the 0 in case 2, are a selector
                    // inside CollectorAdapter. Keep each one paired with the case it is used in.
                    if (((FlowHolder) obj).flow.collect(callbackAdapter, this)
                            == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    Coroutines.throwOnFailure(result);
                    // Here the adapter wraps capturedC, and the StateFlow being collected is
                    // capturedB, the reverse of case 1's field roles. Both the direct-return path
                    // and the resumed path fall through to the throw below.
                    CollectorAdapter callbackAdapter = new CollectorAdapter(this.capturedC, 0);
                    this.label = 1;
                    if (((StateFlow) this.capturedB).collect(callbackAdapter, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else {
                    Coroutines.throwOnFailure(result);
                }
                // awaiting the value never completes normally
                throw new kotlin.KotlinNothingValueException();
            }
            case 3: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    // This first-run failure check sits outside the try, so a failure passed in
                    // before the join starts skips the tag cleanup. A failure delivered on resume
                    // is rethrown inside the try and so does reach the cleanup in the catch.
                    Coroutines.throwOnFailure(result);
                }
                try {
                    if (this.label != 0) {
                        Coroutines.throwOnFailure(result);
                    } else {
                        Recomposer configOwner = (Recomposer) this.capturedB;
                        this.label = 1;
                        Object obj = configOwner.join(this);
                        // Any value other than the suspension marker is mapped to Unit, so only a
                        // suspended join returns early. A join that finishes at once falls through
                        // to the cleanup below.
                        if ((obj != coroutineSingletons ? Unit.INSTANCE : obj) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                } catch (Throwable th) {
                    // When the join fails or is cancelled, the view's tag is still cleared before
                    // rethrowing. The check compares against this Recomposer so that a tag another
                    // owner has since installed is left alone.
                    View view = (View) this.capturedC;
                    if (WindowRecomposer_androidKt.getCompositionContext(view) == this.capturedB) {
                        view.setTag(2131361885, null);
                    }
                    throw th;
                }
                // once finished, drop the view's tag if it still points at this owner
                View view2 = (View) this.capturedC;
                // Same cleanup as in the catch, on the normal path. Both paths use the same tag
                // key and the same identity check, so changing one without the other would leave a
                // stale entry on one of the two paths.
                if (WindowRecomposer_androidKt.getCompositionContext(view2) == this.capturedB) {
                    view2.setTag(2131361885, null);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    Coroutines.throwOnFailure(result);
                    // On re-entry the result is the value of the coroutineScope block, already
                    // checked by throwOnFailure. It is returned as the lambda's own result, not
                    // replaced by Unit.
                    return result;
                }
                Coroutines.throwOnFailure(result);
                // Only capturedC, the data store, is read here. The block built from it runs
                // inside coroutineScope, so every child it launches must finish before the scope
                // returns its value.
                DataStoreUpdateBlock regionTagTask = new DataStoreUpdateBlock((DataStoreImpl) this.capturedC, null, 2);
                this.label = 1;
                Object obj2 = CoroutineScopes.coroutineScope(regionTagTask, this);
                if (obj2 == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return obj2;
            }
            case 5: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    Coroutines.throwOnFailure(result);
                } else {
                    Coroutines.throwOnFailure(result);
                    RoomDatabase database = (RoomDatabase) this.capturedC;
                    // The connection manager is looked up from the database in capturedC. The
                    // check object is built from the same database plus the table-name array in
                    // capturedB and handed to useConnection. The body ends with Unit after that
                    // call completes.
                    ConnectionManager connectionManager = ConnectionManager.of(database);
                    if (connectionManager == null) {
                        // late-initialized property was never set
                        KotlinHelpers.throwUninitialized("connectionManager");
                        connectionManager = null;
                    }
                    CheckerCoroutine checkerCoroutine = new CheckerCoroutine(database,
                            (String[]) this.capturedB, null, 1);
                    this.label = 1;
                    if (connectionManager.useConnection(checkerCoroutine, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    Coroutines.throwOnFailure(result);
                } else {
                    Coroutines.throwOnFailure(result);
                    Object obj5 = this.capturedC;
                    this.label = 1;
                    // result is reassigned so that, on both the direct path and the resumed path,
                    // it holds the provider's answer when execution reaches the cast. A value that
                    // is not a Set would throw ClassCastException there. The body itself always
                    // ends with Unit.
                    result = ((ProfileProvider) obj5).getRawUserDataList(this);
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                Set set3 = (Set) result;
                return Unit.INSTANCE;
            }
            case 7: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    Coroutines.throwOnFailure(result);
                    return result;
                }
                Coroutines.throwOnFailure(result);
                Object obj6 = this.capturedB;
                Object obj7 = this.capturedC;
                this.label = 1;
                // capturedB is called as a two-argument function with capturedC and this
                // continuation. Its value is passed straight through, and on re-entry the awaited
                // result is returned as is.
                Object invoked = ((Function2) obj6).invoke(obj7, this);
                if (invoked == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return invoked;
            }
            case 8: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    Coroutines.throwOnFailure(result);
                } else {
                    Coroutines.throwOnFailure(result);
                    this.label = 1;
                    // The 1000 ms wait must finish before anything is sent. If the coroutine is
                    // cancelled during the delay, re-entry carries a failure that throwOnFailure
                    // rethrows, so no ConstraintsNotMet is sent. The message logged below states
                    // the same 1000 ms, so change both together.
                    if (CoroutineScopes.delay(1000L, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                WorkManagerLogger.getInstance().debug(ConstraintTags.TAG, "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms");
                // The value is offered to the channel in capturedB with the argument 7. offer does
                // not suspend, so this last step never changes label or returns the suspension
                // marker.
                ConstraintsState.ConstraintsNotMet constraintResult = new ConstraintsState.ConstraintsNotMet(7);
                ((SendChannel) this.capturedB).offer(constraintResult);
                return Unit.INSTANCE;
            }
            case 9: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    Coroutines.throwOnFailure(result);
                    return result;
                }
                Coroutines.throwOnFailure(result);
                // capturedC resolves the String in capturedB, and the resolved value is returned
                // as the lambda's result. On re-entry the resumed result is returned in its place.
                CallController countryCodeResolver3 = (CallController) this.capturedC;
                this.label = 1;
                String str2 = (String) this.capturedB;
                Object resolved = countryCodeResolver3.resolveCountry(str2, this);
                if (resolved == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return resolved;
            }
            case 10: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    Coroutines.throwOnFailure(result);
                    return result;
                }
                Coroutines.throwOnFailure(result);
                // Same body as case 9, with the same field layout. create rebuilds this case
                // through the five-argument CallController overload, which stores exactly what the
                // four-argument one does.
                CallController countryCodeResolver4 = (CallController) this.capturedC;
                this.label = 1;
                String str2 = (String) this.capturedB;
                Object resolved = countryCodeResolver4.resolveCountry(str2, this);
                if (resolved == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return resolved;
            }
            case 11: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    Coroutines.throwOnFailure(result);
                } else {
                    Coroutines.throwOnFailure(result);
                    // The task built from the Call in capturedC runs under the service's
                    // dispatchers through withContext. Whatever the task returns is dropped, and
                    // the body ends with Unit.
                    DiagnosticCallTestServiceImpl diagnosticCallTestServiceImpl = (DiagnosticCallTestServiceImpl) this.capturedB;
                    SuspendTask suspendTaskSuspendTaskArray = new SuspendTask((Call) this.capturedC, null, 3);
                    this.label = 1;
                    if (CoroutineLauncher.withContext(diagnosticCallTestServiceImpl.dispatchers, suspendTaskSuspendTaskArray, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                return Unit.INSTANCE;
            }
            case 12: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    Coroutines.throwOnFailure(result);
                } else {
                    Coroutines.throwOnFailure(result);
                    DiagnosticCallTestServiceImpl diagnosticCallTestServiceImpl = (DiagnosticCallTestServiceImpl) this.capturedC;
                    // copyOf takes a snapshot of the list in capturedB, so later changes to the
                    // caller's list do not reach the session store. The copy rejects null elements
                    // with a NullPointerException before label is set.
                    ImmutableList sessionList = ImmutableList.copyOf((Collection) this.capturedB);
                    this.label = 1;
                    if (diagnosticCallTestServiceImpl.sessionStore.startKeepingAudioRoute(sessionList, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    Coroutines.throwOnFailure(result);
                } else {
                    Coroutines.throwOnFailure(result);
                    // Waits until the request's state holds every capability in capturedB.
                    this.label = 1;
                    if (NetworkCallbackImplKt.collectAvailable(((ManagedNetworkRequest) this.capturedC).stateFlow, (int[]) this.capturedB, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // Returns true whenever the wait completes without throwing.
                return true;
            }
            case 14: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // State 0 checks whether a notification may be sent. State 1 resumes after that
                // check with a Boolean, and state 2 resumes after sending. The labeled blocks give
                // two exits: breaking out of sendDone skips the warning, while breaking out of
                // sendFailed with failure set logs it.
                int state = this.label;
                sendDone: {
                    Exception failure;
                    sendFailed: {
                        if (state != 0) {
                            if (state != 1) {
                                try {
                                    // Resuming after the send (label 2) with a failure throws
                                    // here. The catch turns it into the warning path, so a failed
                                    // send ends in a log and Unit instead of propagating.
                                    Coroutines.throwOnFailure(result);
                                    break sendDone;
                                } catch (Exception e) {
                                    failure = e;
                                    break sendFailed;
                                }
                            }
                            // A failure of the permission check (label 1) is rethrown outside any
                            // try, so it propagates to the caller instead of being logged as a
                            // failed send.
                            Coroutines.throwOnFailure(result);
                        } else {
                            Coroutines.throwOnFailure(result);
                            DiagnosticMonitor diagnosticMonitor = (DiagnosticMonitor) this.capturedB;
                            this.label = 1;
                            result = diagnosticMonitor.isUserEnabledSettings.canSendNotification(this);
                            if (result == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                        // The result is unboxed as a Boolean. When it is false, only the info line
                        // with the subscription id is logged, and the handler is never called.
                        if (!(Boolean) result) {
                            DiagnosticMonitor.LOG.info().at("com/google/android/apps/scone/connectivitymonitor/diagnostic/notifications/call/CallNotificationEventHandler$eventListener$1$onCallEnded$1", "invokeSuspend", 52, "CallNotificationEventHandler.kt").log("Prerequisites not met for call diagnostic notification for subId: %d", ((DiagnosticNotificationData) this.capturedC).subscriptionId);
                            return Unit.INSTANCE;
                        }
                        try {
                            // The try covers both a send that throws at once and the call being
                            // made. The catch handles Exception only, so an Error thrown here
                            // still propagates.
                            CallNotificationHandler callNotificationHandler = ((DiagnosticMonitor) this.capturedB).notificationHandler;
                            DiagnosticNotificationData slotIndexHelper = (DiagnosticNotificationData) this.capturedC;
                            this.label = 2;
                            if (callNotificationHandler.sendNotification(slotIndexHelper, this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                            break sendDone;
                        } catch (Exception e) {
                            failure = e;
                        }
                    }
                    DiagnosticMonitor.LOG.warning().withCause(failure).at("com/google/android/apps/scone/connectivitymonitor/diagnostic/notifications/call/CallNotificationEventHandler$eventListener$1$onCallEnded$1", "invokeSuspend", 62, "CallNotificationEventHandler.kt").log("Failed to send notification");
                }
                return Unit.INSTANCE;
            }
            case 15: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    Coroutines.throwOnFailure(result);
                } else {
                    Coroutines.throwOnFailure(result);
                    // The handler from capturedB receives the notification data in capturedC. Its
                    // result is dropped, and the body ends with Unit.
                    CallNotificationHandler callNotificationHandler3 = ((DiagnosticMonitor) this.capturedB).notificationHandler;
                    DiagnosticNotificationData slotIndexHelper2 = (DiagnosticNotificationData) this.capturedC;
                    this.label = 1;
                    if (callNotificationHandler3.onNotificationActionClicked(slotIndexHelper2, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                return Unit.INSTANCE;
            }
            case 16: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    Coroutines.throwOnFailure(result);
                } else {
                    Coroutines.throwOnFailure(result);
                    DiagnosticMonitor diagnosticMonitor = (DiagnosticMonitor) this.capturedB;
                    // label is set before the log line and the reset call, so the debug message is
                    // written once, on the first run only. The limiter's result is mapped to Unit
                    // unless it is the suspension marker.
                    this.label = 1;
                    int subId = ((DiagnosticNotificationData) this.capturedC).subscriptionId;
                    CallNotificationHandler.logger.debug().at("com/google/android/apps/scone/connectivitymonitor/diagnostic/notifications/call/CallNotificationHandler", "resetNotificationLimits", 130, "CallNotificationHandler.kt").log("Resetting call diagnostic notification limits for subId: %d", subId);
                    Object resetResult = diagnosticMonitor.notificationHandler.limiter.scheduleSubIdClear(subId, this);
                    if ((resetResult != coroutineSingletons ? Unit.INSTANCE : resetResult) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                return Unit.INSTANCE;
            }
            case 17: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    Coroutines.throwOnFailure(result);
                    return result;
                }
                Coroutines.throwOnFailure(result);
                // The log line is written only on the first run; on re-entry the branch returns
                // the resumed result at once. The wait runs on the StateFlow in capturedB, and its
                // value becomes the lambda's result.
                MobileDataRecoveryService.LOGGER.debug().at("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/mobiledata/DiagnosticMobileDataRecoveryServiceImpl$executeModemReboot$2$serviceLost$1", "invokeSuspend", 279, "DiagnosticMobileDataRecoveryServiceImpl.kt").log("Waiting for mobile data service loss");
                MobileDataRecoveryService mobileDataRecoveryService2 = (MobileDataRecoveryService) this.capturedC;
                StateFlow readOnlyState = (StateFlow) this.capturedB;
                this.label = 1;
                Object waited = mobileDataRecoveryService2.waitForRecoveryDelay(readOnlyState, this);
                if (waited == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return waited;
            }
            case 18: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    Coroutines.throwOnFailure(result);
                    return result;
                }
                Coroutines.throwOnFailure(result);
                // Here the service is in capturedB and the page in capturedC, the reverse of case
                // 17's layout. On re-entry the report already delivered in result is returned.
                MobileDataRecoveryService mobileDataRecoveryService = (MobileDataRecoveryService) this.capturedB;
                InsightPage insightPage = (InsightPage) this.capturedC;
                this.label = 1;
                // The body of the recovery service's timed insight query: returns the report the
                // insight service answers for the request.
                Object objemit = mobileDataRecoveryService.getCallTracker().getConnectivityHealthReport(insightPage, this);
                if (objemit == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return objemit;
            }
            case 19: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    Coroutines.throwOnFailure(result);
                    return result;
                }
                Coroutines.throwOnFailure(result);
                // Same shape as case 18, but the report comes from the voice service's
                // configProvider. Its value, or the resumed result, is returned as is.
                VoiceRecoveryService voiceRecoveryService = (VoiceRecoveryService) this.capturedB;
                InsightPage insightPage2 = (InsightPage) this.capturedC;
                this.label = 1;
                Object objLoad = voiceRecoveryService.configProvider.getConnectivityHealthReport(insightPage2, this);
                if (objLoad == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return objLoad;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                // The failure check runs before the state is inspected, so a failed resume from
                // either cancellation step is rethrown here.
                Coroutines.throwOnFailure(result);
                // Label 2 means both cancellations are done, so the branch returns Unit. Label 1
                // falls through to the second step. Trace: label 0 cancels capturedB and suspends,
                // re-entry with 1 reads the session's job, then label 2 suspends on it, and
                // re-entry with 2 returns Unit.
                if (state != 0) {
                    if (state != 1) {
                        return Unit.INSTANCE;
                    }
                } else {
                    this.label = 1;
                    if (JobKt.cancelAndJoin((Job) this.capturedB, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // The session's job is read only after the first job has finished cancelling. When
                // the session holds no job, the body returns null instead of Unit and never
                // reaches label 2.
                Job coroutinesC = (Job) ((MeasurementSession) this.capturedC).job.get();
                if (coroutinesC == null) {
                    return null;
                }
                this.label = 2;
                if (JobKt.cancelAndJoin(coroutinesC, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Rebuilds this lambda around a new continuation, keeping both captured values and the
     * caseIndex, with label back at 0. The receiver obj is ignored. Each cast picks the
     * constructor overload whose field layout the matching invokeSuspend branch reads, so changing
     * a cast can silently swap capturedB and capturedC.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return switch (caseIndex) {
            case 0 -> new SuspendLambdaImpl((LocationSettingsHolder) capturedB, (StateCollector) capturedC, continuation2, caseIndex);
            case 1 -> new SuspendLambdaImpl((FlowHolder) capturedC, (SourceLink) capturedB, continuation2, caseIndex);
            case 2 -> new SuspendLambdaImpl((StateFlow) capturedB, capturedC,
                                        continuation2, caseIndex);
            case 3 -> new SuspendLambdaImpl((Recomposer) capturedB, (View) capturedC, continuation2, caseIndex);
            case 4 -> new SuspendLambdaImpl((DataStoreImpl) capturedC, capturedB, continuation2, caseIndex);
            case 5 -> new SuspendLambdaImpl((RoomDatabase) capturedC, (String[]) capturedB, continuation2, caseIndex);
            case 6 -> new SuspendLambdaImpl((ProfileProvider) capturedC, (ResultHolder) capturedB,
                                        continuation2, caseIndex);
            case 7 -> new SuspendLambdaImpl((Function2) capturedB, capturedC, continuation2, caseIndex);
            case 8 -> new SuspendLambdaImpl((NetworkConstraintMonitor) capturedC, (ProducerScope) capturedB,
                                        continuation2, caseIndex);
            case 9 -> new SuspendLambdaImpl((CallController) capturedC, (String) capturedB,
                                        continuation2, caseIndex);
            // The trailing null array in cases 10, 15 and 16 only selects an overload. Those
            // constructors ignore it and store the same fields as their four-argument versions.
            case 10 -> new SuspendLambdaImpl((CallController) capturedC, (String) capturedB, continuation2, caseIndex, null);
            case 11 ->  new SuspendLambdaImpl((DiagnosticCallTestServiceImpl) capturedB,
                                        (Call) capturedC, continuation2, caseIndex);
            case 12 ->  new SuspendLambdaImpl((DiagnosticCallTestServiceImpl) capturedC,
                                        (List) capturedB, continuation2, caseIndex);
            case 13 ->  new SuspendLambdaImpl((ManagedNetworkRequest) capturedC, (int[]) capturedB,
                                        continuation2, caseIndex);
            case 14 -> new SuspendLambdaImpl((DiagnosticMonitor) capturedB, (DiagnosticNotificationData) capturedC, continuation2, caseIndex);
            case 15 -> new SuspendLambdaImpl((DiagnosticMonitor) capturedB, (DiagnosticNotificationData) capturedC, continuation2, caseIndex, (byte[]) null);
            case 16 -> new SuspendLambdaImpl((DiagnosticMonitor) capturedB, (DiagnosticNotificationData) capturedC, continuation2, caseIndex, (char[]) null);
            case 17 -> new SuspendLambdaImpl((MobileDataRecoveryService) capturedC,(StateFlow) capturedB,
                      continuation2, caseIndex);
            case 18 ->  new SuspendLambdaImpl((MobileDataRecoveryService) capturedB, (InsightPage) capturedC, continuation2, caseIndex);
            case 19 ->  new SuspendLambdaImpl((VoiceRecoveryService) capturedB, (InsightPage) capturedC,
                      continuation2, caseIndex);
            // The default passes 20 instead of caseIndex, so a copy of any unnumbered index
            // becomes index 20, which also lands in the default branches of invoke and
            // invokeSuspend.
            default ->  new SuspendLambdaImpl((Job) capturedB, (MeasurementSession) capturedC, continuation2, 20);
        };
    }

    /**
     * The settings go into capturedC and the request into capturedB. Case 4 reads only capturedC.
     */
    // RegionRequest has no definition here and case 4 never reads it; it is stored as Object.
    public SuspendLambdaImpl(DataStoreImpl dataStoreSettings, Object regionRequest, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.capturedC = dataStoreSettings;
        this.capturedB = regionRequest;
    }

    /**
     * Layout read by case 5: the database goes into capturedC and the table names into capturedB.
     */
    public SuspendLambdaImpl(RoomDatabase database, String[] tableNames, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.capturedC = database;
        this.capturedB = tableNames;
    }

    // Case 6 never reads the result holder it is given; it is stored as Object.
    public SuspendLambdaImpl(ProfileProvider profileProvider, Object resultHolder, Continuation continuation, int caseIndex) {
        // Layout read by case 6: the provider goes into capturedC and is the only field that case
        // reads.
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.capturedC = profileProvider;
        this.capturedB = resultHolder;
    }

    /**
     * The constraint source goes into capturedC and the collector into capturedB. Case 8 offers
     * its result to capturedB.
     */
    // NetworkConstraintMonitor (a WorkManager network-request controller of a later version than
    // the served one) has no definition here; the constructor only stores it, so it takes Object.
    public SuspendLambdaImpl(Object constraintSource, ProducerScope flowCollector, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.capturedC = constraintSource;
        this.capturedB = flowCollector;
    }

    /**
     * Layout read by case 9: the resolver goes into capturedC and the string to resolve into
     * capturedB.
     */
    public SuspendLambdaImpl(CallController countryCodeResolver, String value, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.capturedC = countryCodeResolver;
        this.capturedB = value;
    }

    /**
     * Same layout as the four-argument overload. The extra parameter exists only so that create
     * can pick this constructor for case 10.
     */
    public SuspendLambdaImpl(CallController countryCodeResolver, String value, Continuation continuation, int caseIndex, byte[] unused) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.capturedC = countryCodeResolver;
        this.capturedB = value;
    }

    /**
     * Layout read by case 11: the service goes into capturedB and the Call into capturedC.
     */
    public SuspendLambdaImpl(DiagnosticCallTestServiceImpl service, Call call, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.capturedB = service;
        this.capturedC = call;
    }

    /**
     * Layout read by case 12, reversed from case 11: the service goes into capturedC and the
     * session list into capturedB.
     */
    public SuspendLambdaImpl(DiagnosticCallTestServiceImpl service, List sessions, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.capturedC = service;
        this.capturedB = sessions;
    }

    /**
     * Layout read by case 13: the request whose stateFlow is awaited goes into capturedC and the
     * int array into capturedB.
     */
    public SuspendLambdaImpl(ManagedNetworkRequest request, int[] values, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.capturedC = request;
        this.capturedB = values;
    }

    /**
     * Layout shared by cases 14 to 16: the monitor goes into capturedB and the notification data
     * into capturedC.
     */
    public SuspendLambdaImpl(DiagnosticMonitor diagnosticMonitor, DiagnosticNotificationData slotIndexHelper, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.capturedB = diagnosticMonitor;
        this.capturedC = slotIndexHelper;
    }

    /**
     * Same layout as the four-argument overload. The ignored byte array lets create pick it for
     * case 15.
     */
    public SuspendLambdaImpl(DiagnosticMonitor diagnosticMonitor, DiagnosticNotificationData slotIndexHelper, Continuation continuation, int caseIndex, byte[] unused) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.capturedB = diagnosticMonitor;
        this.capturedC = slotIndexHelper;
    }

    /**
     * Same layout again. The ignored char array lets create pick it for case 16.
     */
    public SuspendLambdaImpl(DiagnosticMonitor diagnosticMonitor, DiagnosticNotificationData slotIndexHelper, Continuation continuation, int caseIndex, char[] unused) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.capturedB = diagnosticMonitor;
        this.capturedC = slotIndexHelper;
    }

    /**
     * Layout read by case 18: the service goes into capturedB and the insight page into capturedC.
     */
    public SuspendLambdaImpl(MobileDataRecoveryService service, InsightPage insightPage, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.capturedB = service;
        this.capturedC = insightPage;
    }

    /**
     * Layout read by case 17, reversed from case 18: the service goes into capturedC and the
     * StateFlow into capturedB.
     */
    public SuspendLambdaImpl(MobileDataRecoveryService service, StateFlow readOnlyState, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.capturedC = service;
        this.capturedB = readOnlyState;
    }

    /**
     * Layout read by case 19: the service goes into capturedB and the insight page into capturedC.
     */
    public SuspendLambdaImpl(VoiceRecoveryService service, InsightPage insightPage, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.capturedB = service;
        this.capturedC = insightPage;
    }

    // FlowHolder and SourceLink are stand-ins for library types; the constructor only stores them,
    // so it takes them as Object.
    public SuspendLambdaImpl(Object flowHolder, Object sourceLink, Continuation continuation, int caseIndex) {
        // Layout read by case 1: the holder whose flow is collected goes into capturedC, and the
        // value wrapped by the adapter goes into capturedB.
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.capturedC = flowHolder;
        this.capturedB = sourceLink;
    }

    // ValueSource has no definition here and case 7 only hands it to the function; it is stored as
    // Object.
    public SuspendLambdaImpl(Function2 function, Object valueSource, Continuation continuation, int caseIndex) {
        // Layout read by case 7: the function goes into capturedB and its argument into capturedC.
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.capturedB = function;
        this.capturedC = valueSource;
    }

    /**
     * Layout read by the default branch: the job cancelled first goes into capturedB, and the
     * session whose job is cancelled second goes into capturedC.
     */
    public SuspendLambdaImpl(Job element, MeasurementSession session, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.capturedB = element;
        this.capturedC = session;
    }

    // StateSource has no definition here and case 2 only hands it on; it is stored as Object.
    public SuspendLambdaImpl(StateFlow readOnlyState, Object stateSource, Continuation continuation, int caseIndex) {
        // Layout read by case 2: the collected StateFlow goes into capturedB, and the value the
        // adapter wraps goes into capturedC.
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.capturedB = readOnlyState;
        this.capturedC = stateSource;
    }

    /**
     * Layout read by case 0: the holder of isLocationOnSettings goes into capturedB and the
     * collector into capturedC.
     */
    public SuspendLambdaImpl(LocationSettingsHolder stateHolder, StateCollector stateCollector, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.capturedB = stateHolder;
        this.capturedC = stateCollector;
    }
}
