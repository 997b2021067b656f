package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The monitoring job AupManager.start launches (kind 13): it should collect the prioritized
 * candidates together with the uplink info into an UplinkPriorityCollector for the manager. No
 * caller shows which flows give those two values, so running it throws.
 */
public final class AupMonitorLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    private final AupManager manager;
    private final int kind;

    public AupMonitorLambda(AupManager manager, Continuation continuation, int kind) {
        super(2, continuation);
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AupMonitorLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AupMonitorLambda(this.manager, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        throw new UnsupportedOperationException("uplink priority monitor sources not shown");
    }
}
