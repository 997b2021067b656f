/*
 * Runs one mobile data recovery session as a suspend lambda. It takes request.details, or
 * LabeledMessage.DEFAULT_INSTANCE when that is null, and hands it to runRecoverySession with the
 * stored subId, sessionId and callback proxy. label tracks progress, so the body starts the
 * session once and a later resume just finishes with Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ProfileRecoverySuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    final MobileDataRecoveryService service;
    final int subId;
    final String sessionId;
    final RecoverMobileDataServiceCallbackProxy config;
    final ServiceReport request;
    int label;


    public ProfileRecoverySuspendLambda(MobileDataRecoveryService service, int subId, String sessionId, RecoverMobileDataServiceCallbackProxy config, ServiceReport request, Continuation completion) {
        super(2, completion);
        this.service = service;
        this.subId = subId;
        this.sessionId = sessionId;
        this.config = config;
        this.request = request;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Continuation continuation = create((CoroutineScope) o, (Continuation) o2);
        Unit unit = Unit.INSTANCE;
        return ((ProfileRecoverySuspendLambda) continuation).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // This runs before the label check, so a failure delivered on resume is rethrown instead
        // of being hidden by the Unit return.
        ResultKt.throwOnFailure(o);
        if (i != 0) {
            return Unit.INSTANCE;
        }
        MobileDataRecoveryService mobileDataRecoveryService = this.service;
        int i2 = this.subId;
        String str = this.sessionId;
        RecoverMobileDataServiceCallbackProxy recoverMobileDataServiceCallbackProxy = this.config;
        LabeledMessage labeledMessage = request.details;
        if (labeledMessage == null) {
            labeledMessage = LabeledMessage.DEFAULT_INSTANCE;
        }
        labeledMessage.getClass();
        // label must be 1 before the call: if the call suspends, the next invokeSuspend sees 1 and
        // returns Unit instead of starting a second session.
        this.label = 1;
        // COROUTINE_SUSPENDED is passed up when the session suspends; any other result is replaced
        // by Unit.
        return mobileDataRecoveryService.runRecoverySession(i2, str, recoverMobileDataServiceCallbackProxy, labeledMessage, this) == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProfileRecoverySuspendLambda(this.service, this.subId, this.sessionId, this.config, this.request, continuation);
    }
}
