package unnamed;

import androidx.compose.foundation.gestures.PressGestureScopeImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine bodies launched with one captured value, one per kind. Kind 6 is the body that
 * NetworkEventHelper launches in its secondary scope when a watched job fails (TaskDispatcher kind
 * 13): it holds only the failure and throws it there, so the failure reaches that scope's handler
 * instead of ending silently with the job. Kinds 2 and 3 are the tap gesture copy's ends of a press
 * (StateLauncherContinuation): they cancel or release the press scope. Kind 5
 * (DialerCodeProgressCoroutine's activity body) shows nothing of what it does, so it throws when it
 * runs.
 */
public final class ErrorWrapper2 extends SuspendLambda implements Function2<Object, Object, Object> {
    private final Object target;
    private final int kind;

    public ErrorWrapper2(Object target, Continuation continuation, int kind) {
        super(2, continuation);
        this.target = target;
        this.kind = kind;
    }

    /** The array only selects this overload. */
    public ErrorWrapper2(Object target, Continuation continuation, int kind, byte[] unused) {
        this(target, continuation, kind);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ErrorWrapper2(target, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ErrorWrapper2) create(scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (kind == 6) {
            ErrorWrapper2.<RuntimeException>rethrow((Throwable) target);
        }
        if (kind == 2) {
            ((PressGestureScopeImpl) target).cancel();
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 3) {
            ((PressGestureScopeImpl) target).release();
            return kotlin.Unit.INSTANCE;
        }
        throw new UnsupportedOperationException("coroutine body kind " + kind + ": no body known");
    }

    /** Throws the failure as it is, checked or not, as the Kotlin body does. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable failure) throws T {
        throw (T) failure;
    }
}
