/*
 * Runs SessionDelegate.process as a suspend lambda whose only argument is a continuation. invoke
 * builds a fresh instance bound to that continuation and starts it, and invokeSuspend calls
 * process with the stored scope and block. It passes back either the suspension marker or the
 * result of process.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

final class ExecuteLambda extends SuspendLambda implements Function1<Object, Object> {

    int label;

    final SessionDelegate delegate;

    final SessionScope scope;

    final Function2 block;

    public ExecuteLambda(SessionDelegate delegate, SessionScope scope, Function2 block, Continuation continuation) {
        super(1, continuation);
        this.delegate = delegate;
        this.scope = scope;
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        ResultKt.throwOnFailure(result);
        // On resumption the value produced by process() arrives as the result.
        if (label != 0) {
            return result;
        }
        SessionDelegate delegate = this.delegate;
        SessionScope transition = scope;
        Function2 block = this.block;
        // label is set to 1 before the call, so if process suspends and later resumes this lambda,
        // invokeSuspend takes the early return and hands back the resumed value instead of calling
        // process again.
        this.label = 1;
        Object processResult = delegate.process(transition, block, this);
        if (processResult == state) {
            return state;
        }
        return processResult;
    }

    @Override
    public final Object invoke(Object continuation) {
        Continuation cont = (Continuation) continuation;
        // A new instance for each call keeps each invocation's label and continuation apart from
        // this one's.
        ExecuteLambda execution = new ExecuteLambda(delegate, scope, block, cont);
        return execution.invokeSuspend(Unit.INSTANCE);
    }
}
