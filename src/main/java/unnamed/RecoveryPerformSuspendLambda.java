/*
 * Performs one recovery under its own child Job. It reports RECOVERY_STATE_CHECKING, builds a
 * ConnectionState flow from an ImsWaitSuspend callbackFlow through nmc.v with UNKNOWN as the
 * starting value, and runs executeRecoverySequence with that flow. Whether the sequence finishes
 * at once, after a resume or with an exception, nch.D is called on the child Job before the lambda
 * returns or rethrows. A suspension is the only path that returns without calling it.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.JobKt;

final class RecoveryPerformSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    final RecoveryProgressTracker stateHolder;
    final int subId;
    final String sessionId;
    final MobileDataRecoveryService service;
    final RecoverMobileDataServiceCallbackProxy config;
    final LabeledMessage preferredApn;
    int label;
    /**
     * Holds the CoroutineScope passed to create until the first step, then is overwritten with the
     * child Job so that a resumed run can find it.
     */
    private Object scope;


    public RecoveryPerformSuspendLambda(RecoveryProgressTracker stateHolder, int subId, String sessionId, MobileDataRecoveryService service, RecoverMobileDataServiceCallbackProxy config, LabeledMessage preferredApn, Continuation completion) {
        super(2, completion);
        this.stateHolder = stateHolder;
        this.subId = subId;
        this.sessionId = sessionId;
        this.service = service;
        this.config = config;
        this.preferredApn = preferredApn;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Continuation continuation = create((CoroutineScope) o, (Continuation) o2);
        Unit unit = Unit.INSTANCE;
        return ((RecoveryPerformSuspendLambda) continuation).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Job recoveryJob;
        // A non-zero label means a resume after executeRecoverySequence suspended, and only the
        // result remains to be checked.
        if (this.label != 0) {
            recoveryJob = (Job) this.scope;
            try {
                ResultKt.throwOnFailure(o);
            } catch (Throwable th) {
                nch.D(recoveryJob);
                throw th;
            }
        } else {
            ResultKt.throwOnFailure(o);
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            // The child Job takes the caller's Job as its parent, and coroutineScopeN is built
            // from the caller's context plus that Job.
            Job parentJob = (Job) coroutineScope.getCoroutineContext().get(Job.Key);
            recoveryJob = JobKt.Job(parentJob);
            CoroutineScope coroutineScopeN = CoroutineUtils.n(coroutineScope.getCoroutineContext().plus(recoveryJob));
            Object result;
            try {
                RecoveryProgressTracker recoveryProgressTracker = this.stateHolder;
                // The listener hears CHECKING with 0 before any logging or flow setup.
                recoveryProgressTracker.listener.invoke(RecoveryState.RECOVERY_STATE_CHECKING, 0);
                ((kkm) MobileDataRecoveryService.LOGGER.f().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/mobiledata/DiagnosticMobileDataRecoveryServiceImpl$performRecovery$2", "invokeSuspend", 165, "DiagnosticMobileDataRecoveryServiceImpl.kt"))
                        .z("Starting mobile data recovery for subId: %d, sessionId: %s", this.subId, this.sessionId);

                // nmc.v receives the connection-state flow together with coroutineScopeN,
                // SharingStarted Eagerly and ConnectionState.UNKNOWN.
                StateFlow stateFlow = nmc.v(FlowKt.callbackFlow(new ImsWaitSuspend(this.subId, this.service, null, 1)), coroutineScopeN, SharingStarted.Companion.getEagerly(), ConnectionState.UNKNOWN);
                MobileDataRecoveryService mobileDataRecoveryService = this.service;
                int i2 = this.subId;
                String str = this.sessionId;
                RecoverMobileDataServiceCallbackProxy recoverMobileDataServiceCallbackProxy = this.config;
                LabeledMessage labeledMessage = this.preferredApn;
                // scope and label are updated before the call because a suspension returns right
                // away and the resumed run reads both.
                this.scope = recoveryJob;
                this.label = 1;
                result = mobileDataRecoveryService.executeRecoverySequence(i2, str, recoverMobileDataServiceCallbackProxy, stateFlow, labeledMessage, recoveryProgressTracker, this);
            } catch (Throwable th) {
                nch.D(recoveryJob);
                throw th;
            }
            // On suspension the Job is left for the resumed run to pass to nch.D.
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        nch.D(recoveryJob);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RecoveryPerformSuspendLambda lambda = new RecoveryPerformSuspendLambda(this.stateHolder, this.subId, this.sessionId, this.service, this.config, this.preferredApn, continuation);
        lambda.scope = obj;
        return lambda;
    }
}
