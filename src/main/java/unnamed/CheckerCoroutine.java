package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend blocks merged into one class, chosen by kind.
 *
 * <p>Kind 0 runs a block in the launching scope and hands its result to a completer: the value is
 * set on success, a cancellation cancels the completer and any other failure is set as its
 * exception. Kind 1 (the database's invalidation check on a pooled connection) and kind 2 (the
 * debounce stage of a flow) are library steps that no caller here shows; they throw.
 */
public final class CheckerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    private final int kind;
    /** Kind 0: the block to run. */
    private final Object first;
    /** Kind 0: the completer that receives the block's result. */
    private final Object second;
    /** The scope the block runs in, set by create. */
    private Object scope;
    private int label;

    public CheckerCoroutine(Object first, Object second, Object third, int kind) {
        super(2, third instanceof Continuation ? (Continuation) third : null);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CheckerCoroutine coroutine = new CheckerCoroutine(first, second, completion, kind);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((CheckerCoroutine) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (kind != 0) {
            throw null;
        }
        CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) second;
        try {
            Object value;
            if (label == 0) {
                ResultKt.throwOnFailure(result);
                label = 1;
                value = ((Function2) first).invoke(scope, this);
                if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return value;
                }
            } else {
                ResultKt.throwOnFailure(result);
                value = result;
            }
            completer.set(value);
        } catch (CancellationException e) {
            completer.setCancelled();
        } catch (Throwable t) {
            completer.setException(t);
        }
        return Unit.INSTANCE;
    }
}
