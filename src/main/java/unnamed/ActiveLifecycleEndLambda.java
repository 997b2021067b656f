/*
 * Three-argument suspend lambda that, when called with a collector, a cause and a continuation,
 * ends the "PrivateNetwork:ActiveLifecycle" async trace section with cookie 0 and returns Unit.
 */
package unnamed;

import android.os.Trace;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

final class ActiveLifecycleEndLambda extends nkn implements Function3<Object, Object, Object, Object> {
    public ActiveLifecycleEndLambda(Continuation continuation) {
        super(3, continuation);
    }

    @Override
    public final Object a(Object collector, Object cause, Object continuation) {
        Throwable th = (Throwable) cause;
        return new ActiveLifecycleEndLambda((Continuation) continuation).b(Unit.INSTANCE);
    }

    @Override
    public final Object b(Object obj) {
        msp.w(obj);
        // Ends only a section begun under this same name with cookie 0.
        Trace.endAsyncSection("PrivateNetwork:ActiveLifecycle", 0);
        return Unit.INSTANCE;
    }
}
