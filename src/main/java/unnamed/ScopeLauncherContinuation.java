/*
 * A suspend lambda that takes a CoroutineScope. invoke makes a fresh copy through create, which
 * records that scope, then runs the copy's invokeSuspend once with Unit. On its first step it
 * wraps the scope and the three captured values in a StateLauncherContinuation. It passes that
 * block, with the captured PointerInputNode, to ViewHelper.runWithStateSubscription, then finishes
 * with Unit.
 */
package unnamed;

import androidx.compose.foundation.gestures.PressGestureScopeImpl;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class ScopeLauncherContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
     final PressGestureScopeImpl flow;
     final Function1 onSuccess;
     final Function3 context;
     final PointerInputNode request;
     /**
      * Zero until the subscription call has been made, then one; a resume at one just returns
      * Unit.
      */
     int stage;
     private Object scope;

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        // Each call yields a separate instance with its own stage and scope, sharing the captured
        // values.
        ScopeLauncherContinuation scopeLauncherContinuation = new ScopeLauncherContinuation(this.request, this.context, this.onSuccess, this.flow, completion);
        scopeLauncherContinuation.scope = scope;
        return scopeLauncherContinuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope and p2 a Continuation; other types fail these casts with
        // ClassCastException.
        Continuation continuation = create((CoroutineScope)p1, (Continuation)p2);
        Unit unit = Unit.INSTANCE;
        return ((ScopeLauncherContinuation)continuation).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int stage = this.stage;
        ResultHelper.throwOnFailure(p1);
        if (stage == 0) {
            CoroutineScope scope = (CoroutineScope)this.scope;
            PointerInputNode owner = request;
            Function3 key = context;
            Function1 handler = onSuccess;
            PressGestureScopeImpl store = flow;
            // Roles shift here: the Function3 in context becomes the block's onSuccess, the
            // Function1 in onSuccess becomes its callback, and flow becomes its request.
            StateLauncherContinuation block =
                    new StateLauncherContinuation(scope, key, handler, store, null);
            // Stage is advanced before the call, so if the call suspends, the later resume lands
            // on the finished path instead of starting the subscription again.
            this.stage = 1;
            if (ViewHelper.runWithStateSubscription(owner, block, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        return Unit.INSTANCE;
    }

     public ScopeLauncherContinuation(PointerInputNode request, Function3 context, Function1 onSuccess, PressGestureScopeImpl flow, Continuation completion) {
        super(2, completion);
        this.request = request;
        this.context = context;
        this.onSuccess = onSuccess;
        this.flow = flow;
    }
}
