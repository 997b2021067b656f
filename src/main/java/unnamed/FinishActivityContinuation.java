/*
 * Implements a two-argument coroutine body that finishes a DialerCodeProgressActivity in mode 1
 * and rethrows a stored Throwable in mode 0. invoke gets a fresh instance from create, which
 * carries over the mode and the stored object, and then runs invokeSuspend with Unit. The activity
 * field holds either an activity or a Throwable, and only the mode shows which cast is valid.
 */
package unnamed;

import com.google.android.apps.scone.satellite.configservice.DialerCodeProgressActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FinishActivityContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    final Object activity;
    /**
     * 0 means activity holds a Throwable; any other value means it holds a
     * DialerCodeProgressActivity.
     */
    private final int mode;

    public FinishActivityContinuation(DialerCodeProgressActivity dialerCodeProgressActivity, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.activity = dialerCodeProgressActivity;
    }

    public FinishActivityContinuation(Throwable error, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.activity = error;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both branches are identical: each builds a new instance and runs it at once with Unit.
        if (this.mode != 0) {
            Continuation continuation = create((CoroutineScope) p1, (Continuation) p2);
            Unit unit = Unit.INSTANCE;
            return ((FinishActivityContinuation) continuation).invokeSuspend(unit);
        } else {
            Continuation continuation = create((CoroutineScope) p1, (Continuation) p2);
            Unit unit = Unit.INSTANCE;
            return ((FinishActivityContinuation) continuation).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            if (this.mode == 0) {
                // msp.w(result) runs first on both paths, before the throw or the finish call.
                msp.w(result);
                throw (Throwable) this.activity;
            }
            msp.w(result);
            ((DialerCodeProgressActivity) this.activity).finish();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so this outer throw is never reached; it only gives the
            // catch block a throwing exit, and the original throwable escapes unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Any nonzero mode becomes 1 in the copy, and 0 stays 0, so the copy always casts activity
        // the same way as this instance.
        int mode = this.mode;
        Object activity = this.activity;
        if (mode != 0) {
            return new FinishActivityContinuation((DialerCodeProgressActivity) activity, continuation, 1);
        } else {
            return new FinishActivityContinuation((Throwable) activity, continuation, 0);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
